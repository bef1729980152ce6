/*
 * A content-sized popup menu with a single delete entry. Choosing it closes the popup and then
 * runs the onDelete callback supplied by the caller. The final true constructor argument makes the
 * window focusable.
 */
package com.renmevik.park.manager.weight.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.renmevik.base.ext.onClick
import com.renmevik.park.manager.R

/**
 * 订单详情的菜单：删除记录
 */
class ShowOrderDetailMenuPop(context: Context, private val onDelete: () -> Unit) :
    PopupWindow(View.inflate(context, R.layout.pop_order_detail_menu, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        // Together with the non-null background set next, this lets a touch outside the popup
        // dismiss it. The transparent drawable keeps the layout's own look.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView.findViewById<View>(R.id.tvDeleteOrder).onClick {
            // Dismissed first, so the popup is already closed when onDelete starts its work.
            dismiss()
            onDelete()
        }
    }
}

/*
 * Bottom-anchored, full-width Dialog listing strings in a RecyclerView; a tap on any row or on the
 * cancel view closes it, and no selection is reported.
 */
package com.renmevik.base.widgets.popup

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.R
import com.renmevik.base.ext.onClick
import com.renmevik.base.widgets.adapter.DialogListAdapter

/**
 * Describe：底部文字列表对话框，点击任一条目或取消后关闭
 */
class PopListDialog(context: Context) : Dialog(context, R.style.BottomDialog) {

    private val adapter = DialogListAdapter(context)

    init {
        // The content must be set before the findViewById calls below, which look up ids in this
        // layout.
        setContentView(R.layout.popw_select_content)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.DatePickerDialogAnim)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.contentList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The click only dismisses; neither the text nor the position is passed on.
        adapter.setOnItemClickListener { _, _ -> dismiss() }
        findViewById<TextView>(R.id.cancel).onClick { dismiss() }
    }

    /** 设置列表文字 */
    fun setTitle(titles: ArrayList<String>): PopListDialog {
        // Overloads Dialog.setTitle with a list of row texts and returns this for chaining.
        adapter.setData(titles)
        return this
    }
}

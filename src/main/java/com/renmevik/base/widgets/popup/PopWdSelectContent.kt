/*
 * Selection list built on BaseDialog. Its rows come from setContentData, and a row tap passes the
 * row's text and position to onContentItemClickListener before the list closes.
 */
package com.renmevik.base.widgets.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.R
import com.renmevik.base.ext.onClick
import com.renmevik.base.widgets.adapter.DialogListAdapter

/**
 * Describe：底部选择列表，点击条目回调内容和位置后关闭
 */
class PopWdSelectContent(context: Activity) : BaseDialog(context) {

    private var contentData: MutableList<String> = mutableListOf()

    /** 条目点击：内容、位置 */
    var onContentItemClickListener: ((String, Int) -> Unit)? = null

    private val adapter = DialogListAdapter(context)

    /**
     * Taps inside pop_layout keep the list open; taps above or below it close it.
     */
    override fun topView(): View? = mMenuView.findViewById(R.id.pop_layout)

    override val animationStyle: Int
        get() = R.anim.slide_in_bottom

    override fun initLayoutId(): Int = R.layout.popw_select_content

    override fun initView() {
        val recyclerView = mMenuView.findViewById<RecyclerView>(R.id.contentList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Applies data given before the first show, since initView runs only on that first show.
        adapter.setData(contentData)
        adapter.setOnItemClickListener { content, position ->
            onContentItemClickListener?.invoke(content, position)
            dismiss()
        }
        mMenuView.findViewById<TextView>(R.id.cancel).onClick { dismiss() }
    }

    /** 设置选项 */
    fun setContentData(data: MutableList<String>) {
        // Keeps the list so initView can apply it later, and updates the adapter right away for a
        // dialog that is already built.
        contentData = data
        adapter.setData(data)
    }
}

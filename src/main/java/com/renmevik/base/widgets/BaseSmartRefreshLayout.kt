/*
 * Ends the pending pull-down refresh when the loaded page is 1 or lower (0 and negative pages
 * included), and ends the pull-up load-more for any later page, passing the success flag through.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Describe：刷新控件，按页码结束下拉刷新或上拉加载
 */
class BaseSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** 第一页结束下拉刷新，其余页结束上拉加载 */
    fun refreshSuccess(page: Int, success: Boolean) {
        if (page <= 1) finishRefresh(success) else finishLoadMore(success)
    }
}

/*
 * A paged-list fragment on top of BaseMvpFragment. onViewCreated finds recyclerView and
 * refreshLayout, gives the list a vertical LinearLayoutManager and lets the subclass finish setup.
 * Pull-to-refresh resets page and calls onRefreshListener; load-more increments page and calls
 * onLoadingListener. The first page then loads with no gesture. The subclass reports each result
 * through showSuccess or refreshFailed, which close the refresh indicators and keep page in step
 * with what was actually loaded.
 */
package com.renmevik.base.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.R
import com.renmevik.base.event.NetworkChangeEvent
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.ui.activity.BaseRecyclerActivity.Companion.DEFAULT_FIRST_PAGE
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * Describe：分页列表 Fragment 基类；布局中需有 recyclerView 与 refreshLayout
 */
abstract class BaseRecyclerFragment<T : BasePresenter<*>> : BaseMvpFragment<T>() {

    /**
     * Supplied by the subclass's inject call in initInjectComponent, like mPresenter.
     */
    @Inject
    lateinit var networkChangeEvent: NetworkChangeEvent

    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    /**
     * The page the next or current request asks for; changed only by the two listeners and by
     * refreshFailed.
     */
    var page = DEFAULT_FIRST_PAGE
    /**
     * Compared with the size of each result to detect the last page.
     */
    var pageSize = 10

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.requireViewById(R.id.recyclerView)
        refreshLayout = view.requireViewById(R.id.refreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        setupRecyclerView()
        refreshLayout.setOnRefreshListener {
            page = DEFAULT_FIRST_PAGE
            onRefreshListener()
        }
        refreshLayout.setOnLoadMoreListener {
            page++
            onLoadingListener()
        }
        // The first load runs as a refresh with page still DEFAULT_FIRST_PAGE.
        onRefreshListener()
    }

    abstract fun setupRecyclerView()

    abstract fun onRefreshListener()

    abstract fun onLoadingListener()

    abstract fun dataSetSize(): Int

    fun showSuccess(list: List<*>) {
        refreshLayout.finishRefresh()
        // Example with pageSize 10: a result of 7 items turns load-more off with a no-more-data
        // footer, while exactly 10 leaves it on for the next page.
        if (list.size < pageSize) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }

    fun refreshFailed() {
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
        // Rolls back the increment made by load-more so a retry asks for the same page again. For
        // example, page 3 fails, page goes back to 2, and the next load-more requests 3 again. A
        // failed first page stays at DEFAULT_FIRST_PAGE.
        if (page > DEFAULT_FIRST_PAGE) page--
    }
}

/*
 * Base for paged list screens. Once the MVP base has injected and the views exist, it wires
 * pull-to-refresh and load-more to the page counter and the abstract load hooks, and asks for the
 * first page once, after the first resume. Subclasses report each page through showSuccess and
 * each failure through showError or refreshFailed. A failure rolls the page counter back.
 */
package com.renmevik.base.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.R
import com.renmevik.base.event.NetworkChangeEvent
import com.renmevik.base.presenter.BasePresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * Describe：分页列表 Activity 基类；布局中需有 recyclerView 与 refreshLayout
 */
abstract class BaseRecyclerActivity<T : BasePresenter<*>> : BaseMvpActivity<T>() {

    companion object {
        const val DEFAULT_FIRST_PAGE = 1
    }

    @Inject
    lateinit var networkChangeEvent: NetworkChangeEvent

    /**
     * Both views are looked up lazily, so they must not be touched before the content view exists.
     * requireViewById throws if an id is missing from the layout.
     */
    val recyclerView: RecyclerView by lazy { requireViewById<RecyclerView>(R.id.recyclerView) }
    val refreshLayout: SmartRefreshLayout by lazy { requireViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    var page = DEFAULT_FIRST_PAGE
    var pageSize = 10

    /**
     * 界面建好后建立列表（子类的 setupViews 不必调 super）
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first because the lazy view lookups below need the layout in place.
        // The default layout manager is set before setupRecyclerView, so a subclass can replace
        // it.
        super.onCreate(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(this)
        setupRecyclerView()
        refreshLayout.setOnRefreshListener {
            // Refresh resets to the first page before calling the hook, so the hook reads page to
            // know what to request.
            page = DEFAULT_FIRST_PAGE
            onRefreshListener()
        }
        refreshLayout.setOnLoadMoreListener {
            // Load-more advances page before calling the hook. After page 2, the hook requests
            // page 3, and refreshFailed steps back to 2 if that request fails.
            page++
            onLoadingListener()
        }
    }

    private var firstPageAsked = false

    /**
     * 界面第一次显示后再加载第一页：子类的 onCreate、onResume 已做完
     */
    override fun onPostResume() {
        super.onPostResume()
        // The flag limits this to the first resume; later resumes keep the list as it is.
        if (!firstPageAsked) {
            firstPageAsked = true
            onRefreshListener()
        }
    }

    abstract fun setupRecyclerView()

    abstract fun onRefreshListener()

    abstract fun onLoadingListener()

    abstract fun dataSetSize(): Int

    /**
     * 一页数据加载完成：不足一页时不再加载更多
     */
    fun showSuccess(list: List<*>) {
        refreshLayout.finishRefresh()
        // A short page ends paging. With pageSize 10, a page of 7 items turns off load-more. A
        // page of exactly 10 leaves it on, so the next request may return an empty page.
        if (list.size < pageSize) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }

    fun refreshFailed() {
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
        // page never goes below the first page, so a failed refresh at page 1 stays at 1.
        if (page > DEFAULT_FIRST_PAGE) page--
    }

    override fun showError(msg: String) {
        super.showError(msg)
        refreshFailed()
    }
}

package com.renmevik.base.ui.activity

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
        const val DEFALULT_FIRST_PAGE = 1
    }

    @Inject
    lateinit var networkChangeEvent: NetworkChangeEvent

    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    var page = DEFALULT_FIRST_PAGE
    var pageSize = 10

    override fun setupViews() {
        recyclerView = requireViewById(R.id.recyclerView)
        refreshLayout = requireViewById(R.id.refreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(this)
        setupRecyclerView()
        refreshLayout.setOnRefreshListener {
            page = DEFALULT_FIRST_PAGE
            onRefreshListener()
        }
        refreshLayout.setOnLoadMoreListener {
            page++
            onLoadingListener()
        }
        onRefreshListener()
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
        if (list.size < pageSize) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }

    fun refreshFailed() {
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
        if (page > DEFALULT_FIRST_PAGE) page--
    }

    override fun showError(msg: String) {
        super.showError(msg)
        refreshFailed()
    }
}

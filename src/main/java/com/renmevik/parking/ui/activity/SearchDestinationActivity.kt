/*
 * Lets the user pick a place in one of three ways: from the three stored past addresses, from a
 * keyword search of nearby points of interest, or from a map picker. Each path stores the place
 * and sends a QueryPlaceEvent tagged with the `model` taken from the intent, then closes the page.
 * While the user types, each text change starts an asynchronous PoiSearch, and onPoiSearched fills
 * the result list when it returns. The `searchNoTitle` flag ties these together: it drops results
 * that arrive after the box has been cleared. Visibility is switched between the history list, the
 * result list and the spinner.
 */
package com.renmevik.parking.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AndroidVersion
import com.renmevik.base.utils.DateUtils
import com.renmevik.base.utils.TransitionUtils
import com.renmevik.base.widgets.MySearchView
import com.renmevik.parking.R
import com.renmevik.parking.db.DBQueryAddressBean
import com.renmevik.parking.db.dao.QueryAddressDao
import com.renmevik.parking.event.ChoicePointEvent
import com.renmevik.parking.event.QueryPlaceEvent
import com.renmevik.parking.ui.adapter.QueryResultAdapter
import com.renmevik.parking.ui.adapter.SearchHistoryAdapter
import com.renmevik.rxbus.Bus

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_search_destination.*

import org.jetbrains.anko.startActivity

/**
 * @description 地址搜索选择页面
 */
class SearchDestinationActivity : BaseActivity(), PoiSearch.OnPoiSearchListener {

    /**
     * Holds only the latest search's items; it is cleared at the start of every callback.
     */
    private val poiItems: MutableList<PoiItem> = ArrayList()
    private val mData: MutableList<DBQueryAddressBean> = ArrayList()
    /**
     * Mode passed in under POINT_TYPE, defaulting to 1; it is passed unchanged to the map picker
     * and every QueryPlaceEvent.
     */
    private var model = 1 //操作模式
    private lateinit var historyAdapter: SearchHistoryAdapter
    private lateinit var queryResultAdapter: QueryResultAdapter
    private var poiSearch: PoiSearch? = null
    /**
     * True while the search box is empty, so a late POI callback for earlier text is ignored
     * instead of replacing the history view.
     */
    private var searchNoTitle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initEvent()
        setupTransition()
        initQueryAdapter()
    }

    private fun initData() {
        model = intent.getIntExtra(POINT_TYPE, 1)
        getDataForDb()
    }

    /**
     * 设置转场动画
     */
    private fun setupTransition() {
        // Focus and the soft keyboard wait until the shared-element animation ends; the listener
        // then removes itself so this happens only once.
        window.enterTransition.addListener(object : TransitionUtils.TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                searchView.requestFocus()
                showSoftKeyboard(searchView.getSearchContent())
                this@SearchDestinationActivity.window.enterTransition.removeListener(this)
            }
        })
    }


    private fun initEvent() {
        searchView.setOnQueryTextListener(object : MySearchView.QueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                searchNoTitle = true
                // Typing "a" then deleting it sets the flag true and shows history again, so the
                // pending search's result returns early in onPoiSearched.
                if (newText != null && newText!!.length > 0) {
                    searchNoTitle = false
                    doSearchQuery(newText.toString())
                } else {
                    clearResults()
                }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null && query!!.length > 0) {
                    doSearchQuery(query)
                }
                return false
            }

        })
        iconBack.onClick {
            if (AndroidVersion.hasLollipop()) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
        tvRouteLine.onClick {
            AMapChoicePointActivity.actionStart(this@SearchDestinationActivity, model)
        }
        // A place picked on the map is saved or refreshed with the current time, then forwarded
        // with this page's mode before the page closes; registerInBus ties the subscription to
        // this activity so onDestroy can release it.
        Bus.bus.ofType(ChoicePointEvent::class.java).subscribe(object : Consumer<ChoicePointEvent> {
            override fun accept(t: ChoicePointEvent) {
                var poiItem = t.poiItem
                var dbQueryAddressBean =
                    DBQueryAddressBean(poiItem.poiId, poiItem.title, poiItem.snippet, poiItem.latLonPoint.latitude.toString(), poiItem.latLonPoint.longitude.toString(), DateUtils.getCurTime())
                QueryAddressDao.getInstance().saveOrUpdate(dbQueryAddressBean)
                Bus.send(QueryPlaceEvent(model, dbQueryAddressBean))
                finish()
            }
        }).registerInBus(this@SearchDestinationActivity)
    }

    private fun getDataForDb() {
        mData.clear()
        // Loads at most three stored addresses into the history adapter.
        QueryAddressDao.getInstance().findAllByLimit(3) {
            mData.addAll(it)
            historyAdapter.setData(mData)
        }
    }

    /**
     * 开始POI搜索
     *
     */
    private fun doSearchQuery(keywords: String) {
        val location = RenmeVikApp.getInstance().location
        // The city comes from the app's last known location and is null when no location is held,
        // so the search is not limited to a city then.
        val query = PoiSearch.Query(keywords, "", location?.city)// 第一个参数是查询字符串，第二个参数是查询类型，第三个参数是城市
        query.pageSize = 10 // 设置每页最多返回多少条poiItem
        query.pageNum = 1 // 设置查询页码
        // One PoiSearch is created and its listener set once; later searches only swap its query,
        // so each keystroke reuses the same instance.
        if (poiSearch == null) {
            poiSearch = PoiSearch(this,query)
            poiSearch!!.setOnPoiSearchListener(this)
        } else {
            poiSearch!!.query = query
        }
        poiSearch?.searchPOIAsyn()
        // The spinner shows and both lists hide only when coming from the history view; while
        // results are already shown, new results replace them without a spinner.
        if (searchResultLayout.visibility == View.INVISIBLE) {
            loading()
            resetResult()
        }
    }

    /**
     * 重置poi搜索结果
     */
    private fun resetResult() {
        searchResultLayout.visibility = View.INVISIBLE
        historyLayout.visibility = View.INVISIBLE
    }

    private fun clearResults() {
        searchResultLayout.visibility = View.INVISIBLE
        historyLayout.visibility = View.VISIBLE
        hideLoading()
    }

    private fun showPoiLayout() {
        searchResultLayout.visibility = View.VISIBLE
        historyLayout.visibility = View.INVISIBLE
    }

    /**
     * 加载中
     */
    private fun loading() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * 隐藏加载
     */
    private fun hideLoading() {
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * POI信息查询回调方法
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        poiItems.clear()
        hideLoading()
        // Clearing happens before this check, so an ignored callback still empties the stored
        // items.
        if (searchNoTitle) return
        // On a failed code or null result the list stays empty, and the empty result view is still
        // shown.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.query != null) {
                // 搜索poi的结果
                poiItems.addAll(result.pois)
            }
        }
        showPoiLayout()
        queryResultAdapter.setData(poiItems)
    }

    /**
     * 历史记录、搜索结果
     */
    private fun initQueryAdapter() {
        historyAdapter = SearchHistoryAdapter(this)
        mHistoryRecycle.layoutManager = LinearLayoutManager(this)
        mHistoryRecycle.adapter = historyAdapter
        queryResultAdapter = QueryResultAdapter(this)
        mQueryRecycle.layoutManager = LinearLayoutManager(this)
        mQueryRecycle.adapter = queryResultAdapter
        // A tapped search result is saved as-is, then turned into a stamped record so the receiver
        // gets the same shape of data as from history.
        queryResultAdapter.setOnItemClickListener { t, position ->
            QueryAddressDao.getInstance().save(t)
            var dbQueryAddressBean =
                DBQueryAddressBean(t.poiId, t.title, t.snippet, t.latLonPoint.latitude.toString(), t.latLonPoint.longitude.toString(), DateUtils.getCurTime())
            Bus.send(QueryPlaceEvent(model, dbQueryAddressBean))
            finish()
        }
        // Re-saving a history entry refreshes its stored record before it is sent back.
        historyAdapter.setOnItemClickListener { t, position ->
            QueryAddressDao.getInstance().saveOrUpdate(t)
            Bus.send(QueryPlaceEvent(model, t))
            finish()
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_search_destination

    override fun onDestroy() {
        super.onDestroy()
        if (poiSearch != null) {
            poiSearch = null
        }
        // Releases the ChoicePointEvent subscription registered in initEvent.
        Bus.unregister(this)
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }

    companion object {
        private const val POINT_TYPE = "pointType"
        /**
         * On 5.1 and later, `view` is shared into this page under the transition name from
         * R.string.transition_search_back, which setupTransition waits for; older devices get a
         * plain start. Both paths pass `model` under POINT_TYPE.
         */
        fun actionStart(activity: Activity, view: View, model: Int) {
            //5.1或以上设备
            if (AndroidVersion.hasLollipopMR1()) {
                val activityOptions = ActivityOptions
                    .makeSceneTransitionAnimation(activity, view, activity.getString(R.string.transition_search_back))
                val bundle = activityOptions.toBundle()
                val intent = Intent(activity, SearchDestinationActivity::class.java)
                intent.putExtra(POINT_TYPE, model)
                activity.startActivity(intent, bundle)
            } else {
                activity.startActivity<SearchDestinationActivity>(POINT_TYPE to model)
            }
        }
    }
}

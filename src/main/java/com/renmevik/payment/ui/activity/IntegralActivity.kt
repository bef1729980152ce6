/*
 * Shows the current point balance above a list of point records that loads ten at a time through
 * the injected presenter. setupRecyclerView creates the adapter and the backing list.
 * onRefreshListener restarts from page 0 and fetches the total again, and onLoadingListener asks
 * for the next page. The presenter's results come back through getPointTotal and
 * getPointRecordList, which add rows to the shared list.
 */
package com.renmevik.payment.ui.activity

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.ext.onClick
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.PointRecordBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.IntegralPresenter
import com.renmevik.payment.presenter.view.IntegralView
import com.renmevik.payment.ui.adapter.IntegralAdapter
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.provider.common.WebProviderUrl
import com.renmevik.provider.ext.checkLogin
import com.gyf.immersionbar.ImmersionBar

import org.jetbrains.anko.startActivity

class IntegralActivity : BaseRecyclerActivity<IntegralPresenter>(), IntegralView {

    private var adapter: IntegralAdapter? = null
    /**
     * Backing list for the adapter, created in setupRecyclerView; refresh, dataSetSize and result
     * handling must run after that, or the lateinit access throws.
     */
    private lateinit var data: ArrayList<PointRecordBean>
    /**
     * The first onRefreshListener call sets this to false, so onResume reloads only on later
     * returns to the screen.
     */
    private var isFirst = true

    override fun setLayoutId(): Int {
        return R.layout.activity_integral
    }

    private fun initData() {
        if (checkLogin()) {
            // Shows the balance cached in preferences until getPointTotal replaces it with the
            // fetched value.
            findViewById<TextView>(R.id.residue).text =
                    AppPrefsUtils.appPrefsUtils.getInt("sp_user_scope").toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload only when returning to the screen after the first load
        if (!isFirst)
            onRefreshListener()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.recharge).onClick {
            NormalWebViewClientActivity.actionStart(this, WebProviderUrl.WEB_EXCHANGE_COUPON)
        }
        findViewById<ImageView>(R.id.iconBack).onClick {
            finish()
        }
    }

    override fun onRefreshListener() {
        // Clearing before asking for page 0 keeps old rows from being repeated when the first page
        // is appended.
        data.clear()
        page = 0
        mPresenter.getPointTotal()
        mPresenter.getPointRecordList(page, 10)
        isFirst = false
    }

    override fun onLoadingListener() {
        // Pages start at 0, so the first load-more after a refresh asks for page 1; the counter
        // moves before the request is sent.
        page = page + 1
        mPresenter.getPointRecordList(page, 10)
    }

    override fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = IntegralAdapter(this)
        recyclerView.adapter = adapter
        refreshLayout.setHeaderHeight(0f)
        data = arrayListOf()
        initData()
        initEvent()
    }

    override fun dataSetSize(): Int {
        return data.size
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent
                .builder()
                .activityComponent(this.activityComponent)
                .paymentModule(PaymentModule())
                .build()
                .inject(this)
        // Hands the presenter this activity as its view once injection has set mPresenter.
        mPresenter.mView = this
    }

    override fun getPointTotal(point: Int) {
        findViewById<TextView>(R.id.residue).text = point.toString()
    }

    override fun getPointRecordList(result: BaseEntity<PointRecordBean>) {
        // A null content leaves the list untouched. Otherwise the page is appended and the whole
        // list goes to the adapter, while showSuccess gets only the new page. For example, a third
        // page of 10 gives the adapter 30 rows and showSuccess 10.
        result.content?.run {
            data.addAll(this)
            adapter?.setData(data)
            showSuccess(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
    }

    companion object {
        fun actionStart(activity: Activity) = activity.startActivity<IntegralActivity>()
    }

}

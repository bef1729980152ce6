/*
 * Lists coupons that can be exchanged, loaded page by page through an injected presenter. Refresh
 * and load-more both ask the presenter for a page. The presenter calls back getUsesCouponList,
 * which appends the results to data and hands the whole list to the adapter. Tapping a row asks
 * the presenter to exchange that coupon's id, and getPointExchange reports the result.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.ExchangeCouponBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.ExchangeCouponPresenter
import com.renmevik.payment.presenter.view.ExchangeCouponView
import com.renmevik.payment.ui.adapter.ExchangeCouponAdapter
import com.renmevik.utils.RecyclerViewDivider
import javax.inject.Inject

class ExchangeCouponActivity :  BaseRecyclerActivity<ExchangeCouponPresenter>(),ExchangeCouponView{


    override fun setLayoutId() = R.layout.activity_exchange_coupon
     /**
      * Holds every page loaded so far. Only a refresh clears it.
      */
     var data: MutableList<ExchangeCouponBean> = mutableListOf()
    @Inject
    lateinit var adapter: ExchangeCouponAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun initInjectComponent() {
        // Injection provides the adapter and the presenter. Setting mView routes the presenter's
        // callbacks back to this activity.
        DaggerPaymentComponent.builder().activityComponent(activityComponent).paymentModule(PaymentModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onRefreshListener() {
        // Clearing first means a refresh replaces the list instead of appending a duplicate first
        // page.
        data.clear()
        mPresenter.getUsesCouponList(page,pageSize,1)
    }

    override fun onLoadingListener() {
        mPresenter.getUsesCouponList(page,pageSize,1)
    }

    override fun setupRecyclerView() {
        recyclerView.addItemDecoration(
            RecyclerViewDivider(
                applicationContext, LinearLayoutManager.VERTICAL,
                AndroidUtils.dip2Px(applicationContext, 10f).toInt(),
                getColorExt(R.color.colorBackground)
            )
        )
        recyclerView.adapter  = adapter
        // The lambda's data is the tapped row, not the field of the same name. Only its id is
        // sent.
        adapter.setOnItemClickListener { data, position ->
            mPresenter.getPointExchange(data.id)
        }

    }

    override fun getUsesCouponList(result: BaseEntity<ExchangeCouponBean>) {
        // A null content adds nothing and skips showSuccess.
        result.content?.let {
            data.addAll(it)
            // The adapter always gets the full list built up so far, not just the new page.
            adapter.setDataCopy(data)
            showSuccess(it)
        }
    }

    override fun getPointExchange(result: Boolean) {
        // Only a true result shows a toast. A false result gives no feedback.
        if(result){
            myToast("兑换优惠券成功")
        }
    }


    override fun dataSetSize(): Int {
        // Reports the number of items built up across every page loaded so far.
        return data.size
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initData(){
    }
}

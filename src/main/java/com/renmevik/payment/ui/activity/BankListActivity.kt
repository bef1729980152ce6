/*
 * Shows the user's bank cards in a list fed by the injected presenter and lets an item menu unbind
 * a card. A refresh clears mData and asks the presenter for a page. getBankList then appends the
 * reply and hands the list to the adapter. An AddBankEvent on the bus triggers the same refresh,
 * and onDestroy drops that subscription.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.BankCardBean
import com.renmevik.payment.event.AddBankEvent
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.BankListPresenter
import com.renmevik.payment.presenter.view.BankListView
import com.renmevik.payment.ui.adapter.BankListAdapter
import com.renmevik.rxbus.Bus
import com.renmevik.utils.RecyclerViewDivider
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bank_list.*
import org.jetbrains.anko.startActivity

/**
 * 银行卡列表
 */
@Suppress("UNREACHABLE_CODE")
class BankListActivity : BaseRecyclerActivity<BankListPresenter>(), BankListView {

    @Inject
    lateinit var adapter: BankListAdapter

    private val mData: MutableList<BankCardBean> by lazy { mutableListOf<BankCardBean>() }
    /**
     * Holds the card whose unbind request was last sent; deleteBank removes whichever card is
     * stored here, so a second menu tap before the reply replaces the first.
     */
    private var unbindingCard: BankCardBean? = null

    override fun setupRecyclerView() {


        /*添加自定义分割线*/
        recyclerView.addItemDecoration(RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, AndroidUtils.dip2Px(this, 10f).toInt(),getColorExt(R.color.colorBackground)))
        recyclerView.adapter = adapter
        // Pull-to-refresh and load more are both switched off; the list reloads when the
        // AddBankEvent subscription in initEvent calls onRefreshListener.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        // 点击事件
        adapter.setOnItemClickListener { data, _ ->
            AddDepositActivity.actionStart(this, data)
        }
        //注册内容区域内菜单项的单击事件监听器,滑动
        adapter.setOnMenuClickListener { bankCardBean, position ->
            unbindingCard = bankCardBean
            // The row leaves mData and the adapter only when deleteBank reports the unbind done;
            // a refused unbind keeps it listed.
            mPresenter.deleteBank(bankCardBean.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        headBar.setRightViewClickListener {
            startActivity<AddBankActivity>()
        }
        // Registered under this activity through registerInBus; onDestroy calls Bus.unregister
        // with the same activity.
        Bus.bus.ofType(AddBankEvent::class.java)
            .subscribe {
                onRefreshListener()
            }
            .registerInBus(this)
    }


    /**
     * Reports the number of loaded cards to the base recycler activity.
     */
    override fun dataSetSize(): Int {
        return mData.size
    }

    /**
     * Left empty; load more is disabled in setupRecyclerView.
     */
    override fun onLoadingListener() {

    }

    override fun onRefreshListener() {
        // Clearing first keeps the addAll in getBankList from appending a second copy of the cards
        // already shown.
        mData.clear()
        mPresenter.requestBankList(page, pageSize)
    }


    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }


    override fun setLayoutId(): Int = R.layout.activity_bank_list

    override fun initInjectComponent() {
        DaggerPaymentComponent
            .builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)

        mPresenter.attachView(this)
    }

    override fun getBankList(t: MutableList<BankCardBean>) {
        // An empty reply skips the adapter update but is still passed to showSuccess.
        if (t.isNotEmpty()) {
            mData.addAll(t)
            adapter.setData(mData)
        }
        showSuccess(t)

    }

    override fun deleteBank(t: Boolean) {
        // Removes the card remembered by the menu handler in setupRecyclerView and pushes the
        // shortened list to the adapter.
        mData.remove(unbindingCard)
        toast(getStringExt(R.string.payment_unbinding_card_success))
        adapter.setData(mData)
    }


}

/*
 * Shows recharge, consumption and deposit records as three swipeable tabs under a header whose
 * title comes from a string resource. onCreate runs initView, which runs initData. initData builds
 * a fragment list and a title list in matching order, hands both to the shared pager adapter, and
 * then binds the tab strip to the pager.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.ui.adapter.MyFragmentAdapter
import com.renmevik.payment.R
import com.renmevik.payment.ui.fragment.ConsumptionRecordFragment
import com.renmevik.payment.ui.fragment.DepositRecordFragment
import com.renmevik.payment.ui.fragment.RechargeRecordFragment
import kotlinx.android.synthetic.main.activity_consumption.*

class ConsumptionActivity:BaseActivity() {
    override fun setLayoutId() = R.layout.activity_consumption
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initToolBar() {
    }
    fun initView() {
        initData()
    }

    private fun initData(){
        headBar.setTitleText(resources.getString(R.string.expense_calendar))
        val mFragmentList = ArrayList<Fragment>()
        val mTitleList = ArrayList<String>()
        // Fragments and titles are paired by index, so the two lists must be filled in the same
        // order and kept the same length.
        mFragmentList.add(RechargeRecordFragment())
        mFragmentList.add(ConsumptionRecordFragment())
        mFragmentList.add(DepositRecordFragment())
        mTitleList.add(resources.getString(R.string.wallet_recharge))
        mTitleList.add(resources.getString(R.string.wallet_consumption))
        mTitleList.add(resources.getString(R.string.deposit_title))
        val mAdapter = MyFragmentAdapter(this.supportFragmentManager)
        mAdapter.setFragment(mFragmentList, mTitleList)
        viewPage.adapter = mAdapter
        // With three pages, a limit of 3 keeps both neighbouring pages alive, so no record page is
        // torn down while swiping between tabs.
        viewPage.offscreenPageLimit = 3
        mAdapter.notifyDataSetChanged()
        // This runs after the adapter is set, so the tabs can take their labels from the adapter's
        // titles.
        tabLayout.setupWithViewPager(viewPage)
    }
}

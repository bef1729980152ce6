/*
 * Shows current and past coupons as two swipeable tabs. onCreate runs initView, which runs
 * initData. initData fills a fragment list and a matching title list, passes both to the shared
 * pager adapter, and links the tab strip to the pager.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.ui.adapter.MyFragmentAdapter
import com.renmevik.payment.R
import com.renmevik.payment.ui.fragment.CurrentCouponFragment
import com.renmevik.payment.ui.fragment.HistoryCouponFragment
import kotlinx.android.synthetic.main.activity_coupon.*

class CouponActivity :   BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        initData()
    }
    override fun setLayoutId() = R.layout.activity_coupon


    private fun initData(){
        val mFragmentList = ArrayList<Fragment>()
        val mTitleList = ArrayList<String>()
        // Current coupons come first and history second, in the same order as the titles added
        // below.
        mFragmentList.add(CurrentCouponFragment())
        mFragmentList.add(HistoryCouponFragment())
        mTitleList.add(resources.getString(R.string.payment_current_coupon))
        mTitleList.add(resources.getString(R.string.payment_history_coupon))
        val mAdapter = MyFragmentAdapter(this.supportFragmentManager)
        mAdapter.setFragment(mFragmentList, mTitleList)
        viewPage.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // This call comes after the adapter is attached so the tab labels come from the adapter's
        // titles.
        tabLayout.setupWithViewPager(viewPage)
    }
}

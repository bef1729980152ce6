/*
 * Hosts two fragment pages in a ViewPager, the current monthly record and the monthly history,
 * each with a matching tab title. The fragments and titles go into MyFragmentAdapter in the same
 * order, so index 0 pairs MonthlyPaymentRecordFragment with its title and index 1 pairs the
 * history fragment with its title.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.ui.adapter.MyFragmentAdapter
import com.renmevik.payment.R
import com.renmevik.payment.ui.fragment.HistoryMonthlyRecordFragment
import com.renmevik.payment.ui.fragment.MonthlyPaymentRecordFragment

/**
 * 月结账户
 */
class MonthlyPaymentRecordActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_monthly_payment_record
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        val fragments: MutableList<Fragment> = ArrayList()
        val title: MutableList<String> = ArrayList()
        fragments.add(MonthlyPaymentRecordFragment())
        fragments.add(HistoryMonthlyRecordFragment())
        title.add(resources.getString(R.string.monthly_record_title))
        title.add(resources.getString(R.string.monthly_history_record_title))
        // Built on supportFragmentManager, so the fragments belong to this activity.
        val myFragmentAdapter = MyFragmentAdapter(supportFragmentManager)
        myFragmentAdapter.setFragment(fragments, title)
        findViewById<ViewPager>(R.id.viewPage).adapter = myFragmentAdapter
        // With only two pages, a limit of one keeps the other page alive while either is shown.
        findViewById<ViewPager>(R.id.viewPage).offscreenPageLimit = 1
        myFragmentAdapter.notifyDataSetChanged()
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // This runs after the adapter is set, so the tabs are built from the pager's current
        // adapter.
        tabLayout.setupWithViewPager(findViewById<ViewPager>(R.id.viewPage))
    }

    private fun initData() {

    }
}

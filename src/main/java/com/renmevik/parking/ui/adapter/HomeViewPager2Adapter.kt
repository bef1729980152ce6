/*
 * Feeds a ViewPager2 from a list of fragments that setFragment replaces as a whole.
 */
package com.renmevik.parking.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Describe：首页车辆卡片的 ViewPager2 适配器；setFragment 整体替换页面
 */
class HomeViewPager2Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()

    fun setFragment(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself, so the list owns each page's fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    /** 以页面实例区分，替换后的新页面不会复用旧页面 */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    /**
     * Must match getItemId's identity hash, so fragments dropped by setFragment are seen as gone
     * and removed.
     */
    override fun containsItem(itemId: Long): Boolean = fragments.any { System.identityHashCode(it).toLong() == itemId }
}

/*
 * Pager adapter that serves a list of fragments with matching titles, where only the visible
 * fragment reaches the resumed state. setFragment replaces both lists and notifies the pager.
 * titles must be at least as long as fragments, or getPageTitle throws.
 */
package com.renmevik.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Describe：ViewPager 的 Fragment 适配器，标题给 TabLayout
 */
class MyFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment> = emptyList()
    private var titles: List<String> = emptyList()

    fun setFragment(fragments: List<Fragment>, titles: List<String>) {
        this.fragments = fragments
        this.titles = titles
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}

/*
 * Builds guide pages without recycling. instantiateItem inflates the layout that PageViewItem
 * names and lets it bind the page's Int through a PageViewHolder. The view is then added to the
 * pager and returned as the page's key object.
 */
package com.renmevik.parking.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.renmevik.recyclingPager.holder.PageViewHolder
import com.renmevik.recyclingPager.listener.PageViewItem

/**
 * Describe：欢迎引导页适配器：每页的布局和数据绑定交给 PageViewItem
 */
class WelcomeViewPagerAdapter(private val pageViewItem: PageViewItem<Int>) : PagerAdapter() {

    private val data = ArrayList<Int>()

    fun setData(list: MutableList<Int>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    /**
     * Compares by identity, which works because instantiateItem returns the view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(pageViewItem.layoutId(), container, false)
        // PageViewItem decides whether pages take clicks.
        view.isClickable = pageViewItem.openClick()
        pageViewItem.convert(position, data[position], PageViewHolder(view))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because the key object is always the view.
        container.removeView(obj as View)
    }
}

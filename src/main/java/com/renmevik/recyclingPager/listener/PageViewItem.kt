package com.renmevik.recyclingPager.listener

import com.renmevik.recyclingPager.holder.PageViewHolder

/**
 * Describe：ViewPager 每页的样式：布局、是否可点击、数据绑定
 */
interface PageViewItem<T> {

    /** 页面布局 */
    fun layoutId(): Int

    /** 是否开启页面点击 */
    fun openClick(): Boolean

    /** 绑定数据 */
    fun convert(position: Int, item: T, pageViewHolder: PageViewHolder)
}

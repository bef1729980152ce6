/*
 * Runs the first-launch guide: three drawable pages in a ViewPager with a row of dot indicators,
 * plus a runtime permission request on create. The activity is its own page binder (the adapter is
 * built with this, and pages are filled in convert) and its own page-change listener, which moves
 * the selected dot. onCreate must run initView before initData, because initData fills the
 * lateinit adapter. Tapping the last page stores sp_app_first_startup as false, starts
 * HomeActivity and finishes.
 */
package com.renmevik.parking.ui.activity

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.renmevik.base.common.callback.defaultImpl.DefaultPermissionListener
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.parking.R
import com.renmevik.parking.ui.adapter.WelcomeViewPagerAdapter
import com.renmevik.recyclingPager.holder.PageViewHolder
import com.renmevik.recyclingPager.listener.PageViewItem
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_welcome_guide.*
import org.jetbrains.anko.internals.AnkoInternals

class WelcomeGuideActivity : BaseActivity(), PageViewItem<Int>, ViewPager.OnPageChangeListener {

    private val mImageData = mutableListOf<Int>()

    private lateinit var adapter: WelcomeViewPagerAdapter

    private val points = mutableListOf<ImageView>()

    override fun setLayoutId() = R.layout.activity_welcome_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initRequestManifest()
    }

    /** 获取权限 */
    private fun initRequestManifest() {
        // Asks for storage, location and phone-state permissions; the results go to a
        // DefaultPermissionListener bound to this activity.
        handlePermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE), object : DefaultPermissionListener(this) {
            override fun onGranted() {

            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    private fun initData() {
        mImageData.add(R.drawable.wel_page01)
        mImageData.add(R.drawable.wel_page02)
        mImageData.add(R.drawable.wel_page03)
        adapter.setData(mImageData)

        // Builds one dot per image, so points and mImageData have the same size; dot 0 starts
        // selected to match the pager's first page.
        val size = mImageData.size
        for (i in 0 until size) {
            val imageView = ImageView(this)
            if (i == 0) {
                imageView.setImageResource(R.drawable.point_choice)
            } else {
                imageView.setImageResource(R.drawable.point_normal)
            }
            imageView.setPadding(10, 24, 10, 24)
            linearPoint.addView(imageView)
            points.add(imageView)
        }
    }

    private fun initView() {
        adapter = WelcomeViewPagerAdapter(this)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(p0: Int) {

    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

    }

    /**
     * Marks only the dot at position as chosen; with three pages, position 2 is the last one and
     * the only one that passes true to changeGuide.
     */
    override fun onPageSelected(position: Int) {
        val size = points.size
        for (i in 0 until size) {
            if (i == position) {
                points[i].setImageResource(R.drawable.point_choice)
            } else {
                points[i].setImageResource(R.drawable.point_normal)
            }
        }
        if (position == points.size - 1) {
            changeGuide(true)
        } else {
            changeGuide(false)
        }
    }

    /**
     * Page layout holding the itemImage view that convert looks up.
     */
    override fun layoutId(): Int = R.layout.view_pager_guide

    override fun openClick() = false

    /**
     * Binds one page, where item is the drawable id; only position mImageData.size - 1 (2 with
     * three images) gets the click that leaves the guide.
     */
    override fun convert(position: Int, item: Int, pageViewHolder: PageViewHolder) {
        val itemImage = pageViewHolder.getView<ImageView>(R.id.itemImage)
        itemImage.setImageResource(item)
        if (position == mImageData.size - 1) {
            itemImage.onClick {
                AppPrefsUtils.appPrefsUtils.putBoolean("sp_app_first_startup", false)//不是第一次启动
                AnkoInternals.internalStartActivity(this@WelcomeGuideActivity, HomeActivity::class.java, arrayOf())
                // Finishing after starting HomeActivity removes the guide from the back stack, so
                // pressing back does not return to it.
                finish()
            }
        }
    }

    private fun changeGuide(isLastOne: Boolean) {
    }

}

/*
 * Shows parking orders as three tabbed pages. Two are the unfinished and finished order fragments,
 * built directly, and the third is a parking-space order fragment fetched through an ARouter path.
 * setupViews fills a fragment list and a title list in matching order and passes both to the pager
 * adapter. It then links the tab layout to the pager so each tab shows the title at its index.
 */
package com.renmevik.park.manager.ui.activity

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.ui.adapter.MyFragmentAdapter
import com.renmevik.park.manager.R
import com.renmevik.park.manager.ui.fragment.FinishOrderFragment
import com.renmevik.park.manager.ui.fragment.UnFinishOrderFragment

import kotlinx.android.synthetic.main.activity_parking_order.*

import org.jetbrains.anko.startActivity

class ParkingOrderActivity : BaseActivity() {

    override fun setupViews() {
        val fragment = ArrayList<Fragment>()
        val titleArr = ArrayList<String>()
        fragment.add(UnFinishOrderFragment())
        fragment.add(FinishOrderFragment())
        // If this route yields null, the cast to Fragment throws and setupViews fails.
        fragment.add(ARouter.getInstance().build("/space/ParkingSpaceOrderFragment").navigation() as Fragment)
        titleArr.add(resources.getString(R.string.payment_unfinish_order))
        titleArr.add(resources.getString(R.string.payment_finish_order))
        titleArr.add(this.getStringExt(R.string.parking_space_order))
        val fragmentAdapter = MyFragmentAdapter(supportFragmentManager)
        fragmentAdapter.setFragment(fragment, titleArr)
        viewPage.adapter = fragmentAdapter
        // ViewPager treats a limit below 1 as 1, so the neighbouring page on each side is still
        // kept alive.
        viewPage.offscreenPageLimit = 0
        fragmentAdapter.notifyDataSetChanged()
        tabLayout.setupWithViewPager(viewPage)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_parking_order
    }
    companion object {
        fun actionStart(context: Context){
            context.startActivity<ParkingOrderActivity>()
        }
    }
}

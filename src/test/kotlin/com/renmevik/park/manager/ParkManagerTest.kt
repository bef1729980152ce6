/*
 * Drives the park manager screens under Robolectric against the test backend's seeded data, with
 * each test starting logged in through ParkTestSupport. Pages are launched by class or by intent,
 * and waitFor polls until the backend's answer has been shown. nextStarted reads the intent a page
 * started without launching it. Each test follows one user path: vehicles, quick payment, wallet
 * payment and its result, arrears, car parks, problem reports, or the order tabs.
 */
package com.renmevik.park.manager

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renmevik.park.manager.ParkTestSupport.count
import com.renmevik.park.manager.ParkTestSupport.launch
import com.renmevik.park.manager.ParkTestSupport.nextStarted
import com.renmevik.park.manager.ParkTestSupport.row
import com.renmevik.park.manager.ParkTestSupport.text
import com.renmevik.park.manager.ParkTestSupport.toast
import com.renmevik.park.manager.ParkTestSupport.waitFor
import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.data.api.ParkManagerApi
import com.renmevik.park.manager.data.protocol.ParkingOrderReq
import com.renmevik.park.manager.ui.activity.ArrearsListActivity
import com.renmevik.park.manager.ui.activity.MyParkingListActivity
import com.renmevik.park.manager.ui.activity.MyVehicleActivity
import com.renmevik.park.manager.ui.activity.ParkingOrderActivity
import com.renmevik.park.manager.ui.activity.ParkingReportActivity
import com.renmevik.park.manager.ui.activity.ParkingReportListActivity
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity
import com.renmevik.park.manager.ui.activity.VehiclePaymentActivity
import com.renmevik.park.manager.ui.activity.VehiclePaymentResultActivity
import com.renmevik.park.manager.ui.fragment.FinishOrderFragment
import com.renmevik.park.manager.ui.fragment.UnFinishOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParkManagerTest {

    @Before
    fun setUp() = ParkTestSupport.login()

    /**
     * The text of every row's text1 in adapter order, binding each row through row().
     */
    private fun RecyclerView.texts() = (0 until count(this)).map { text(row(this, it), android.R.id.text1) }

    @Test
    fun myVehiclesListAndBindAPlateAndAnEmptyPlateIsRefused() {
        val page = launch<MyVehicleActivity>()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(list) == 2 }
        // The first row's second line reads 已认证.
        assertEquals("已认证", text(row(list, 0), android.R.id.text2))
        page.findViewById<View>(R.id.btnAddCar).performClick()
        // This is asserted without waiting, so an empty plate is refused on the spot, before any
        // request is made.
        assertEquals("请输入车牌号", toast())
        page.findViewById<EditText>(R.id.etCarNo).setText("赣B55555")
        page.findViewById<View>(R.id.btnAddCar).performClick()
        waitFor { count(list) == 3 }
        // The new plate is appended after the two seeded ones.
        assertEquals(listOf("赣B12345", "赣B6789X", "赣B55555"), list.texts())
        // 后台拒绝时提示它的原因
        page.findViewById<EditText>(R.id.etCarNo).setText("赣B12345")
        page.findViewById<View>(R.id.btnAddCar).performClick()
        waitFor { toast() == "该车辆已绑定" }
    }

    @Test
    fun quickPaymentLeadsByPlateToPaymentArrearsOrNoFee() {
        val page = launch<QuickPaymentActivity>()
        fun query(plate: String) {
            page.findViewById<EditText>(R.id.etCarNo).setText(plate)
            page.findViewById<View>(R.id.btnQuery).performClick()
        }
        // The lowercase plate still reaches the payment page, so the lookup does not depend on
        // letter case.
        query("赣b12345")
        // The block returns the started intent after asserting its target, so the wait ends only
        // once some page has been started.
        waitFor { nextStarted()?.also { assertEquals(VehiclePaymentActivity::class.java.name, it.component!!.className) } != null }
        query("赣B6789X")
        waitFor { nextStarted()?.also { assertEquals(ArrearsListActivity::class.java.name, it.component!!.className) } != null }
        query("赣A00000")
        waitFor { toast() == "该车辆暂无待缴费用" }
    }

    @Test
    fun vehiclePaymentThroughTheWalletAndThePaymentResult() {
        val page = launch<VehiclePaymentActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), VehiclePaymentActivity::class.java)
            .putExtra("carno", "赣B12345").putExtra("tollerid", ""))
        // Waiting on the pay button lets the fee request finish before the park name is read.
        waitFor { page.findViewById<View>(R.id.btnPay).isEnabled }
        assertEquals("赣州市民中心停车场", text(page.window.decorView, R.id.tvParkName))
        page.findViewById<View>(R.id.btnPay).performClick()
        ParkTestSupport.payByWallet(page)
        waitFor { page.isFinishing }
        // The result page opens from the intent the payment page started as it finished.
        val result = launch<VehiclePaymentResultActivity>(nextStarted())
        val pays = result.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(pays) == 1 }
        // The result page shows the address and the park name joined with no separator.
        assertEquals("赣州市章贡区长征大道1号赣州市民中心停车场", text(result.window.decorView, R.id.parking_name))
        assertTrue(text(row(pays, 0), android.R.id.text1).endsWith("钱包支付"))
        // 已缴的订单离开未完成列表
        val unfinished = RetrofitFactory.instance.create(ParkManagerApi::class.java).getParkingOrderList(ParkingOrderReq(1, 1, 10)).blockingFirst()
        assertEquals(listOf("S2024000002"), unfinished.data!!.content!!.map { it.serialno })
    }

    @Test
    fun arrearsAreListedAndPaidAtOnce() {
        val page = launch<ArrearsListActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArrearsListActivity::class.java)
            .putExtra("carno", "赣B6789X").putExtra("tollerid", ""))
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(list) == 1 }
        // The total is shown without decimals while each row shows two, as in 20 against 20.00.
        assertEquals("欠费20元", text(page.window.decorView, R.id.tvTotal))
        assertEquals("赣B6789X", text(row(list, 0), R.id.plateNo))
        assertEquals("欠费20.00元", text(row(list, 0), R.id.price))
        page.findViewById<View>(R.id.btnPay).performClick()
        ParkTestSupport.payByWallet(page)
        // Paying clears the list and then disables the pay button.
        waitFor { count(list) == 0 }
        assertTrue(!page.findViewById<View>(R.id.btnPay).isEnabled)
    }

    @Test
    fun myCarParksAreWhereMyCarsParked() {
        val page = launch<MyParkingListActivity>()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(list) == 3 }
        // Only the names in the first and third rows are checked.
        assertEquals(listOf("赣州市民中心停车场", "赣州公园地下停车场"), list.texts().let { listOf(it[0], it[2]) })
    }

    @Test
    fun reportAParkingProblemAndSeeItInTheReportList() {
        // The park comes in as a ParkingBean extra under the key parkingBean.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ParkingReportActivity::class.java)
            .putExtra("parkingBean", ParkingBean("P001", "赣州市民中心停车场", "赣州市章贡区长征大道1号"))
        val page = launch<ParkingReportActivity>(intent)
        page.findViewById<View>(R.id.btnCommit).performClick()
        // Empty content is refused at once, with no request made.
        assertEquals("请输入上报内容", toast())
        page.findViewById<EditText>(R.id.etContent).setText("A区车位显示有误")
        page.findViewById<View>(R.id.btnCommit).performClick()
        waitFor { page.isFinishing }
        assertEquals("上报成功", toast())
        val list = launch<ParkingReportListActivity>().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(list) == 1 }
        // A report row shows the park name and the content joined by a full-width colon.
        assertEquals("赣州市民中心停车场：A区车位显示有误", text(row(list, 0), android.R.id.text1))
    }

    @Test
    fun parkingOrdersTabsAndTheOrderDetailMenuDeletes() {
        val page = launch<ParkingOrderActivity>()
        val tabs = page.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("未完成", "已完成", "车位订单"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val unfinished = page.supportFragmentManager.fragments.filterIsInstance<UnFinishOrderFragment>().single()
        // The fragment's view and list may not exist yet, so both are part of the wait condition.
        waitFor { unfinished.view != null && count(unfinished.recyclerView) == 2 }
        // 在场的车去缴费
        row(unfinished.recyclerView, 0).findViewById<View>(R.id.tvSearchDetail).performClick()
        // The intent is only read, not launched, so the test stays on the order page.
        assertEquals(VehiclePaymentActivity::class.java.name, nextStarted()!!.component!!.className)
        // The finished list is read only after the ViewPager shows the second tab.
        page.findViewById<ViewPager>(R.id.viewPage).currentItem = 1
        val finished = page.supportFragmentManager.fragments.filterIsInstance<FinishOrderFragment>().single()
        waitFor { finished.view != null && count(finished.recyclerView) == 1 }
        row(finished.recyclerView, 0).findViewById<View>(R.id.tvSearchDetail).performClick()
        val detail = launch<VehiclePaymentResultActivity>(nextStarted())
        waitFor { detail.findViewById<View>(R.id.rlContentLayout).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.ivMenu).performClick()
        // Clicking the popup's content view is the delete action. The detail page then finishes
        // and shows a toast.
        detail.menuPop!!.contentView.performClick()
        waitFor { detail.isFinishing }
        assertEquals("删除成功", toast())
    }

    @Test
    fun theFinishedListMenuDeletesARecord() {
        val page = launch<ParkingOrderActivity>()
        page.findViewById<ViewPager>(R.id.viewPage).currentItem = 1
        val finished = page.supportFragmentManager.fragments.filterIsInstance<FinishOrderFragment>().single()
        waitFor { finished.view != null && count(finished.recyclerView) == 1 }
        row(finished.recyclerView, 0).findViewById<View>(R.id.menu).performClick()
        // Here the popup belongs to the fragment. Its click deletes the one finished record, so
        // the list empties.
        finished.menuPop!!.contentView.performClick()
        waitFor { count(finished.recyclerView) == 0 }
    }
}

/*
 * Covers buying and listing monthly parking passes. It tests the records screen with current and
 * history tabs, the purchase screen's pricing and start date, and paying through the wallet or the
 * pay dialog. It also checks the web list page. Each test logs in first, and PayTask's paid answer
 * is reset afterwards because one test sets it to true. Backend state is read back through page
 * and call. A paid order becomes a pass only after the test posts the provider's notice itself.
 */
package com.renmevik.payment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.renmevik.pay.ui.activity.PaySuccessActivity
import com.renmevik.pay.ui.fragment.ChoicePayFragment
import com.renmevik.park.manager.ParkTestSupport
import com.renmevik.payment.PaymentTestSupport.call
import com.renmevik.payment.PaymentTestSupport.count
import com.renmevik.payment.PaymentTestSupport.launch
import com.renmevik.payment.PaymentTestSupport.nextStarted
import com.renmevik.payment.PaymentTestSupport.page
import com.renmevik.payment.PaymentTestSupport.row
import com.renmevik.payment.PaymentTestSupport.waitFor
import com.renmevik.payment.entity.bean.VehicleVipBean
import com.renmevik.payment.ui.activity.MonthlyPaymentActivity
import com.renmevik.payment.ui.activity.MonthlyPaymentRecordActivity
import com.renmevik.payment.ui.activity.WebMonthlyPaymentActivity
import com.renmevik.provider.common.WebProviderUrl
import org.robolectric.Shadows.shadowOf
import com.renmevik.payment.ui.fragment.HistoryMonthlyRecordFragment
import com.renmevik.payment.ui.fragment.MonthlyPaymentRecordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MonthlyPassTest {

    @Before
    fun setUp() = PaymentTestSupport.login()

    @After
    fun tearDown() = PayTask.answerPaidForTest(false)

    /** The records screen; its current tab's buy button opens the pass screen for the running pass (P001). */
    private fun records(current: Int): MonthlyPaymentRecordActivity {
        val a = launch<MonthlyPaymentRecordActivity>()
        fun rv(f: Class<out Fragment>) = a.supportFragmentManager.fragments.first { f.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv(MonthlyPaymentRecordFragment::class.java)) == current && count(rv(HistoryMonthlyRecordFragment::class.java)) == 1 }
        assertTrue(row(rv(MonthlyPaymentRecordFragment::class.java), 0).findViewById<TextView>(R.id.tvDuration).text.endsWith("个月"))
        return a
    }

    private fun text(a: MonthlyPaymentActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun eachRecordShowsItsOwnPrice() {
        val a = records(1)
        fun price(f: Class<out Fragment>) = row(a.supportFragmentManager.fragments.first { f.isInstance(it) }.requireView().findViewById(R.id.recyclerView), 0)
            .findViewById<TextView>(R.id.tvPrice).text.toString()
        assertEquals("160元", price(MonthlyPaymentRecordFragment::class.java))
        assertEquals("390元", price(HistoryMonthlyRecordFragment::class.java))
    }

    @Test
    fun aCarWithoutAPassBuysOneStartingToday() {
        // A car in park P001 whose two date fields are null.
        val car = VehicleVipBean("赣州市民中心停车场", "赣B6789X", null, null, "P001", 1)
        val a = launch<MonthlyPaymentActivity>(Intent(RuntimeEnvironment.getApplication(), MonthlyPaymentActivity::class.java).putExtra("VehicleVipBean", car))
        waitFor { text(a, R.id.tvTotalPrice) == "合计：160元" }
        a.findViewById<View>(R.id.tvPay).performClick()
        ParkTestSupport.payByWallet(a)
        waitFor { a.isFinishing }
        val passes = page("/app/getMyVipList", "{\"flag\":1}")
        // The new pass is the second entry, and it starts on the day the test runs.
        assertEquals(LocalDate.now().toString(), passes[1].asJsonObject["starttime"].asString)
    }

    @Test
    fun priceComesFromTheParkConfiguration() {
        val r = records(1)
        r.supportFragmentManager.fragments.first { it is MonthlyPaymentRecordFragment }.requireView().findViewById<View>(R.id.commit).performClick()
        val a = launch<MonthlyPaymentActivity>(nextStarted())
        // Worked prices: 160 for one month, and 320 after adding a second. The three-month tab at
        // 450 keeps the quantity of 2, giving 900.
        waitFor { text(a, R.id.tvMonthlyType) == "160元/月" }
        assertEquals("合计：160元", text(a, R.id.tvTotalPrice))
        a.findViewById<View>(R.id.tvAdd).performClick()
        assertEquals("2", text(a, R.id.tvNum))
        assertEquals("合计：320元", text(a, R.id.tvTotalPrice))
        a.findViewById<View>(R.id.tvTab1).performClick()
        assertEquals("450元/3个月", text(a, R.id.tvMonthlyType))
        assertEquals("合计：900元", text(a, R.id.tvTotalPrice))
    }

    @Test
    fun buyThroughThePayDialogThenTheRecordsShowIt() {
        val r = records(1)
        r.supportFragmentManager.fragments.first { it is MonthlyPaymentRecordFragment }.requireView().findViewById<View>(R.id.commit).performClick()
        val a = launch<MonthlyPaymentActivity>(nextStarted())
        waitFor { text(a, R.id.tvTotalPrice) == "合计：160元" }
        // The paid answer makes the pay dialog's payment step report success.
        PayTask.answerPaidForTest(true)
        a.findViewById<View>(R.id.tvPay).performClick()
        waitFor { a.supportFragmentManager.fragments.any { it is ChoicePayFragment && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<ChoicePayFragment>().single()
        dialog.requireView().findViewById<View>(com.renmevik.pay.R.id.btnPay).performClick()
        waitFor { a.isFinishing }
        val success = nextStarted()
        assertEquals(PaySuccessActivity::class.java.name, success.component!!.className)
        // the provider's notice of the paid order starts the pass
        val orderNo = success.extras!!.keySet().map { success.extras!!.get(it).toString() }.first { it.startsWith("PO") }
        call("/app/payNotify", "{\"orderno\":\"$orderNo\"}")
        // After the notice the user has two passes, and a newly opened records screen lists both
        // on the current tab.
        assertEquals(2, page("/app/getMyVipList", "{\"flag\":1}").size())
        records(2)
    }

    @Test
    fun buyByWalletKeepsThePeriodShownAndTheOpenRecordsReload() {
        val current = records(1).supportFragmentManager.fragments.first { it is MonthlyPaymentRecordFragment }.requireView()
        current.findViewById<View>(R.id.commit).performClick()
        val a = launch<MonthlyPaymentActivity>(nextStarted())
        waitFor { text(a, R.id.tvTotalPrice) == "合计：160元" }
        // 不勾续费：仍在有效期的月卡照样从到期次日开始，服务端存下所见的起止日期
        a.findViewById<View>(R.id.cbMonthlyType).performClick()
        // The expected start is today plus 11 days, shown on screen with dots in place of dashes.
        val start = LocalDate.now().plusDays(11).toString()
        assertEquals("续费开始：" + start.replace('-', '.'), text(a, R.id.tvMonthlyStartTime))
        a.findViewById<View>(R.id.tvPay).performClick()
        ParkTestSupport.payByWallet(a)
        waitFor { a.isFinishing }
        val passes = page("/app/getMyVipList", "{\"flag\":1}")
        assertEquals(2, passes.size())
        assertEquals(start, passes[1].asJsonObject["starttime"].asString)
        // The stored end date matches the renewal date on screen once its dashes become dots.
        assertEquals(text(a, R.id.tvRenewalTime), passes[1].asJsonObject["endtime"].asString.replace('-', '.'))
        waitFor { count(current.findViewById(R.id.recyclerView)) > 1 } // the new pass is listed (screens of earlier tests stay open and may reload it too)
    }

    @Test
    fun theWebPageOfPassesLoadsTheMonthlyList() {
        val a = launch<WebMonthlyPaymentActivity>()
        // The web view's last loaded URL is the monthly list address from WebProviderUrl.
        assertEquals(WebProviderUrl.WEB_MONTHLY_PAYMENT_LIST, shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}

/*
 * Checks the coupon and points screens against the backend that PaymentTestSupport.login prepares
 * before each test. Lists are read through RecyclerView rows, with waitFor polling until the
 * expected row counts arrive. Server state is checked afterwards through call and page. Coupon
 * choice is seen through the ChoiceUsableCouponEvent that SelectUsableCouponActivity posts on the
 * Bus when its pay button is pressed, before it finishes.
 */
package com.renmevik.payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.payment.PaymentTestSupport.call
import com.renmevik.payment.PaymentTestSupport.count
import com.renmevik.payment.PaymentTestSupport.launch
import com.renmevik.payment.PaymentTestSupport.page
import com.renmevik.payment.PaymentTestSupport.row
import com.renmevik.payment.PaymentTestSupport.toast
import com.renmevik.payment.PaymentTestSupport.waitFor
import com.renmevik.payment.ui.activity.CouponActivity
import com.renmevik.payment.ui.activity.ExchangeCouponActivity
import com.renmevik.payment.ui.activity.IntegralActivity
import com.renmevik.payment.ui.activity.SelectUsableCouponActivity
import com.renmevik.payment.ui.fragment.CurrentCouponFragment
import com.renmevik.payment.ui.fragment.HistoryCouponFragment
import com.renmevik.provider.event.ChoiceUsableCouponEvent
import com.renmevik.rxbus.Bus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CouponPointsTest {

    @Before
    fun setUp() = PaymentTestSupport.login()

    @Test
    fun currentAndHistoryCoupons() {
        val a = launch<CouponActivity>()
        // Each tab's list lives inside its own fragment, so the RecyclerView is found by fragment
        // class. The lookup works only once both fragments have views, and waitFor retries until
        // they do.
        fun rv(f: Class<out Fragment>) = a.supportFragmentManager.fragments.first { f.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv(CurrentCouponFragment::class.java)) == 2 && count(rv(HistoryCouponFragment::class.java)) == 2 }
        val current = row(rv(CurrentCouponFragment::class.java), 0)
        assertEquals("¥5.0", current.findViewById<TextView>(R.id.priceEt).text.toString())
        assertEquals("满10元可用", current.findViewById<TextView>(R.id.require).text.toString())
        // A current coupon hides the past-due badge, while a history coupon shows it.
        assertEquals(View.GONE, current.findViewById<View>(R.id.ivPastDue).visibility)
        assertEquals(View.VISIBLE, row(rv(HistoryCouponFragment::class.java), 0).findViewById<View>(R.id.ivPastDue).visibility)
    }

    /**
     * Opens the chooser for an 8 yuan order, with couponId as the earlier choice (-1 for none). It
     * optionally taps row pick, presses pay and returns the single event the screen sent. The
     * subscription is disposed before returning, so later calls do not collect into this list.
     */
    private fun choose(couponId: Long, pick: Int?): ChoiceUsableCouponEvent {
        val events = mutableListOf<ChoiceUsableCouponEvent>()
        val d = Bus.observable<ChoiceUsableCouponEvent>().subscribe { events += it }
        val a = launch<SelectUsableCouponActivity>(Intent(RuntimeEnvironment.getApplication(), SelectUsableCouponActivity::class.java)
            .putExtra("couponId", couponId).putExtra("amount", 8f).putExtra("order_type", 1).putExtra("serialno_id", "S2024000001"))
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // an 8 yuan order: only the coupon without a minimum (id 2) is usable
        waitFor { count(rv) == 1 }
        pick?.let { row(rv, it).performClick() }
        a.findViewById<View>(R.id.pay).performClick()
        waitFor { events.isNotEmpty() }
        d.dispose()
        assertTrue(a.isFinishing)
        return events.single()
    }

    @Test
    fun choosingAUsableCouponSendsItsAmountAndId() {
        choose(-1, 0).let { assertEquals(2f, it.amount); assertEquals(2L, it.couponId) }
        // a coupon the caller chose before comes back as it is when nothing is tapped
        choose(2, null).let { assertEquals(2f, it.amount); assertEquals(2L, it.couponId) }
        // tapping the chosen one again drops it
        choose(2, 0).let { assertEquals(0f, it.amount); assertEquals(-1L, it.couponId) }
    }

    @Test
    fun pointsListAndExchangeForACoupon() {
        val a = launch<IntegralActivity>()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv) == 2 }
        // The header shows the point total, which is 504 before any exchange.
        assertEquals("504", a.findViewById<TextView>(R.id.residue).text.toString())
        // Letting pending work run once more and then rechecking the count shows the list is not
        // filled a second time.
        waitFor { true }
        assertEquals(2, count(rv))
        assertEquals("+4", row(rv, 0).findViewById<TextView>(R.id.integral).text.toString())

        val ex = launch<ExchangeCouponActivity>()
        val list = ex.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(list) == 3 }
        assertEquals("100积分兑换", row(list, 0).findViewById<TextView>(R.id.require).text.toString())
        row(list, 0).findViewById<View>(R.id.tvExchange).performClick()
        waitFor { toast() == "兑换优惠券成功" }
        // Worked points: the first offer costs 100, so 504 falls to 404, and the user's current
        // coupons grow from 2 to 3.
        assertEquals(404, call("/app/getPointTotal").asInt)
        assertEquals(3, page("/app/getMyCouponList", "{\"flag\":1}").size())
        // too few points: the server refuses and its message is shown
        row(list, 2).findViewById<View>(R.id.tvExchange).performClick()
        waitFor { toast() == "积分不足" }
    }
}

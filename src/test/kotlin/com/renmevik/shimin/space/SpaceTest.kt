/*
 * Robolectric tests of booking a parking space. Before each test the park-manager helpers log in,
 * and ParkingSpaceActivity opens with a fixed ParkingSpaceBean. typePlate and pickTime enter the
 * plate and the times the way a user would. The tests then follow the booking to the success page
 * and into the space orders tab.
 */
package com.renmevik.shimin.space

import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.NumberPicker
import androidx.viewpager.widget.ViewPager
import com.renmevik.base.widgets.popup.DateTimePickerDialog
import com.renmevik.datepicker.time.DateAndHourMinutePicker
import com.renmevik.park.manager.ParkTestSupport.count
import com.renmevik.park.manager.ParkTestSupport.launch
import com.renmevik.park.manager.ParkTestSupport.nextStarted
import com.renmevik.park.manager.ParkTestSupport.row
import com.renmevik.park.manager.ParkTestSupport.text
import com.renmevik.park.manager.ParkTestSupport.toast
import com.renmevik.park.manager.ParkTestSupport.waitFor
import com.renmevik.park.manager.ui.activity.ParkingOrderActivity
import com.renmevik.shimin.space.entity.ParkingSpaceBean
import com.renmevik.shimin.space.ui.activity.ParkingSpaceActivity
import com.renmevik.shimin.space.ui.activity.SpaceSuccessActivity
import com.renmevik.shimin.space.ui.fragment.ParkingSpaceOrderFragment
import com.renmevik.shimin.space.widget.ParkingEditText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpaceTest {

    private lateinit var page: ParkingSpaceActivity

    @Before
    fun openTheBookingPage() {
        com.renmevik.park.manager.ParkTestSupport.login()
        val bean = ParkingSpaceBean("P001", "赣州市民中心停车场", "赣州市章贡区长征大道1号", "A001", 1, "M0001")
        page = launch(Intent(RuntimeEnvironment.getApplication(), ParkingSpaceActivity::class.java).putExtra(ParkingSpaceActivity.PARKING_BEAN, bean))
    }

    /** 用车牌键盘逐个按键：首字在省份键盘上，其余在字母数字键盘上 */
    private fun typePlate(plate: String) {
        // Clicking the plate field brings up the keyboard. Each character is then sent as a press
        // of the one key whose first code equals the character's code, and a character with no
        // such key fails single().
        page.findViewById<View>(R.id.parkingContent).performClick()
        val keyboard = page.findViewById<KeyboardView>(R.id.keyboardView)
        plate.forEach { c ->
            val key = keyboard.keyboard.keys.single { it.codes[0] == c.code }
            (keyboard as KeyboardView.OnKeyboardActionListener).onKey(key.codes[0], key.codes)
        }
    }

    /** 在时间选择框里选 days 天后的此刻 */
    private fun pickTime(row: Int, days: Int) {
        page.findViewById<View>(row).performClick()
        waitFor { page.supportFragmentManager.fragments.any { it is DateTimePickerDialog && it.view != null } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<DateTimePickerDialog>().last()
        // The first child of the date picker is the day column. NumberPicker does not call its
        // listener when value is set in code, so the test calls it.
        val day = (dialog.requireView().findViewById<DateAndHourMinutePicker>(R.id.datePicker)).getChildAt(0) as NumberPicker
        day.value = days
        shadowOf(day).onValueChangeListener.onValueChange(day, 0, days)
        dialog.requireView().findViewById<View>(R.id.tvRight).performClick()
        // The next step starts only once the dialog has closed.
        waitFor { !dialog.isAdded }
    }

    @Test
    fun bookASpaceByPlateKeyboardAndTimesAndSeeTheSuccessPage() {
        // Commit checks the plate first, then the start time, and refuses each gap with a toast.
        page.findViewById<View>(R.id.commit).performClick()
        assertEquals("请输入车牌号", toast())
        typePlate("赣B12345")
        assertEquals("赣B12345", page.findViewById<ParkingEditText>(R.id.parkingContent).content)
        page.findViewById<View>(R.id.commit).performClick()
        assertEquals("请选择开始时间", toast())
        pickTime(R.id.llStartLayout, 1)
        pickTime(R.id.llEndLayout, 1)
        page.findViewById<View>(R.id.commit).performClick()
        // Start and end both one day ahead at the same moment give a zero-length booking, which is
        // refused as shorter than 30 minutes.
        assertEquals("预约时长不能少于30分钟", toast())
        // Moving the end two days ahead makes 24 hours, which the success page shows with a price
        // of 3.00.
        pickTime(R.id.llEndLayout, 2)
        page.findViewById<View>(R.id.commit).performClick()
        var started: Intent? = null
        // The booking answers asynchronously, so the started intent is caught inside the wait.
        waitFor { nextStarted()?.also { started = it } != null }
        val success = launch<SpaceSuccessActivity>(started)
        waitFor { success.findViewById<View>(R.id.scrollView).visibility == View.VISIBLE }
        val v = success.window.decorView
        assertEquals(listOf("赣州市民中心停车场", "赣B12345", "A001", "3.00元", "24小时"),
            listOf(text(v, R.id.parkName), text(v, R.id.tvParkingNumber), text(v, R.id.tvPlateNo), text(v, R.id.price), text(v, R.id.tvDuration)))
    }

    @Test
    fun theSpaceOrdersTabListsTheBookingAndOpensItsDetail() {
        typePlate("赣B12345")
        pickTime(R.id.llStartLayout, 1)
        pickTime(R.id.llEndLayout, 2)
        page.findViewById<View>(R.id.commit).performClick()
        var started: Intent? = null
        waitFor { nextStarted()?.also { started = it } != null }
        val orders = launch<ParkingOrderActivity>()
        // Page 2 of the pager is the space orders tab, and its fragment gets a view only after the
        // switch.
        orders.findViewById<ViewPager>(com.renmevik.park.manager.R.id.viewPage).currentItem = 2
        waitFor { orders.supportFragmentManager.fragments.any { it is ParkingSpaceOrderFragment && it.view != null } }
        val list = orders.supportFragmentManager.fragments.filterIsInstance<ParkingSpaceOrderFragment>().single().recyclerView
        waitFor { count(list) == 1 }
        assertEquals("赣B12345", text(row(list, 0), R.id.tvParkingNumber))
        row(list, 0).performClick()
        // The detail opened from the list must carry the booking's orderId. The defaults -1 and -2
        // differ, so a missing extra on either side fails.
        assertEquals(started!!.getIntExtra("orderId", -1), nextStarted()!!.getIntExtra("orderId", -2))
    }
}

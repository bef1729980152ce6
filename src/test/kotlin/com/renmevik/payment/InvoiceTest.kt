/*
 * Walks the invoice flows. They cover choosing orders and submitting an invoice, enterprise and
 * personal forms, managing invoice titles, and invoice records with their orders. Each test logs
 * in through PaymentTestSupport and drives screens with clicks and the type helper. It follows
 * navigation by launching the intent that nextStarted returns, then confirms results on the
 * backend through call and page. Activities stay open across steps, so a later screen, such as the
 * title chooser, acts on an earlier one that is still running.
 */
package com.renmevik.payment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.widgets.HeaderBar
import com.renmevik.payment.PaymentTestSupport.call
import com.renmevik.payment.PaymentTestSupport.count
import com.renmevik.payment.PaymentTestSupport.launch
import com.renmevik.payment.PaymentTestSupport.nextStarted
import com.renmevik.payment.PaymentTestSupport.page
import com.renmevik.payment.PaymentTestSupport.row
import com.renmevik.payment.PaymentTestSupport.toast
import com.renmevik.payment.PaymentTestSupport.waitFor
import com.renmevik.payment.ui.activity.AddInvoiceTitleActivity
import com.renmevik.payment.ui.activity.InvoiceCommitActivity
import com.renmevik.payment.ui.activity.InvoiceListActivity
import com.renmevik.payment.ui.activity.InvoiceOrderListActivity
import com.renmevik.payment.ui.activity.InvoiceRecordActivity
import com.renmevik.payment.ui.activity.InvoiceRecordDetailActivity
import com.renmevik.payment.ui.activity.InvoiceTitleListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {

    @Before
    fun setUp() = PaymentTestSupport.login()

    /** Types into a field, as a person can only when it is enabled. */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).apply { assertTrue(isEnabled) }.setText(text)

    /**
     * Builds the commit screen's intent with the extras InvoiceListActivity sends: the chosen
     * order ids and their total price.
     */
    private fun commitIntent(ids: ArrayList<Int>, price: Float) = Intent(RuntimeEnvironment.getApplication(), InvoiceCommitActivity::class.java)
        .putIntegerArrayListExtra("orderId", ids).putExtra("totalPrice", price)

    /**
     * Presses the positive button of the most recent dialog. That dialog must be an AlertDialog,
     * or the cast fails.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun chooseOrdersThenCommitAnEnterpriseInvoice() {
        val list = launch<InvoiceListActivity>()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv) == 2 }
        // With no order chosen, the place button is disabled.
        assertFalse(list.findViewById<View>(R.id.place).isEnabled)
        row(rv, 0).performClick()
        row(rv, 1).performClick()
        // Worked selection: tapping two rows gives a count of 2 and a total of ¥12.0. The ids
        // arrive in tap order, so row 0 is order 16 and row 1 is order 15.
        assertEquals("2", list.findViewById<TextView>(R.id.num).text.toString())
        assertEquals("¥12.0", list.findViewById<TextView>(R.id.priceTv).text.toString())
        list.findViewById<View>(R.id.place).performClick()
        val intent = nextStarted()
        assertEquals(listOf(16, 15), intent.getIntegerArrayListExtra("orderId"))

        val a = launch<InvoiceCommitActivity>(intent)
        val root = a.window.decorView
        // The enterprise form is the default, so group2 is visible without choosing a type. group2
        // holds fields that a personal invoice hides.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.group2).visibility)
        root.type(R.id.et_title, "赣州示例科技有限公司")
        root.type(R.id.et_duty, "91360702MA35ABCD1X")
        root.type(R.id.et_phone, "13800000000")
        root.type(R.id.et_address, "赣州市章贡区长征大道1号")
        root.type(R.id.etMyPhone, "13800000000")
        root.type(R.id.et_email, "a@example.com")
        a.findViewById<View>(R.id.commit).performClick()
        // This first commit leaves out the opening bank, so validation stops there with a toast.
        assertEquals("请输入开户银行", toast())
        root.type(R.id.et_open_bank, "中国银行赣州分行")
        root.type(R.id.et_bank, "190000000000000000")
        a.findViewById<View>(R.id.commit).performClick()
        waitFor { a.isFinishing }
        // titletype 0 marks an enterprise invoice, while the next test shows 1 for a personal one.
        // The amount is the 12.0 total, and afterwards no record is listed under flag 1 of the
        // parking payment records.
        val inv = page("/app/getInvoiceApplicationList")[0].asJsonObject
        assertEquals(0, inv["titletype"].asInt)
        assertEquals(12.0, inv["amount"].asDouble, 0.001)
        assertEquals(0, page("/app/getParkingPayRecordList", "{\"flag\":1}").size())
    }

    @Test
    fun aPersonalInvoiceNeedsNoTaxIdOrBank() {
        val a = launch<InvoiceCommitActivity>(commitIntent(arrayListOf(15), 8f))
        val root = a.window.decorView
        // Switching to personal hides group2 and relabels the title field as 姓名, a name.
        a.findViewById<RadioGroup>(R.id.headType).check(R.id.personal)
        assertEquals(View.GONE, a.findViewById<View>(R.id.group2).visibility)
        assertEquals("姓名", a.findViewById<TextView>(R.id.tv_title).text.toString())
        root.type(R.id.et_title, "张三")
        root.type(R.id.et_phone, "13800000000")
        root.type(R.id.et_address, "赣州市")
        root.type(R.id.etMyPhone, "13800000000")
        root.type(R.id.et_email, "zhangsan@example")
        a.findViewById<View>(R.id.commit).performClick()
        // An address with no dot after the @ is refused by the email check, and a toast says so.
        assertEquals("请输入正确的邮箱地址", toast())
        root.type(R.id.et_email, "zhangsan@example.com")
        a.findViewById<View>(R.id.commit).performClick()
        waitFor { a.isFinishing }
        assertEquals(1, page("/app/getInvoiceApplicationList")[0].asJsonObject["titletype"].asInt)
    }

    @Test
    fun titlesAddEditDeleteAndChooseOne() {
        val list = launch<InvoiceTitleListActivity>()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // One title exists at the start.
        waitFor { count(rv) == 1 }

        list.findViewById<View>(R.id.commit).performClick()
        val add = launch<AddInvoiceTitleActivity>(nextStarted())
        val root = add.window.decorView
        root.type(R.id.et_title, "赣州新公司")
        root.type(R.id.et_duty, "91360702MA35NEW01X")
        root.type(R.id.et_phone, "13900000000")
        root.type(R.id.et_address, "赣州市")
        root.type(R.id.et_open_bank, "建设银行")
        root.type(R.id.et_bank, "6200000000")
        add.findViewById<View>(R.id.save).performClick()
        waitFor { add.isFinishing }
        // Saving finishes the add screen, and the list that is still open reloads to two rows.
        waitFor { count(rv) == 2 }

        row(rv, 0).findViewById<View>(R.id.ivEdit).performClick()
        // Edit reopens AddInvoiceTitleActivity, filled from the first title.
        val edit = launch<AddInvoiceTitleActivity>(nextStarted())
        assertEquals("赣州示例科技有限公司", edit.findViewById<EditText>(R.id.et_title).text.toString())
        edit.window.decorView.type(R.id.et_address, "赣州市章贡区")
        edit.window.decorView.type(R.id.et_phone, "13700000000")
        edit.findViewById<View>(R.id.save).performClick()
        waitFor { edit.isFinishing }
        // The server copy of the first title carries the new address. With two titles before the
        // deletion and one after, the edit changed the title in place rather than adding one.
        assertEquals("赣州市章贡区", call("/app/getMyInvoiceTitle").asJsonArray[0].asJsonObject["address"].asString)

        waitFor { count(rv) == 2 }
        // A long press on the second title asks for confirmation before deleting it.
        row(rv, 1).performLongClick()
        confirmDialog()
        waitFor { toast() == "删除发票抬头成功" }
        assertEquals(1, call("/app/getMyInvoiceTitle").asJsonArray.size())

        // choosing a title fills the commit form
        val commit = launch<InvoiceCommitActivity>(commitIntent(arrayListOf(15), 8f))
        // The title list is opened while the commit screen is running, so a tapped row finishes
        // the list and fills the commit form, tax id included.
        val chooser = launch<InvoiceTitleListActivity>()
        val rv2 = chooser.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv2) == 1 }
        row(rv2, 0).performClick()
        assertTrue(chooser.isFinishing)
        assertEquals("91360702MA35ABCD1X", commit.findViewById<EditText>(R.id.et_duty).text.toString())
    }

    @Test
    fun aRefusedTitleDeletionKeepsTheTitleListed() {
        val list = launch<InvoiceTitleListActivity>()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv) == 1 }
        call("/app/removeInvoiceTitle", "{\"id\":18}") // 已在别处删除：这次删除被服务端拒绝
        row(rv, 0).performLongClick()
        confirmDialog()
        waitFor { toast() == "发票抬头不存在" }
        // The refused deletion leaves the row on screen.
        assertEquals(1, count(rv))
    }

    @Test
    fun recordsDetailAndTheOrdersOfAnInvoice() {
        val records = launch<InvoiceRecordActivity>()
        val rv = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv) == 1 }
        assertEquals("已开票", row(rv, 0).findViewById<TextView>(R.id.state).text.toString())
        row(rv, 0).performClick()
        val detail = launch<InvoiceRecordDetailActivity>(nextStarted())
        assertEquals("个人发票", detail.findViewById<TextView>(R.id.tvInvoiceType).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.flInvoiceDetail).visibility)
        // The link text counts the invoice's orders, here one.
        assertEquals("1个订单，查看订单", detail.findViewById<TextView>(R.id.tvSearchOrder).text.toString())
        detail.findViewById<View>(R.id.tvSearchOrder).performClick()
        val orders = launch<InvoiceOrderListActivity>(nextStarted())
        val orv = orders.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(orv) == 1 }
        assertEquals("赣B12345", row(orv, 0).findViewById<TextView>(R.id.plateNumber).text.toString())

        // The header's right area deletes the invoice after confirmation, which empties the
        // application list.
        detail.findViewById<HeaderBar>(R.id.headBar).rightLinearLayout.performClick()
        confirmDialog()
        waitFor { toast() == "删除成功" }
        assertEquals(0, page("/app/getInvoiceApplicationList").size())
    }
}

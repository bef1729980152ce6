/*
 * Robolectric tests of the wallet screens, each starting from the seed user that
 * PaymentTestSupport.login logs in. A test drives a screen by setting text and clicking, and uses
 * waitFor where the screen answers asynchronously. It then checks both the screen and the backend,
 * read again through call, so a wrong screen and a wrong server state both fail.
 */
package com.renmevik.payment

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.widgets.PayPwdView
import com.renmevik.base.widgets.SwitchButton
import com.renmevik.payment.PaymentTestSupport.call
import com.renmevik.payment.PaymentTestSupport.count
import com.renmevik.payment.PaymentTestSupport.launch
import com.renmevik.payment.PaymentTestSupport.nextStarted
import com.renmevik.payment.PaymentTestSupport.row
import com.renmevik.payment.PaymentTestSupport.toast
import com.renmevik.payment.PaymentTestSupport.waitFor
import com.renmevik.payment.entity.bean.BankCardBean
import com.renmevik.payment.ui.activity.AddBankActivity
import com.renmevik.payment.ui.activity.AddDepositActivity
import com.renmevik.payment.ui.activity.BankListActivity
import com.renmevik.payment.ui.activity.ConsumptionActivity
import com.renmevik.payment.ui.activity.DepositResultActivity
import com.renmevik.payment.ui.activity.MyWalletActivity
import com.renmevik.payment.ui.activity.RechargeActivity
import com.renmevik.payment.ui.activity.ResetPwdActivity
import com.renmevik.provider.router.RouterPath
import com.alibaba.android.arouter.launcher.ARouter
import com.renmevik.payment.ui.fragment.ConsumptionRecordFragment
import com.renmevik.payment.ui.fragment.DepositRecordFragment
import com.renmevik.payment.ui.fragment.RechargeRecordFragment
import com.renmevik.pay.ui.fragment.PayFragment
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun setUp() = PaymentTestSupport.login()

    /**
     * The balance as the backend stores it, not as the screen shows it.
     */
    private fun money() = call("/app/getUserInfo").asJsonObject["money"].asDouble

    @Test
    fun walletShowsTheBalanceAndTogglesAutoPay() {
        val a = launch<MyWalletActivity>()
        assertEquals("¥245.9", a.findViewById<TextView>(R.id.price).text.toString())
        val switch = a.findViewById<SwitchButton>(R.id.switchButton)
        // Each click flips the switch, and waitFor polls the backend until nopay follows: first to
        // true, then back to false.
        switch.performClick()
        waitFor { call("/app/getUserInfo").asJsonObject["nopay"].asBoolean }
        switch.performClick()
        waitFor { !call("/app/getUserInfo").asJsonObject["nopay"].asBoolean }
    }

    @Test
    fun rechargeCreditsTheWalletOnlyOnceThePayProviderNotifies() {
        val a = launch<RechargeActivity>()
        assertEquals("10", a.findViewById<EditText>(R.id.priceEt).text.toString())
        a.findViewById<EditText>(R.id.priceEt).setText("30")
        a.findViewById<View>(R.id.rechargeBtn).performClick()
        waitFor { toast()?.startsWith("充值订单已生成") == true }
        // Creating the order leaves the balance at the seeded 245.9. Only the notify below credits
        // it, giving 245.9 + 30 = 275.9.
        assertEquals(245.9, money(), 0.001)
        // The order number is cut out of the toast as PO followed by digits and sent to
        // /app/payNotify in the provider's place. The !! operators fail the test when there is no
        // toast or no match.
        call("/app/payNotify", "{\"orderno\":\"${Regex("PO\\d+").find(toast()!!)!!.value}\"}")
        assertEquals(275.9, money(), 0.001)
    }

    @Test
    fun aBankCardNeedsAllFourFieldsAndCanBeUnbound() {
        val add = launch<AddBankActivity>()
        val commit = add.findViewById<Button>(R.id.commit)
        add.findViewById<EditText>(R.id.etPersonName).setText("张三")
        add.findViewById<EditText>(R.id.etBankCode).setText("6222020200112233446")
        add.findViewById<EditText>(R.id.etBankName).setText("中国银行")
        assertFalse(commit.isEnabled)
        add.findViewById<EditText>(R.id.etOpenBank).setText("赣州分行")
        assertTrue(commit.isEnabled)
        // The number is shown in groups of four separated by spaces, so its 19 digits end with a
        // group of three.
        assertEquals("6222 0202 0011 2233 446", add.findViewById<EditText>(R.id.etBankCode).text.toString())
        commit.performClick()
        waitFor { add.isFinishing }
        // The seed holds one card for this user, so a successful add leaves two.
        assertEquals(2, call("/app/getBankCardList").asJsonArray.size())

        val list = launch<BankListActivity>()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv) == 2 }
        // Unbinding row 0 must remove the card both on the server and from the adapter, hence the
        // two counts of 1 below.
        row(rv, 0).findViewById<View>(R.id.tvUnBinding).performClick()
        waitFor { toast() == "解绑银行卡成功" }
        assertEquals(1, call("/app/getBankCardList").asJsonArray.size())
        assertEquals(1, count(rv))
    }

    @Test
    fun aRefusedUnbindKeepsTheCardListed() {
        val list = launch<BankListActivity>()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { count(rv) == 1 }
        call("/app/delBankCard", "{\"id\":9}") // 已在别处解绑：这次解绑被服务端拒绝
        row(rv, 0).findViewById<View>(R.id.tvUnBinding).performClick()
        waitFor { toast() == "银行卡不存在" }
        // The refused unbind leaves the row in the list, although the server no longer holds the
        // card.
        assertEquals(1, count(rv))
    }

    @Test
    fun withdrawalShowsTheFeeAsksThePayPasswordAndLowersTheBalance() {
        val card = BankCardBean(9, "6222021234567890123", "中国工商银行", "赣州章贡支行", "张三")
        val a = launch<AddDepositActivity>(Intent(RuntimeEnvironment.getApplication(), AddDepositActivity::class.java).putExtra("bankBean", card))
        assertEquals("中国工商银行（尾号0123）", a.findViewById<TextView>(R.id.titleName).text.toString())
        a.findViewById<EditText>(R.id.priceEt).setText("200")
        // The fee text follows the amount: 200 shows 0.2, while 50 shows the floor of 0.1 rather
        // than a smaller fee.
        assertEquals("额外扣除手续费0.2元（最低0.1元）", a.findViewById<TextView>(R.id.surplus_mn).text.toString())
        a.findViewById<EditText>(R.id.priceEt).setText("50")
        assertEquals("额外扣除手续费0.1元（最低0.1元）", a.findViewById<TextView>(R.id.surplus_mn).text.toString())
        a.findViewById<View>(R.id.pay).performClick()
        // Confirming the dialog and idling the main looper attaches the PayFragment, so its view
        // exists before any digits are typed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one PayFragment must be present. The six digits of the pay password are appended
        // to its PayPwdView one at a time.
        val pay = a.supportFragmentManager.fragments.filterIsInstance<PayFragment>().single()
        "123456".forEach { pay.requireView().findViewById<PayPwdView>(com.renmevik.pay.R.id.payPwdView).appendPassword(it.toString()) }
        waitFor { toast() == "提现申请成功" }
        // The amount and the 0.1 fee are taken together (245.9 - 50 - 0.1 = 195.8), and the
        // balance in the prefs is updated to the same value.
        assertEquals(195.8, money(), 0.001)
        assertEquals(195.8f, AppPrefsUtils.appPrefsUtils.getFloat("sp_user_money"), 0.001f)
        // Idling the main looper for 300 ms runs whatever was posted with a delay up to then,
        // after which the wallet screen is the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(MyWalletActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun recordTabsListIncomeExpenseAndWithdrawalsAndOpenTheWithdrawalResult() {
        val a = launch<ConsumptionActivity>()
        fun rv(f: Class<out Fragment>) = a.supportFragmentManager.fragments.first { f.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The three tabs load on their own, so the test waits until each holds its seeded rows:
        // one, two and one.
        waitFor { count(rv(RechargeRecordFragment::class.java)) == 1 && count(rv(ConsumptionRecordFragment::class.java)) == 2 && count(rv(DepositRecordFragment::class.java)) == 1 }
        assertEquals("+300", row(rv(RechargeRecordFragment::class.java), 0).findViewById<TextView>(R.id.price).text.toString())
        row(rv(DepositRecordFragment::class.java), 0).performClick()
        // Robolectric records a started activity instead of running it, so the withdrawal result
        // screen is launched by hand from that intent.
        val result = launch<DepositResultActivity>(nextStarted())
        assertEquals("中国工商银行（尾号0123）", result.findViewById<TextView>(R.id.tvIntoBank).text.toString())
        assertEquals("已到账", result.findViewById<TextView>(R.id.tvState).text.toString())
        assertEquals(View.GONE, result.findViewById<View>(R.id.showOutTime).visibility)
    }

    @Test
    fun thePaySettingRouteSetsAPayPasswordOfSixEqualDigits() {
        ARouter.getInstance().build(RouterPath.UserModule.USER_PAY_SETTING).navigation()
        // ARouter resolves the pay-setting route to ResetPwdActivity, whose recorded intent is
        // launched here.
        val a = launch<ResetPwdActivity>(nextStarted())
        a.findViewById<EditText>(R.id.etPayPassword).setText("654321")
        a.findViewById<EditText>(R.id.etPayPasswordAgain).setText("654320")
        a.findViewById<View>(R.id.commit).performClick()
        assertEquals("两次输入的支付密码不一致", toast())
        a.findViewById<EditText>(R.id.etPayPasswordAgain).setText("654321")
        a.findViewById<View>(R.id.commit).performClick()
        waitFor { a.isFinishing }
        // The new password is checked on the backend, where checkPaymentPwd answers flag true for
        // 654321.
        assertTrue(call("/app/checkPaymentPwd", "{\"password\":\"654321\"}").asJsonObject.get("flag").asBoolean)
    }
}

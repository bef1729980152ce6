/*
 * Runs the payment dialog end to end against TestBackend. Before each test the backend is reset, a
 * user logs in, and a small host activity opens ChoicePayFragment for a 20 yuan order, waiting
 * until the dialog's view exists. Results are seen in three places: the PayResultEvent statuses
 * collected from the Bus into events (1 paid, -1 failed), the wallet balance read back through
 * UserApi, and the toasts, alert dialogs and started activities that Robolectric records.
 * PayTask.answerPaidForTest decides whether the Alipay step reports success. It is set back to
 * unpaid after each test.
 */
package com.renmevik.pay

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.pay.bean.FeeListBean
import com.renmevik.pay.event.PayResultEvent
import com.renmevik.pay.ui.activity.PaySuccessActivity
import com.renmevik.pay.ui.fragment.ChoicePayFragment
import com.renmevik.pay.ui.fragment.PayFragment
import com.renmevik.provider.common.ProviderConstant
import com.renmevik.rxbus.Bus
import com.renmevik.user.data.api.UserApi
import com.renmevik.user.data.protocol.LoginReq
import com.renmevik.user.data.protocol.UserIdReq
import com.renmevik.user.utils.UserPrefsUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pelsazo.wxapi.WXPayEntryActivity

/** 宿主：像 MonthlyPaymentActivity 那样弹出支付弹窗，支付成功后打开支付成功页 */
class PayHostActivity : BaseActivity(), ChoicePayFragment.PayResultListener {
    lateinit var dialog: ChoicePayFragment
    /**
     * A platform layout is enough because the host only supplies the fragment manager and the
     * result listener for the dialog.
     */
    override fun setLayoutId() = android.R.layout.simple_list_item_1

    fun pay(order: FeeListBean, amount: Float) {
        dialog = ChoicePayFragment.newInstance().setAmount(amount).setFeeOrder(order)
        dialog.setOnPayResultListener(this)
        dialog.show(supportFragmentManager)
    }

    /**
     * The dialog calls this on success. Worked amount: 20f prints as "20.0", and
     * stripTrailingZeros turns it into the "20元" the success page shows. A null payOrder throws
     * here.
     */
    override fun paySuccess(amount: Float?, payOrder: String?) {
        PaySuccessActivity.actionStart(this, DecimalUtils.stripTrailingZeros(amount.toString()), payOrder!!)
        finish()
    }
}

@RunWith(RobolectricTestRunner::class)
class PayTest {
    /**
     * Statuses of every PayResultEvent seen during the test, in arrival order.
     */
    private val events = mutableListOf<Int>()
    private lateinit var host: PayHostActivity
    /**
     * A getter, so each access creates a new UserApi from RetrofitFactory.instance.
     */
    private val userApi get() = RetrofitFactory.instance.create(UserApi::class.java)

    @Before
    fun openThePayDialog() {
        TestBackend.fresh()
        PayTask.answerPaidForTest(false)
        UserPrefsUtils.userPrefsUtils.putUserInfo(userApi.login(LoginReq("13800000000", "pass1234")).blockingFirst().data)
        // The test itself is registered as the subscription's owner, so tearDown can drop it with
        // Bus.unregister(this) and no later test collects into this list.
        Bus.bus.ofType(PayResultEvent::class.java).subscribe { events += it.status }.registerInBus(this)
        host = Robolectric.buildActivity(PayHostActivity::class.java).setup().get()
        host.pay(FeeListBean("S2024000002", "赣B6789X"), 20f)   // 种子里 20 元的欠费
        // The dialog is shown asynchronously and payWith needs its view, so setup blocks until the
        // view exists.
        TestBackend.waitFor { host.dialog.view != null }
    }

    @After
    fun tearDown() {
        Bus.unregister(this)
        PayTask.answerPaidForTest(false)
    }

    /**
     * Taps a payment-method row by its id, then presses the dialog's pay button.
     */
    private fun payWith(row: Int) {
        host.dialog.requireView().findViewById<View>(row).performClick()
        host.dialog.requireView().findViewById<View>(R.id.btnPay).performClick()
    }

    /**
     * The wallet path opens a PayFragment keypad. Each character c of the password is pressed as
     * the button whose resource name is btn_c, looked up at runtime, so "123456" presses btn_1
     * through btn_6.
     */
    private fun typePayPassword(pwd: String) {
        TestBackend.waitFor { host.supportFragmentManager.fragments.any { it is PayFragment && it.view != null } }
        val keyboard = host.supportFragmentManager.fragments.filterIsInstance<PayFragment>().last().requireView()
        pwd.forEach { keyboard.findViewById<View>(host.resources.getIdentifier("btn_$it", "id", host.packageName)).performClick() }
    }

    private fun balance() = userApi.getUserInfo(UserIdReq()).blockingFirst().data!!.money

    private fun successPage(intent: Intent) = Robolectric.buildActivity(PaySuccessActivity::class.java, intent).setup().get()

    private fun TextView.str() = text.toString()

    @Test
    fun walletWithTheRightPayPasswordPaysAndShowsTheSuccessPage() {
        payWith(R.id.rechargePayLayout)
        typePayPassword("123456")
        TestBackend.waitFor { 1 in events }
        // Worked balance: 245.9 before, minus the 20 yuan order, leaves 225.9.
        assertEquals(225.9f, balance(), 0.001f)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        val page = successPage(shadowOf(host).nextStartedActivity)
        assertEquals("20元", page.findViewById<TextView>(R.id.tvPayPrice).str())
    }

    @Test
    fun aWrongPayPasswordIsRefused() {
        payWith(R.id.rechargePayLayout)
        typePayPassword("654321")
        TestBackend.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("支付密码错误，请重试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals("请输入正确的支付密码", ShadowToast.getTextOfLatestToast())
        assertEquals(245.9f, balance(), 0.001f)
        assertTrue(events.isEmpty())
        // 重新输入：再弹出密码框
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        typePayPassword("123456")
        TestBackend.waitFor { 1 in events }
    }

    @Test
    fun walletWithTooLittleBalanceAsksToTopUpInsteadOfThePassword() {
        // A stored balance of 10 is below the 20 yuan amount. Choosing the wallet therefore stops
        // at a top-up prompt, and no keypad fragment is ever added.
        AppPrefsUtils.appPrefsUtils.putFloat(ProviderConstant.KEY_SP_USER_MONEY, 10f)
        payWith(R.id.rechargePayLayout)
        assertEquals("余额不足，是否前往充值？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertTrue(host.supportFragmentManager.fragments.none { it is PayFragment })
    }

    @Test
    fun alipayAnswersUnpaidAndTheDialogSaysSo() {
        payWith(R.id.aliPayLayout)
        TestBackend.waitFor { -1 in events }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // An unpaid answer posts -1, starts no success page and leaves the balance at 245.9.
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(245.9f, balance(), 0.001f)
    }

    @Test
    fun alipayPaidReportsTheAppPayOrderNo() {
        PayTask.answerPaidForTest(true)
        payWith(R.id.aliPayLayout)
        TestBackend.waitFor { 1 in events }
        // The success page shows the app's own payment order number, recognised by its PO prefix.
        assertTrue(successPage(shadowOf(host).nextStartedActivity).findViewById<TextView>(R.id.tvOrderNo).str().startsWith("订单号：PO"))
    }

    @Test
    fun weChatCallbackOfAFailedPaymentPostsAFailureAndCloses() {
        val content = "weixin://pay"
        // Builds an intent in the shape of a WeChat SDK pay callback whose PayResp carries
        // ERR_COMM, plus the message extras the callback activity reads.
        val intent = Intent().putExtras(android.os.Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM }.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000D00)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"))
        val callback = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        // Exactly one failure status (-1) is posted, and the callback activity finishes at once.
        assertEquals(listOf(-1), events)
        assertTrue(callback.isFinishing)
    }

    @Test
    fun theSuccessPageShowsAmountAndOrderNoAndFinishCloses() {
        // Calling actionStart directly checks the success page on its own. The amount string is
        // shown with 元 appended, and the order number follows the 订单号： prefix.
        PaySuccessActivity.actionStart(host, "12.5", "PO20240001")
        val page = successPage(shadowOf(host).nextStartedActivity)
        assertEquals("12.5元", page.findViewById<TextView>(R.id.tvPayPrice).str())
        assertEquals("订单号：PO20240001", page.findViewById<TextView>(R.id.tvOrderNo).str())
        page.findViewById<View>(R.id.ivFinish).performClick()
        assertTrue(page.isFinishing)
    }
}

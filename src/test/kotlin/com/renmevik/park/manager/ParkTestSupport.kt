/*
 * Shared helpers for the owner-service and reservation tests. They cover logging in the seed user,
 * launching screens under Robolectric, reading the next started intent, the latest toast and list
 * rows, and paying with the wallet through the payment dialogs. Call login before opening any
 * screen that reads the stored user, because login writes that user into the same preferences.
 * Call payByWallet only after a screen has opened the payment choice dialog: it waits for that
 * dialog, picks the wallet, then waits for the keypad and types the password.
 */
package com.renmevik.park.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.pay.ui.fragment.ChoicePayFragment
import com.renmevik.pay.ui.fragment.PayFragment
import com.renmevik.user.data.api.UserApi
import com.renmevik.user.data.protocol.LoginReq
import com.renmevik.user.utils.UserPrefsUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 车主服务、车位预约测试共用：种子用户登录、开界面、读列表、走支付弹窗的钱包支付 */
object ParkTestSupport {

    /** 恢复种子数据，种子用户（10001，余额 245.9，已设支付密码）登录，像登录页那样存下用户信息 */
    fun login() {
        // Restores the seed data first, so the login below finds the seed account however earlier
        // tests changed it.
        TestBackend.fresh()
        val api = RetrofitFactory.instance.create(UserApi::class.java)
        // blockingFirst holds the test until the login answer arrives, and its data is then stored
        // as the logged-in user.
        UserPrefsUtils.userPrefsUtils.putUserInfo(api.login(LoginReq("13800000000", "pass1234")).blockingFirst().data)
    }

    /**
     * With no intent given, one aimed at T itself is built, and setup drives the activity to
     * resumed before it is returned.
     */
    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent ?: Intent(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    /**
     * Robolectric hands out each started intent once, so a second call returns the next one, or
     * null when none is left.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun waitFor(done: () -> Boolean) = TestBackend.runUntil(done)

    fun row(rv: RecyclerView, i: Int) = TestBackend.row(rv, i)

    fun count(rv: RecyclerView) = TestBackend.count(rv)

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** 在已弹出的支付弹窗里选钱包、输入支付密码 */
    fun payByWallet(host: FragmentActivity, password: String = "123456") {
        // The choice dialog can only be used once its view exists, so this waits for it instead of
        // reading it right after the tap that opened it.
        waitFor { host.supportFragmentManager.fragments.any { it is ChoicePayFragment && it.view != null } }
        // last picks the most recently added dialog if more than one is present.
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ChoicePayFragment>().last().requireView()
        dialog.findViewById<View>(com.renmevik.pay.R.id.rechargePayLayout).performClick()
        dialog.findViewById<View>(com.renmevik.pay.R.id.btnPay).performClick()
        waitFor { host.supportFragmentManager.fragments.any { it is PayFragment && it.view != null } }
        val keyboard = host.supportFragmentManager.fragments.filterIsInstance<PayFragment>().last().requireView()
        // Each password character becomes a view id looked up by name, so "123456" taps btn_1
        // through btn_6 in order.
        password.forEach { keyboard.findViewById<View>(host.resources.getIdentifier("btn_$it", "id", host.packageName)).performClick() }
    }
}

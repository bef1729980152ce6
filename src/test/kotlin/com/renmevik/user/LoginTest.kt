/*
 * Robolectric tests of the login screen and of logging out, against a test backend reset before
 * each test. tryLogin builds a fresh LoginActivity, fills phone and password and clicks login,
 * leaving the caller to wait for the outcome. Success is judged from the stored session read
 * through the provider helpers. A refusal is judged by the toast and by the activity staying open.
 */
package com.renmevik.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.provider.ext.checkLogin
import com.renmevik.provider.ext.getBalance
import com.renmevik.provider.ext.getToken
import com.renmevik.provider.ext.getUserId
import com.renmevik.rxbus.Bus
import com.renmevik.user.event.LoginoutEvent
import com.renmevik.user.ui.activity.LoginActivity
import com.renmevik.user.ui.activity.MyInfoActivity
import com.renmevik.user.utils.UserPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestBackend.fresh()
    }

    private fun tryLogin(phone: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etPhone).setText(phone)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        return activity
    }

    @Test
    fun rightPasswordStoresTheUserAndCloses() {
        val activity = tryLogin("13800000000", "pass1234")
        TestBackend.waitFor { activity.isFinishing }
        assertTrue(checkLogin())
        // The token handed out by the backend is 32 characters long. The id, balance and nickname
        // come from the seeded user.
        assertEquals(32, getToken()!!.length)
        assertEquals("10001", getUserId())
        assertEquals(245.9f, getBalance(), 0.001f)
        assertEquals("赣州车主", UserPrefsUtils.userPrefsUtils.getUserInfo()!!.nickname)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val activity = tryLogin("13800000000", "pass12345")
        // The refusal carries the server's own message, so the test waits for that exact toast.
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertFalse(activity.isFinishing)
        assertFalse(checkLogin())
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAsking() {
        // Empty fields are refused on the spot, so no wait is needed before reading the toast.
        assertFalse(tryLogin("", "pass1234").isFinishing)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(tryLogin("13800000000", "").isFinishing)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        assertFalse(checkLogin())
    }

    @Test
    fun logoutClearsTheUserAndSendsLoginoutEvent() {
        val login = tryLogin("13800000000", "pass1234")
        TestBackend.waitFor { login.isFinishing }
        val events = mutableListOf<Any>()
        // Subscribing after login and disposing right after the logout click means exactly one
        // event, the LoginoutEvent, is expected.
        val subscription = Bus.bus.subscribe { events.add(it) }
        val info = Robolectric.buildActivity(MyInfoActivity::class.java).setup().get()
        assertEquals("赣州车主", info.findViewById<TextView>(R.id.tvNickname).text)
        // The phone is shown masked, with its middle four digits replaced by stars.
        assertEquals("138****0000", info.findViewById<TextView>(R.id.tvPhone).text)
        info.findViewById<View>(R.id.btnLogout).performClick()
        subscription.dispose()
        assertFalse(checkLogin())
        assertEquals(null, UserPrefsUtils.userPrefsUtils.getUserInfo())
        assertEquals(0f, getBalance())
        assertTrue(events.single() is LoginoutEvent)
        assertTrue(info.isFinishing)
    }
}

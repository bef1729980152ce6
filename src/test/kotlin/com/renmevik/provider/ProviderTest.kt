/*
 * Robolectric tests of the provider module. They check that the application is RenmeVikApp with
 * the IUserService route bound to UserServiceImpl, that the user service refreshes the stored user
 * from the backend, that checkLoginAction runs its action only for a stored user, and that the web
 * screen loads the URL it is started with. loggedIn stores a User directly in UserPrefsUtils
 * instead of logging in through the screen.
 */
package com.renmevik.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.provider.arouter.iprovider.IUserService
import com.renmevik.provider.ext.getBalance
import com.renmevik.provider.utils.LoginUtils
import com.renmevik.user.bean.User
import com.renmevik.user.service.UserServiceImpl
import com.renmevik.user.ui.activity.LoginActivity
import com.renmevik.user.ui.activity.SettingActivity
import com.renmevik.user.utils.UserPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProviderTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** 像登录那样写入用户（token 不必是服务器发的：接口也认 userid） */
    private fun loggedIn(money: Float = 0f) =
        UserPrefsUtils.userPrefsUtils.putUserInfo(User("10001", "test-token", money = money))

    @Test
    fun applicationStartsWithTheRoutesRegistered() {
        assertTrue(app is RenmeVikApp)
        assertTrue(ARouter.getInstance().build("/app/IUserService").navigation() is UserServiceImpl)
    }

    @Test
    fun userServiceRefreshesTheStoredUser() {
        TestBackend.fresh()
        // The stored balance starts at 1, so a later 245.9 can only come from the refresh.
        loggedIn(money = 1f)
        var done = false
        (ARouter.getInstance().build("/app/IUserService").navigation() as IUserService).updateUser { done = true }
        // updateUser reports through its callback, so the test waits on the flag it sets.
        TestBackend.waitFor { done }
        assertEquals(245.9f, getBalance(), 0.001f)
    }

    @Test
    fun checkLoginActionOpensLoginWhenLoggedOut() {
        var ran = false
        LoginUtils.checkLoginAction { ran = true }
        // With no stored user the action is not run, and LoginActivity is started instead.
        assertFalse(ran)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkLoginActionRunsWhenLoggedIn() {
        loggedIn()
        var ran = false
        LoginUtils.checkLoginAction { ran = true }
        assertTrue(ran)
    }

    @Test
    fun webScreenLoadsTheUrlItIsGiven() {
        val host = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        NormalWebViewClientActivity.actionStart(host, "file:///android_asset/css/index.html#/pages/links/help/help-center")
        // The recorded intent is handed to buildActivity, so the web screen receives the URL extra
        // it was started with.
        val web = Robolectric.buildActivity(NormalWebViewClientActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("file:///android_asset/css/index.html#/pages/links/help/help-center", shadowOf(web.mWebView).lastLoadedUrl)
    }
}

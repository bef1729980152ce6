package com.renmevik.base

import android.Manifest
import android.content.pm.PackageManager
import android.app.AlertDialog
import android.os.Looper
import com.renmevik.base.common.callback.PermissionListener
import com.renmevik.base.common.callback.defaultImpl.DefaultPermissionListener
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.ext.convert
import com.renmevik.base.ext.convertBoolean
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.base.rx.BaseObserver
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppUtils
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class PermissionActivity : BaseActivity() {
    override fun setLayoutId() = android.R.layout.simple_list_item_1
}

@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    private class Recorder : PermissionListener {
        var granted = 0
        var denied: List<String>? = null
        override fun onGranted() { granted++ }
        override fun onDenied(deniedPermissions: List<String>) { denied = deniedPermissions }
    }

    @Test
    fun permissionsAllGrantedCallOnGrantedAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val recorder = Recorder()
        activity.handlePermission(arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION), recorder)
        assertEquals(1, recorder.granted)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aDenialReportsOnlyTheDeniedOnes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val recorder = Recorder()
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE)
        activity.handlePermission(asked, recorder)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(Manifest.permission.CALL_PHONE), recorder.denied)
        assertEquals(0, recorder.granted)
    }

    @Test
    fun theDefaultDenialDialogLeadsToTheAppSettings() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        DefaultPermissionListener(activity).onDenied(listOf(Manifest.permission.CAMERA))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.intent.action)
        assertEquals(123, started.requestCode)
    }

    private class ViewRecorder : BaseView {
        val calls = mutableListOf<String>()
        override fun showLoading() { calls += "loading" }
        override fun hideLoading() { calls += "hide" }
        override fun showError(msg: String) { calls += "error:$msg" }
        override fun showNetworkError() { calls += "network" }
        override fun showLogin() { calls += "login" }
    }

    @Test
    fun convertYieldsDataOrSendsTheErrorToTheObserver() {
        Observable.just(BaseResp(0, "", "data")).convert().test().assertValue("data")
        Observable.just(BaseResp(0, "", null as String?)).convertBoolean().test().assertValue(true)

        val view = ViewRecorder()
        var next: String? = null
        Observable.just(BaseResp(1, "余额不足", null as String?)).convert()
            .subscribe(object : BaseObserver<String>(view) {
                override fun onNext(t: String) { next = t }
            })
        assertEquals(null, next)
        assertEquals(listOf("hide", "error:余额不足"), view.calls)

        view.calls.clear()
        Observable.just(BaseResp(401, "未登录", false)).convertBoolean().subscribe(BaseObserver(view))
        assertEquals(listOf("hide", "login"), view.calls)
    }

    @Test
    fun appUtilsValidators() {
        val utils = AppUtils.getInstance()
        assertTrue(utils.isMobileNO("13800000000"))
        assertFalse(utils.isMobileNO("12800000000"))
        assertFalse(utils.isMobileNO("1380000000"))
        assertTrue(utils.isMail("user.name@example.com"))
        assertFalse(utils.isMail("user@example"))
        assertTrue(utils.doAuthentication("36070219900101123X"))
        assertFalse(utils.doAuthentication("3607021990010112"))
        assertFalse(utils.doAuthentication("36070219901301123X"))
    }
}

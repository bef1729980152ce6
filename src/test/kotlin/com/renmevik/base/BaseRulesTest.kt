/*
 * Exercises the base module's shared rules under Robolectric. It covers BaseActivity's permission
 * handling and subscription disposal, the default denial dialog, and the convert and
 * convertBoolean response rules as BaseObserver reports them to a BaseView. It also covers the
 * AppUtils validators, colour resolution in BaseDialog.ViewHolder and VehicleNumberView,
 * RViewAdapter's missing-style error and PopWdSelectHead's picture result. Most tests build
 * PermissionActivity, whose layout holds a single android.R.id.text1 view.
 */
package com.renmevik.base

import android.Manifest
import android.content.pm.PackageManager
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.renmevik.base.ui.fragment.BaseDialog
import com.renmevik.base.widgets.VehicleNumberView
import com.renmevik.base.widgets.popup.PopWdSelectHead
import com.renmevik.baseAdapter.base.RViewAdapter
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
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A bare BaseActivity on a platform list-item layout, so base behaviour is tested without any app
 * screen.
 */
class PermissionActivity : BaseActivity() {
    override fun setLayoutId() = android.R.layout.simple_list_item_1
}

@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    /**
     * Counts onGranted calls and keeps the last denied list, so a test can tell which callback ran
     * and how often.
     */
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
        // No request was made, since every permission asked for was already granted.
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
        // Only the permissions not yet granted are requested, in the order they were asked for.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        // The answer grants location and denies phone, so onDenied gets only CALL_PHONE and
        // onGranted never runs.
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
        // The positive button leads to the app's details settings page, started for a result with
        // request code 123.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the work posted by the click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.intent.action)
        assertEquals(123, started.requestCode)
    }

    /**
     * Records each BaseView call in order, so the tests can assert the exact call sequence.
     */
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
        // A success with null data still yields true through convertBoolean.
        Observable.just(BaseResp(0, "", null as String?)).convertBoolean().test().assertValue(true)

        val view = ViewRecorder()
        var next: String? = null
        // A non-zero code never reaches onNext. Instead, BaseObserver hides loading and shows the
        // server message.
        Observable.just(BaseResp(1, "余额不足", null as String?)).convert()
            .subscribe(object : BaseObserver<String>(view) {
                override fun onNext(t: String) { next = t }
            })
        assertEquals(null, next)
        assertEquals(listOf("hide", "error:余额不足"), view.calls)

        view.calls.clear()
        // Code 401 hides loading and asks for login instead of showing the message.
        Observable.just(BaseResp(401, "未登录", false)).convertBoolean().subscribe(BaseObserver(view))
        assertEquals(listOf("hide", "login"), view.calls)
    }

    @Test
    fun appUtilsValidators() {
        val utils = AppUtils.getInstance()
        // A number starting with 12 is rejected, as is one of 10 digits. A mail address like
        // user@example, with no dot in the domain, is rejected. For ID numbers, a 16-character one
        // and an altered 18-character one are rejected.
        assertTrue(utils.isMobileNO("13800000000"))
        assertFalse(utils.isMobileNO("12800000000"))
        assertFalse(utils.isMobileNO("1380000000"))
        assertTrue(utils.isMail("user.name@example.com"))
        assertFalse(utils.isMail("user@example"))
        assertTrue(utils.doAuthentication("36070219900101123X"))
        assertFalse(utils.doAuthentication("3607021990010112"))
        assertFalse(utils.doAuthentication("36070219901301123X"))
    }

    @Test
    fun colourResourcesAreResolvedByTheDialogHolderAndThePlateView() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val expected = ContextCompat.getColor(activity, R.color.colorPrimary)
        val holder = BaseDialog.ViewHolder(activity.window.decorView)
        // The colour is passed as a resource id, and the holder must resolve it, so both text and
        // background end up with the colour value rather than the id.
        holder.setTextColor(android.R.id.text1, R.color.colorPrimary)
        holder.setBackgroundColor(android.R.id.text1, R.color.colorPrimary)
        val text = activity.findViewById<TextView>(android.R.id.text1)
        assertEquals(expected, text.currentTextColor)
        assertEquals(expected, (text.background as android.graphics.drawable.ColorDrawable).color)

        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.plateColor, "#FF2255AA").build()
        val plate = VehicleNumberView(activity, attrs)
        // 0xFF2255AA.toInt() is the ARGB value of the #FF2255AA attribute, which is applied to the
        // front text.
        assertEquals(0xFF2255AA.toInt(), plate.findViewById<TextView>(R.id.tvFront).currentTextColor)
    }

    @Test
    fun anAdapterWithoutAStyleFailsWithAnError() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val adapter = RViewAdapter<String>().apply { setData(mutableListOf("a")) }
        // An adapter given data but no item style throws IllegalArgumentException when a holder is
        // created.
        assertThrows(IllegalArgumentException::class.java) { adapter.createViewHolder(RecyclerView(activity), 0) }
    }

    @Test
    fun destroyingTheActivityDisposesItsSubscriptions() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        // never() keeps the subscription open, so only the activity's destroy can dispose it.
        val subscription = Observable.never<Int>().subscribe()
        controller.get().compositeDisposable.add(subscription)
        controller.destroy()
        assertTrue(subscription.isDisposed)
    }

    @Test
    fun aPlainPictureSelectionReportsItsOwnPath() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        var paths: List<String>? = null
        val pop = PopWdSelectHead(activity)
        pop.setOnCallBackImagePath(object : PopWdSelectHead.OnCallBackImagePath {
            override fun onImagePath(imagePath: MutableList<String>) { paths = imagePath }
        })
        val media = LocalMedia().apply { path = "/sdcard/DCIM/a.jpg" }
        // Request code 101 with RESULT_OK and one LocalMedia whose only field set is path. The
        // callback gets that path unchanged.
        pop.onActivityResult(101, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        assertEquals(listOf("/sdcard/DCIM/a.jpg"), paths)
    }
}

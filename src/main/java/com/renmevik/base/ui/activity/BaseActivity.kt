/*
 * Base class for activities. onCreate registers the activity with AppManager, calls setContentView
 * with setLayoutId, then initToolBar and setupViews, and finishes the activity if any of these
 * throw. After that it applies the ImmersionBar status-bar style and creates the ProgressLoading
 * dialog. It also hides the keyboard when a touch lands outside the focused EditText, and wraps
 * runtime permission requests with request code 1 and a PermissionListener. Toasts go through the
 * application context. onDestroy hides the dialog, disposes the CompositeDisposable and calls
 * AppManager.finishActivity, the counterpart of the addActivity call in onCreate.
 */
package com.renmevik.base.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amap.api.services.core.AMapException
import com.renmevik.base.R
import com.renmevik.base.common.AppManager
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.common.callback.PermissionListener
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.logWarn
import com.renmevik.base.utils.AppUtils
import com.renmevik.base.utils.MyToast
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.base.widgets.ProgressLoading
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * Describe：所有 Activity 的基类
 */
abstract class BaseActivity : RxAppCompatActivity() {

    companion object {
        const val TAG = "BaseActivity"
    }

    /**
     * Set before setupViews runs, so subclasses can read the restored bundle there.
     */
    protected var savedInstanceState: Bundle? = null
    var progressLoading: ProgressLoading? = null
    private var mInputMethodManager: InputMethodManager? = null
    private var toast: Toast? = null
    /**
     * Created on first access. Once onDestroy disposes it, RxJava disposes anything added later
     * straight away.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        createMainView(savedInstanceState)
        if (isImmersionBarEnable()) {
            initImmersionBar()
        }
        // progressLoading is only created after setupViews has run, so showSubmitDialog called from
        // setupViews does nothing.
        progressLoading = ProgressLoading(this)
    }

    /**
     * An exception from setContentView, initToolBar or setupViews is printed and the activity
     * finishes instead of crashing. onCreate still goes on to the immersion bar and
     * ProgressLoading afterwards.
     */
    private fun createMainView(savedInstanceState: Bundle?) {
        try {
            this.savedInstanceState = savedInstanceState
            setContentView(setLayoutId())
            initToolBar()    //初始化ToolBar
            setupViews()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * 初始化沉浸式
     */
    protected open fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Hook called after setContentView and before setupViews; the default does nothing.
     */
    open fun initToolBar() {}

    //是否启用沉浸式
    protected open fun isImmersionBarEnable(): Boolean = true

    /**
     * The layout resource ID passed to setContentView.
     */
    abstract fun setLayoutId(): Int

    /**
     * Exceptions thrown here, including AMapException, are caught in createMainView and lead to
     * finish.
     */
    @Throws(AMapException::class)
    open fun setupViews() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // The loading dialog is hidden before progressLoading is cleared, because the call uses the
        // nullable reference.
        closeSubmitDialog()
        if (mInputMethodManager != null) {
            mInputMethodManager = null
        }
        progressLoading = null
        // Disposing cancels every subscription subclasses added during the activity's life.
        compositeDisposable.dispose()
        AppManager.getInstance().finishActivity(this)
        // ImmersionBar 3.x 随 Activity 销毁自行释放
    }


    /**
     * 显示权限被拒绝通知
     */
    fun showPermissionDialog() {
        // Of the two listeners, the first opens the app's system settings page and the second only
        // dismisses the dialog.
        DialogUtils.getInstance().showActionDialog(
            this,
            "温馨提示",
            "缺少应用程序必须的权限",
            this.resources.getString(R.string.cancel),
            "重新获取",
            DialogInterface.OnClickListener { dialog, which -> AppUtils.getInstance().goToAppSetting(this) },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * 点击非输入框其他地方关闭键盘事件的处理
     *
     * @param ev
     * @return
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so each tap is judged once.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isShouldHideInput(currentFocus, ev)) {
                // The event is still passed to super, so the tapped view receives it after the
                // keyboard is hidden.
                hideSoftInput(currentFocus?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 点击非输入框其他地方关闭键盘事件的处理
     *
     * @param v
     * @param event
     * @return
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent?): Boolean {
        // This compares the touch point with the EditText's window bounds, and the edges count as
        // outside. Example: an EditText at (20,100) sized 300x50 spans x 20–320 and y 100–150. A
        // touch at (50,200) returns true and hides the keyboard, and so does a touch exactly at
        // x=20.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // 保留点击EditText的事件
            return !(event!!.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // With no focused view, or focus on a view that is not an EditText, the keyboard is left
        // alone.
        return false
    }

    /**
     * 点击非输入框其他地方关闭键盘事件的处理
     *
     * @param token
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token means there is no focused window, so nothing happens.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 隐藏软键盘。不出现软键盘
     */
    fun hideSoftKeyBoard() {
        val currentFocus = currentFocus
        // The InputMethodManager is cached in the field on first use. HIDE_NOT_ALWAYS leaves a
        // keyboard that was shown with SHOW_FORCED visible.
        if (mInputMethodManager == null) {
            mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (currentFocus != null && mInputMethodManager != null) {
            mInputMethodManager!!.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun finishDelayed() {
        // finish runs 100 ms later on RenmeVikApp.mHandler, and the Runnable keeps a reference to
        // the activity until then.
        RenmeVikApp.mHandler.postDelayed(object : Runnable {
            override fun run() {
                finish()
            }
        }, 100)
    }

    /**
     * 显示软键盘
     *
     * @param editText
     */
    fun showSoftKeyboard(editText: EditText?) {
        if (editText != null) {
            try {
                editText.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags 0 requests a normal show. Any exception is logged under TAG rather than
                // thrown.
                imm.showSoftInput(editText, 0)
            } catch (e: Exception) {
                logWarn(TAG, e.message, e)
            }

        }
    }

    private var mListener: PermissionListener? = null

    /**
     * android6.0動態權限检查
     *
     * @param permissions
     * @param listener
     */
    fun handlePermission(permissions: Array<String>?, listener: PermissionListener) {
        // Returns without calling the listener when permissions is null or the activity is
        // finishing.
        if (permissions == null || isFinishing) {
            return
        }
        // Only one listener is kept. A second call before the result arrives replaces it, so only
        // the latest caller hears the outcome.
        mListener = listener
        var isNeedRequest = false
        val deniedPermissions = mutableListOf<String>()
        // Only ungranted permissions are requested. Example: for [CAMERA, LOCATION] with CAMERA
        // already granted, only LOCATION is requested. If all are granted, onGranted runs at once
        // and no system dialog appears.
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(this@BaseActivity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                isNeedRequest = true
                deniedPermissions.add(permissions[i])
            }
        }

        if (isNeedRequest) {
            // Request code 1 is the only code onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, deniedPermissions.toTypedArray(), 1)
        } else {
            listener.onGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty grantResults, as when the request is interrupted, calls neither callback.
            1 -> if (grantResults.isNotEmpty()) {
                val deniedPermissions = mutableListOf<String>()
                for (i in grantResults.indices) {
                    val grantResult = grantResults[i]
                    val permission = permissions[i]
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission)
                    }
                }
                // A single denial is enough: granting one of two permissions still reports
                // onDenied with the other.
                if (deniedPermissions.isNotEmpty()) {
                    mListener?.onDenied(deniedPermissions)
                } else {
                    mListener?.onGranted()
                }
            }
        }
    }

    fun myToast(message: String) {
        // Uses BaseApplication.mContext rather than the activity, so it requires the application's
        // init to have run.
        MyToast.showToast(BaseApplication.mContext, message, Toast.LENGTH_SHORT)
    }

    fun myToast(id: Int) {
        // The string resource is resolved through getStringExt before it is shown.
        MyToast.showToast(BaseApplication.mContext, getStringExt(this, id), Toast.LENGTH_SHORT)
    }

    fun showSubmitDialog() {
        // The safe call makes this a no-op before progressLoading is created in onCreate and after
        // onDestroy clears it.
        progressLoading?.showLoading()
    }

    fun closeSubmitDialog() {
        progressLoading?.hideLoading()
    }

    fun watchBigImage(images: List<String>, imageView: ImageView, index: Int = 0) {
    }
}

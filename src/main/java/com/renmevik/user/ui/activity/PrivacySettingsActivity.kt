/*
 * Lists whether the location, camera and storage permissions are granted. Each row opens the app's
 * system settings page through AppUtils, where the user can change them.
 */
package com.renmevik.user.ui.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppUtils
import com.renmevik.user.R
import kotlinx.android.synthetic.main.activity_privacy_settings.*
import org.jetbrains.anko.startActivity

/**
 * 隐私设置：各项系统权限是否开启，点击前往系统设置修改
 */
class PrivacySettingsActivity : BaseActivity() {

    companion object {

        /**
         * 启动当前界面
         */
        fun actionStart(context: Context) {
            context.startActivity<PrivacySettingsActivity>()
        }
    }

    override fun setLayoutId() = R.layout.activity_privacy_settings

    override fun setupViews() {
        // All three rows go to the same settings page, and no permission is requested from here.
        listOf(locationLayout, cameraLayout, storageLayout).forEach {
            it.onClick { AppUtils.getInstance().goToAppSetting(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        // 从系统设置返回后刷新
        showState(tvLocationState, Manifest.permission.ACCESS_FINE_LOCATION)
        showState(tvCameraState, Manifest.permission.CAMERA)
        showState(tvStorageState, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Anything other than PERMISSION_GRANTED, including a denial, shows the off text.
     */
    private fun showState(view: TextView, permission: String) {
        // Only a check is made and nothing is asked. For storage, it is WRITE_EXTERNAL_STORAGE
        // that decides the shown state.
        val granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        view.setText(if (granted) R.string.privacy_permission_on else R.string.privacy_permission_off)
    }
}

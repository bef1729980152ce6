/*
 * A stateless, lazily created singleton of unrelated helpers: sizing folders, reading the app's
 * version name, checking and masking phone, ID and mail strings, opening this app's settings page,
 * setting immersive layout flags, placing calls and deleting cache folders. None of the methods
 * share state, so they can be called in any order once the instance exists.
 */
package com.renmevik.base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View

import androidx.core.app.ActivityCompat

import com.renmevik.base.R
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.toast

import java.io.File
import java.util.regex.Pattern

class AppUtils private constructor() {

    companion object {
        /**
         * Renames the JVM getter to instance(), so it does not clash with the explicit
         * getInstance() below, which has the same signature.
         */
        @get:JvmName("instance")
        val instance: AppUtils by lazy {
            AppUtils()
        }

        fun getInstance(): AppUtils = instance
    }

    /** 目录（或文件）占用的字节数 */
    fun getFolderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0 else file.length()

    /****
     * 获取app version name
     */
    fun getAppVersion(context: Context): String {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo
        // 获取包的信息
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Returned only when the package lookup fails.
            return "1.0.0"
        }
    }

    /*
     *  135****5555  格式
     */
    fun replacePhoneWithAsterisk(phone: String?): String {
        // Only 11-character input is considered; any other length, or null, gives "". An
        // 11-character string that fails isMobileNO is returned unchanged.
        if (phone != null && phone.length == 11) {
            var resphone = phone
            if (isMobileNO(phone))
                // Keeps the first three and the last four characters, so "13512345555" becomes
                // "135****5555".
                resphone = phone.substring(0, 3) + "****" + phone.substring(7)
            return resphone
        }
        return ""
    }


    /**
     * 验证手机号格式
     *
     * @param mobiles
     * @return
     */
    fun isMobileNO(mobiles: String): Boolean {
        val p = Pattern.compile("^(1[3|4|5|6|7|8][0-9])+\\d{8}\$")
        val m = p.matcher(mobiles)
        return m.matches()
    }


    /**
     * 验证身份证号码
     *
     * @param shenfen
     * @return
     */
    fun doAuthentication(shenfen: String): Boolean {
        // Expects 18 characters: a six-digit code starting 1-9, a four-digit year starting 1-9,
        // month, day, three digits, then a digit or an uppercase X. A lowercase x does not match.
        val p = Pattern
            .compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)\$")
        val m = p.matcher(shenfen)
        return m.matches()
    }


    fun goToAppSetting(activity: Activity) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        // Request code 123 comes back to the activity's onActivityResult when the settings screen
        // closes.
        activity.startActivityForResult(intent, 123)
    }

    /**
     * 验证邮箱格式
     *
     * @param mail
     * @return
     */
    fun isMail(mail: String): Boolean {
        try {
            val check = "^([a-zA-Z0-9_\\-.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
            val regex = Pattern.compile(check)
            val matcher = regex.matcher(mail)
            return matcher.matches()
        } catch (e: Exception) {
            // Any exception from compiling or matching yields false instead of propagating.
            return false
        }

    }

    /**
     * activity上全屏沉浸状态
     */
    fun fullScreenImmersive(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These flags let content lay out beneath the status and navigation bars.
            // IMMERSIVE_STICKY only shows the bars briefly after a swipe.
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            view.systemUiVisibility = flags
        }
    }

    /**
     * 获取本机号码
     *
     * @param context
     */
    fun getTelephonyNum(context: Context) {
        val tm = context
            .getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager
        // Without READ_PHONE_STATE, the method returns before touching the number.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        tm.line1Number//获取本机号码
    }


    /**
     * 拨打电话 号码
     */
    fun callPhone(context: Context, phone: String?) {
        // Null or empty input does nothing.
        if (phone != null && phone.isNotEmpty()) {
            val telephonyManager = context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = telephonyManager.simState
            // An unknown or absent SIM shows a toast and stops before any intent is sent.
            if (simState == TelephonyManager.SIM_STATE_UNKNOWN || simState == TelephonyManager.SIM_STATE_ABSENT) {//无卡
                context.getStringExt(R.string.phone_error).toast()
                return
            }
            // Dashes are stripped, so "135-1234-5555" becomes "tel:13512345555". ACTION_CALL dials
            // at once and needs the CALL_PHONE permission.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.replace("-", "")))
            context.startActivity(intent)
        }
    }

    /**
     * 清除缓存
     */
    fun clearCache(mContext: Context) {
        //清空所有缓存
        FileUtils.deleteDirectory(Config.PATH_CACHE_ICON!!)//清空上传的缓存头像文件夹
        // Each Config path must be non-null, or the call throws and the folders after it are not
        // deleted.
        FileUtils.deleteDirectory(Config.PATH_USER_SAVE_IMAGE!!)//清空选择图片缓存文件夹
        FileUtils.deleteDirectory(Config.PATH_CACHE_IMAGES!!)//清空图片缓存文件夹
        FileUtils.deleteDirectory(Config.PATH_IMAGE_TEMP_PATH!!)
        FileUtils.deleteDirectory(Config.PATH_DOWN_FILE!!)
        FileUtils
            .deleteDirectory(mContext.cacheDir.toString() + "/image_manager_disk_cache")
    }
}

/*
 * Provides a test screen for Tinker hot patching, where each button in the layout triggers one
 * patch operation. The operations are applying a patch file from external storage, removing the
 * installed patch, ending every process of the app, and showing a dialog of patch and build
 * identifiers. initEvent finds each button by id and binds its click handler, so it runs from
 * onCreate after super.onCreate. showInfo builds its text from Tinker's load state, which decides
 * which identifier source is shown.
 */
package com.renmevik.parking.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.renmevik.base.ext.onClick
import com.renmevik.base.tinker.utils.BaseBuildInfo
import com.renmevik.base.tinker.utils.BuildInfo
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.parking.R
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals

class TinkerTestDemo : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.tinker_demo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        val loadButton = findViewById<Button>(R.id.loadPatch)
        loadButton.onClick {
            // The patch is looked for under a fixed file name at the root of primary shared
            // storage.
            val sdCardPath = Environment.getExternalStorageDirectory().absoluteFile
            var patchPath = sdCardPath.toString() + "/patch_signed_7zip.apk"
            // The toast only echoes the path it will try; it says nothing about whether the patch
            // applies.
            val toast = Toast.makeText(this, patchPath, Toast.LENGTH_SHORT)
            toast.show()
            // Passes the path to Tinker, which does the patch work itself; this handler gets no
            // result back.
            TinkerInstaller.onReceiveUpgradePatch(applicationContext, patchPath)
        }

        val loadLibraryButton = findViewById<Button>(R.id.loadLibrary)
        loadLibraryButton.onClick {
            val toast = Toast.makeText(this, "加载补丁成功!", Toast.LENGTH_SHORT)
            toast.show()
        }

        val cleanPatchButton = findViewById<Button>(R.id.cleanPatch)
        cleanPatchButton.onClick {
            // Removes the patch Tinker has installed for this app.
            Tinker.with(applicationContext).cleanPatch()
        }

        val killSelfButton = findViewById<Button>(R.id.killSelf)
        killSelfButton.onClick {
            // Other processes of the app are ended first, because once killProcess ends this
            // process no further code in the handler runs.
            ShareTinkerInternals.killAllOtherProcess(applicationContext)
            Process.killProcess(Process.myPid())
        }

        val showInfoButton = findViewById<Button>(R.id.showInfo)
        showInfoButton.onClick {
            showInfo(this)
        }
    }

    /**
     * Builds one line per fact, then shows them in a cancelable dialog, and always returns true.
     * With a loaded patch, TINKER_ID and patchMessage come from the loaded patch's package config
     * and the ROM use is printed in k. Without one, TINKER_ID is read from the manifest instead.
     * Both cases print the three build constants and end with the base test message.
     */
    fun showInfo(context: Context): Boolean {
        val builder = StringBuilder()
        val tinker = Tinker.with(applicationContext)
        if (tinker.isTinkerLoaded) {
            var patchInfo = String.format("[patch is loaded] \n")
            builder.append(patchInfo)
            patchInfo = String.format("[buildConfig TINKER_ID] %s \n", BuildInfo.TINKER_ID)
            builder.append(patchInfo)
            patchInfo = String.format("[buildConfig BASE_TINKER_ID] %s \n", BaseBuildInfo.BASE_TINKER_ID)
            builder.append(patchInfo)
            patchInfo = String.format("[buildConfig MESSSAGE] %s \n", BuildInfo.MESSAGE)
            builder.append(patchInfo)
            patchInfo = String.format("[TINKER_ID] %s \n",
                    tinker.getTinkerLoadResultIfPresent().getPackageConfigByName("TINKER_ID"))
            builder.append(patchInfo)
            patchInfo = String.format("[packageConfig patchMessage] %s \n",
                    tinker.getTinkerLoadResultIfPresent().getPackageConfigByName("patchMessage"))
            builder.append(patchInfo)
            // %d takes the value getTinkerRomSpace returns; the label states it in k.
            patchInfo = String.format("[TINKER_ID Rom Space] %d k \n", tinker.getTinkerRomSpace())
            builder.append(patchInfo)
        } else {
            var patchInfo = String.format("[patch is not loaded] \n")
            builder.append(patchInfo)
            patchInfo = String.format("[buildConfig TINKER_ID] %s \n", BuildInfo.TINKER_ID)
            builder.append(patchInfo)
            patchInfo = String.format("[buildConfig BASE_TINKER_ID] %s \n", BaseBuildInfo.BASE_TINKER_ID)
            builder.append(patchInfo)
            patchInfo = String.format("[buildConfig MESSSAGE] %s \n", BuildInfo.MESSAGE)
            builder.append(patchInfo)
            patchInfo = String.format("[TINKER_ID] %s \n",
                    ShareTinkerInternals.getManifestTinkerID(applicationContext))
            builder.append(patchInfo)
        }
        val message = String.format("[BaseBuildInfo Message] %s \n", BaseBuildInfo.TEST_MESSAGE)
        builder.append(message)

        // The text view is built in code and handed to the dialog, so the dialog needs no layout
        // resource.
        val v = TextView(context)
        v.setText(builder)
        v.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        // Text size is in dip, but the padding below goes to setPadding, which takes raw pixels,
        // so 16 stays 16 px at every screen density.
        v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        v.setLayoutParams(ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        v.setTextColor(Color.BLACK)
        v.setTypeface(Typeface.MONOSPACE)
        val padding = 16
        v.setPadding(padding, padding, padding, padding)


        val dialogBuilder = AlertDialog.Builder(context)
        // A cancelable dialog can be closed with the back key.
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(v)

        val dialog = dialogBuilder.create()
        dialog.show()
        return true
    }
}

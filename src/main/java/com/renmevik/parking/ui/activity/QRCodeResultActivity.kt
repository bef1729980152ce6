/*
 * Shows that a scanned vehicle has no fee or arrears to handle, with one button leading to
 * HomeActivity.
 */
package com.renmevik.parking.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renmevik.base.ext.onClick
import com.renmevik.parking.R
import kotlinx.android.synthetic.main.activity_q_r_code_result.*
import org.jetbrains.anko.internals.AnkoInternals

class QRCodeResultActivity : AppCompatActivity() {

    companion object {
        fun actionStart(context: Context) {
            AnkoInternals.internalStartActivity(context, QRCodeResultActivity::class.java, emptyArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_q_r_code_result)
        initEvent()
    }

    private fun initEvent() {
        // The button only starts HomeActivity; this page is not finished here.
        btCommit.onClick {
            HomeActivity.actionStart(this)
        }
    }

}

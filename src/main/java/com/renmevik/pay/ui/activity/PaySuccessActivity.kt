/*
 * Confirmation screen after a payment that shows the paid amount and order number received as
 * intent extras. It has one button that closes the screen and one that opens the invoice list web
 * page. actionStart stores the extras under private keys that only setupViews reads back. Starting
 * the activity any other way leaves both values null.
 */
package com.renmevik.pay.ui.activity

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.pay.R
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.provider.common.WebProviderUrl

import org.jetbrains.anko.internals.AnkoInternals

class PaySuccessActivity : BaseActivity() {

    companion object {
        private const val HAVE_PAY_ORDER = "haveOrder"
        private const val HAVE_PAY_PRICE = "havePrice"
        /**
         * Each pair becomes a String intent extra on the started activity.
         */
        fun actionStart(activity: Activity, price: String, orderNo: String) {
            AnkoInternals.internalStartActivity(
                activity,
                PaySuccessActivity::class.java,
                arrayOf(
                    HAVE_PAY_ORDER to orderNo,
                    HAVE_PAY_PRICE to price
                )
            )
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_pay_success
    }

    override fun setupViews() {
        // getStringExtra returns null when the key is absent, and that null is passed on to the
        // formatted text.
        val price = intent.getStringExtra(HAVE_PAY_PRICE)
        val orderNo = intent.getStringExtra(HAVE_PAY_ORDER)
        val tvPayPrice = findViewById<TextView>(R.id.tvPayPrice)
        tvPayPrice.text = getStringExt(R.string.yuan_3, price)
        val tvOrderNo = findViewById<TextView>(R.id.tvOrderNo)
        tvOrderNo.text = getStringExt(R.string.payment_success_order_no, orderNo)
        val ivFinish = findViewById<Button>(R.id.ivFinish)
        ivFinish.onClick { finish() }

        // Opens the web view over this screen and does not finish it.
        val ivInvoice = findViewById<Button>(R.id.ivInvoice)
        ivInvoice.onClick {
            NormalWebViewClientActivity.actionStart(this, WebProviderUrl.WEB_INVOICE_LIST)
        }
    }

}

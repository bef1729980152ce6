/*
 * Builds a centered consent dialog that cannot be cancelled and reports the user's choice to a
 * listener. Its body text carries two tappable ranges that open web pages. The companion `with`
 * functions inflate and style the dialog at once through init, and callers chain setListener
 * before showing it. Button taps dismiss the dialog and forward to the listener. Link taps open
 * the web view activity with the span's URL.
 */
package com.renmevik.parking.weight.dialog

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.CustomTextUrlSpan
import com.renmevik.parking.R
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.provider.common.WebProviderUrl

class ReminderPersonDialog private constructor(context: Context, themeResId: Int = R.style.CustomDialog) :
    Dialog(context, themeResId), View.OnClickListener, CustomTextUrlSpan.OnCustomTextUrlSpanClickListener {

    /**
     * Stays null until setListener is called, and onClick relies on it being set.
     */
    private var listener: OnButtonClickListener? = null

    companion object {

        /**
         * The private constructor makes these the only ways to create the dialog, and the theme
         * defaults to CustomDialog.
         */
        fun with(context: Context) = ReminderPersonDialog(context)

        fun with(context: Context, themeResId: Int) = ReminderPersonDialog(context, themeResId)
    }

    init {
        // Runs during construction, so the layout and spans exist before the caller can show the
        // dialog.
        initView()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_reminder_person, null)
        setContentView(view)
        window?.apply {
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            // Subtracts 80dp from the display width, so if 80dp is 240px on a 1080px display, the
            // dialog is 840px wide with equal margins.
            layoutParams.width = AndroidUtils.getDisplayW(context) - AndroidUtils.dip2Px(context, 80F).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
        // With both cancel paths off, the two buttons are the only way to close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val agree = view.findViewById<TextView>(R.id.agree)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        initContentStyle(tvContent)
        tvCancel.setOnClickListener(this)
        agree.setOnClickListener(this)
    }

    private fun initContentStyle(tvContent: TextView) {
        val messageStr = tvContent.text.toString()
        val spannableString = SpannableStringBuilder(messageStr)
        // The hard-coded offsets assume the layout text has the linked words at characters 4–10
        // and 11–17. Character 10 is left unlinked between them. Text shorter than 17 characters
        // makes setSpan throw.
        spannableString.setSpan(
            CustomTextUrlSpan(
                WebProviderUrl.WEB_USER_SERVICE_URL,
                this
            ), 4, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            CustomTextUrlSpan(
                WebProviderUrl.WEB_PRIVACY_URL,
                this
            ), 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The first four characters are greyed, and the two link ranges use the primary color.
        val foreConsent = ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_gray_2))
        val foreUseService = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
        val forePrivacy = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
        spannableString.setSpan(foreConsent, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(foreUseService, 4, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(forePrivacy, 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannableString
    }

    /**
     * Any view other than tvCancel, meaning the agree button, counts as the right click. The
     * dialog is dismissed before the callback runs. With no listener, taps do nothing and the
     * dialog stays open.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tvCancel) {
            if (listener != null) {
                dismiss()
                listener!!.cancelClick()
            }
        } else {
            if (listener != null) {
                dismiss()
                listener!!.rightClick()
            }
        }
    }

    /**
     * Returns the dialog itself so it can be chained after `with`.
     */
    fun setListener(listener: OnButtonClickListener): ReminderPersonDialog {
        this.listener = listener
        return this
    }

    interface OnButtonClickListener {

        fun cancelClick()

        fun rightClick()

    }

    /**
     * Force-unwraps the URL, so a span created with a null URL throws here.
     */
    override fun onUrlSpanClick(url: String?) {
        NormalWebViewClientActivity.actionStart(context, url!!)
    }
}

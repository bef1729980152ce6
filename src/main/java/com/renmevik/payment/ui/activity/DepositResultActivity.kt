/*
 * Shows the details of one deposit record that another screen passes in through the launch intent.
 * actionStart puts the record into the intent as a parcelable extra, and setupViews reads it back
 * under the same key. setupViews then formats the amount, the fee and the target bank with the
 * card's last digits, and sets the status label and its colour.
 */
package com.renmevik.payment.ui.activity

import android.app.Activity
import android.view.View
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.DepositRecordBean
import java.util.Locale
import kotlinx.android.synthetic.main.activity_deposit_result.*
import org.jetbrains.anko.startActivity

class DepositResultActivity : BaseActivity() {

    companion object {
        private const val DEPOSIT_BEAN = "depositBean"

        /**
         * Callers should use this to open the screen, because setupViews expects the record under
         * DEPOSIT_BEAN.
         */
        fun actionStart(activity: Activity, bean: DepositRecordBean) {
            activity.startActivity<DepositResultActivity>(
                DEPOSIT_BEAN to bean
            )
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_deposit_result
    }

    override fun setupViews() {
        // If the extra is missing this is null, and every field keeps its layout default.
        val depositBean  = intent.getParcelableExtra<DepositRecordBean>(DEPOSIT_BEAN)
        depositBean?.let { bean->
            tvPrice.text = String.format(
                Locale.getDefault(),
                getStringExt(R.string.yuan_3),
                bean.amount
            )
            tvServiceCharge.text = String.format(
                Locale.getDefault(),
                getStringExt(R.string.deposit_detail_lab_2),
                bean.poundage
            )
            // Keeps only the last four characters of the card number, for example characters 6 to
            // 9 of a ten-character number.
            val lastCard = bean.cardno.substring(bean.cardno.length - 4, bean.cardno.length)
            tvIntoBank.text = String.format(
                Locale.getDefault()
                , resources.getString(R.string.deposit_payment_lab3)
                , bean.bankname
                , lastCard
            )
            // Statuses 1 and 2 show the showOutTime view with red text, 3 hides it and uses gray,
            // and 4 hides it with red text. Any other value leaves the status views unchanged.
            when(bean.status){
                1->{
                    showOutTime.visibility = View.VISIBLE
                    tvState.text = getString(R.string.deposit_status_1)
                    tvState.setTextColor(getColorExt(R.color.common_text_red))
                }
                2->{
                    showOutTime.visibility = View.VISIBLE
                    tvState.text = getString(R.string.deposit_status_2)
                    tvState.setTextColor(getColorExt(R.color.common_text_red))
                }
                3->{
                    showOutTime.visibility = View.GONE
                    tvState.text = getString(R.string.deposit_status_3)
                    tvState.setTextColor(getColorExt(R.color.common_gray_2))
                }
                4->{
                    showOutTime.visibility = View.GONE
                    tvState.text = getString(R.string.deposit_status_4)
                    tvState.setTextColor(getColorExt(R.color.common_text_red))
                }
            }
        }

    }

}

/*
 * Lists monthly payment records, showing for each row the remaining days, the paid duration in
 * months and the amount. Start and end time strings are turned into seconds by DateUtils and
 * compared with the current time, and the results are formatted through localized string
 * resources.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.utils.DateUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.MonthlyPaymentBean
import java.util.Locale
import javax.inject.Inject

class MonthlyPaymentRecordAdapter @Inject constructor(context: Context) :
        BaseRecyclerViewAdapter<MonthlyPaymentBean, MonthlyPaymentRecordAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.adapter_monthly_payment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reads the item at the holder's adapterPosition rather than at the position argument.
        val index = holder.adapterPosition
        val monthlyPaymentBean = dataList[index]
        val endSecond = DateUtils.getSecondByString(monthlyPaymentBean.endtime)
        val startSecond = DateUtils.getSecondByString(monthlyPaymentBean.starttime)
        val currentSecond = DateUtils.getCurTime()
        // Remaining days count from the start when the start is still ahead of now, and from now
        // otherwise. A future start gives the full end-minus-start span, while a period already
        // under way counts only what is left from today.
        val offsetDay = if (startSecond > currentSecond) {
            DateUtils.getOffsetDay(endSecond, startSecond)
        } else {
            DateUtils.getOffsetDay(endSecond, currentSecond)
        }
        // A negative offset is shown as a bare "0" without the day unit.
        if (offsetDay < 0) {
            holder.itemView.findViewById<TextView>(R.id.tvResideDay).text = "0"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvResideDay).text = String.format(Locale.getDefault(), getStringExt(mContext, R.string.monthly_usable_day_unit), offsetDay.toString())
        }
        // Duration is measured between end and start, independent of the current time.
        val month = DateUtils.getOffsetMonth(endSecond, startSecond)
        holder.itemView.findViewById<TextView>(R.id.tvDuration).text = String.format(Locale.getDefault(), getStringExt(mContext, R.string.monthly_mouth_unit), month.toString())
        // The amount is turned into a string and passed through stripTrailingZeros before
        // formatting.
        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = String.format(Locale.getDefault(), mContext.getString(R.string.yuan_3), DecimalUtils.stripTrailingZeros(monthlyPaymentBean.amount.toString()))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

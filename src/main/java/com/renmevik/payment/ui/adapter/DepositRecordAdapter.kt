/*
 * Lists withdrawal records. Each row shows the bank name followed by the card's last digits, the
 * amount, the creation time and a status label. Status values 1 to 4 each map to their own string
 * resource. States 1, 2 and 4 are drawn in red and state 3 in grey. A status outside 1 to 4 leaves
 * the state view as it was.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.DepositRecordBean

import kotlinx.android.synthetic.main.layout_deposit_item.view.*

import java.util.Locale

import javax.inject.Inject

class DepositRecordAdapter @Inject constructor(context: Context) : BaseRecyclerViewAdapter<DepositRecordBean, DepositRecordAdapter.ViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_deposit_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // Only the last four digits of the card number are shown
        var cardNo = bean.cardno
        // For example, a 16-character cardno "1234567890123456" becomes substring(12, 16) =
        // "3456". A number of four or fewer characters is shown whole.
        if (bean.cardno.length > 4) {
            cardNo = bean.cardno.substring(bean.cardno.length - 4, bean.cardno.length)
        }
        // The bank name and the shortened card number are joined with no separator between them.
        holder.itemView.bankName.text = String.format(Locale.getDefault(), "提现到%s%s", bean.bankname, cardNo)
        // The amount is shown through toString with no resource pattern or locale formatting,
        // unlike the consumption list.
        holder.itemView.price.text = bean.amount.toString()
        holder.itemView.time.text = bean.createtime

        // Each handled state sets both text and colour, so a recycled row does not carry over the
        // previous record's label.
        when (bean.status) {
            1 -> {
                holder.itemView.state.text = mContext.resources.getString(R.string.deposit_status_1)
                holder.itemView.state.setTextColor(mContext.getColorExt(R.color.common_text_red))
            }
            2 -> {
                holder.itemView.state.text = mContext.resources.getString(R.string.deposit_status_2)
                holder.itemView.state.setTextColor(mContext.getColorExt(R.color.common_text_red))
            }
            3 -> {
                holder.itemView.state.text = mContext.resources.getString(R.string.deposit_status_3)
                holder.itemView.state.setTextColor(mContext.resources.getColor(R.color.common_gray_2))
            }
            4 -> {
                holder.itemView.state.text = mContext.resources.getString(R.string.deposit_status_4)
                holder.itemView.state.setTextColor(mContext.resources.getColor(R.color.common_text_red))
            }
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

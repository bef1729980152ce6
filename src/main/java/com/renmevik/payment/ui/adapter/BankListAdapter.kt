/*
 * Lists bound bank cards from the base adapter's dataList. Each row shows the card number as
 * formatted by BankCardUtils, the bank name, and a background colour picked from the row's
 * position. Tapping a row's unbind control passes that card and its index to the callback
 * registered through setOnMenuClickListener. That method wraps a plain Kotlin function in the
 * OnMenuClickListener interface. Until it is called, taps do nothing.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.BankCardBean
import com.renmevik.payment.utils.BankCardUtils

import kotlinx.android.synthetic.main.item_bank_list.view.*

import javax.inject.Inject

class BankListAdapter @Inject constructor(context: Context) : BaseRecyclerViewAdapter<BankCardBean, BankListAdapter.ViewHolder>(context) {


    private var onMenuClickListener: OnMenuClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_bank_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Uses adapterPosition rather than the position parameter, and the same index drives both
        // the colour and the index given to the unbind callback.
        val index = holder.adapterPosition
        val bean = dataList[index]
        holder.itemView.bankCode.text = BankCardUtils.initBankCard(bean.cardno)
        holder.itemView.tvBankName.text = bean.bankname
        // Card backgrounds cycle red, blue, green
        when (index % 3) {
            0 -> {
                holder.itemView.llBankBg.setBackgroundResource(R.drawable.bank_list_red_bg)
            }
            1 -> {
                holder.itemView.llBankBg.setBackgroundResource(R.drawable.bank_list_blue_bg)
            }
            else -> {
                holder.itemView.llBankBg.setBackgroundResource(R.drawable.bank_list_green_bg)

            }
        }
        holder.itemView.tvUnBinding.onClick {
            // The listener is read when the tap happens, so one registered after binding still
            // works. The bean and index are the ones captured when this row was last bound.
            onMenuClickListener?.unBindCard(bean, index)
        }


    }


    /**
     * Each call replaces the previous listener; only one callback is kept.
     */
    fun setOnMenuClickListener(method: (bean: BankCardBean, position: Int) -> Unit) {
        this.onMenuClickListener = object : OnMenuClickListener {
            override fun unBindCard(bean: BankCardBean, position: Int) {
                method(bean, position)
            }
        }
    }

    interface OnMenuClickListener {
        fun unBindCard(bean: BankCardBean, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

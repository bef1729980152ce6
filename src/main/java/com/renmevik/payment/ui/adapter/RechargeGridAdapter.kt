/*
 * Shows recharge amounts as grid cells, each labelled with its price through a currency string
 * resource. Each Prices item carries its own select flag, and binding styles the cell as
 * highlighted or outlined from it, so a change of selection has to update the flags and rebind.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.Prices
import java.util.Locale

class RechargeGridAdapter(context: Context) : BaseRecyclerViewAdapter<Prices, RechargeGridAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.pay_choice_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val prices = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.text).text = String.format(Locale.getDefault(), getStringExt(mContext, R.string.yuan_4), prices.price)
        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // previous item's style. Selected cells get the theme fill with white text, and unselected
        // ones a gray border with gray text.
        if (prices.select) {
            holder.itemView.findViewById<TextView>(R.id.text).setBackgroundResource(R.drawable.filler_corner_all_theme_3dp)
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(mContext.resources.getColor(R.color.common_text_white))
        } else {
            holder.itemView.findViewById<TextView>(R.id.text).setBackgroundResource(R.drawable.border_stroke_gray_8dp)
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(mContext.resources.getColor(R.color.common_gray_2))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

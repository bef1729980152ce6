/*
 * Shows OrderBean records as invoice rows with park name, pay time, plate number, formatted
 * amount, a type label and a selection mark. onCreateViewHolder inflates layout_invoice_item
 * through the inherited inflater. onBindViewHolder reads the bean at the position from the
 * inherited dataList and writes it into the child views. The ViewHolder holds no view references,
 * so every bind looks its views up again by id.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.anim.AnimationUtils
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.OrderBean
import java.util.Locale
import javax.inject.Inject

class InvoiceListAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<OrderBean, InvoiceListAdapter.ViewHolder>(context) {
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        
        val view = inflater.inflate(
            R.layout.layout_invoice_item,
            parent,
            false
        )
        
        
        return ViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position indexes dataList directly, so it must be a valid index into that list.
        val bean = dataList[position]
        
        holder.itemView.findViewById<TextView>(R.id.parkName).apply {
            text = bean.parkname
        }
        holder.itemView.findViewById<TextView>(R.id.createTime).apply {
            text = bean.paytime
        }
        holder.itemView.findViewById<TextView>(R.id.plateNumber).apply {
            text = bean.carno
        }
        holder.itemView.findViewById<TextView>(R.id.payment).apply {
            // The amount is converted to a string first and passed as the only argument of the
            // yuan_3 format pattern.
            text = String.format(
                Locale.getDefault(),
                mContext.getStringExt(R.string.yuan_3),
                bean.amount.toString()
            )
        }
        // Only type 1 has a label in exchangeType; other types clear it, so a reused row drops it.
        if (bean.type==1){
            holder.itemView.findViewById<TextView>(R.id.exchangeType).apply {
                text="普通车"
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.exchangeType).text = ""
        }
        holder.itemView.findViewById<ImageView>(R.id.select).apply {
            // The selected state is set on every bind, true or false, so a recycled row never
            // keeps the mark of the bean it showed before. The scale animation starts only for
            // selected beans, and it starts again each time such a row is bound.
            isSelected = bean.select
            if (bean.select) {
                AnimationUtils.startAnimationForScale(
                    this@apply,
                    mContext.applicationContext
                )
            }
        }
        
    }
    
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    }
    
}

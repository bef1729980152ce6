/*
 * Binds OrderBean records into rows of layout_invoice_order_item showing park name, pay time,
 * plate number, formatted amount and a type label, with no selection state. Rows are inflated
 * through the inherited inflater and filled by position from the inherited dataList. The empty
 * ViewHolder caches nothing, so each bind finds its child views by id again.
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
import com.renmevik.payment.entity.bean.OrderBean
import java.util.Locale
import javax.inject.Inject

class InvoiceOrderListAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<OrderBean, InvoiceOrderListAdapter.ViewHolder>(context) {
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        
        val view = inflater.inflate(
            R.layout.layout_invoice_order_item,
            parent,
            false
        )
        
        
        return ViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Indexing dataList directly means the position must be a valid index for it.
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
            // The yuan_3 resource serves as the format pattern, with the amount's string form as
            // its one argument and the default locale applied.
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
        
    }
    
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    }
    
}

/*
 * Lists InvoiceRecordBean entries as rows of layout_invoice_record_item showing the amount,
 * creation time, invoice content and an open-state label. onCreateViewHolder inflates each row
 * through the inherited inflater. onBindViewHolder takes the bean by position from the inherited
 * dataList and fills the child views, looking each one up by id because the ViewHolder stores
 * nothing.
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
import com.renmevik.payment.entity.bean.InvoiceRecordBean
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.anko.px2dip

class InvoiceRecordAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<InvoiceRecordBean, InvoiceRecordAdapter.ViewHolder>(context) {
    
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    
        val view = inflater.inflate(
            R.layout.layout_invoice_record_item,
            parent,
            false
        )
        
        
        return ViewHolder(view)

    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.tvPrice).apply {
            // Unlike the order adapters, this passes the amount to the yuan_3 pattern as is, not
            // as a string, and reads the pattern with getString instead of getStringExt.
            text = String.format(
                Locale.getDefault(),
                mContext.getString(R.string.yuan_3),
                bean.amount
            )
        }
        
        holder.itemView.findViewById<TextView>(R.id.tvTime).apply {
            text = bean.createtime
        }
        
        holder.itemView.findViewById<TextView>(R.id.invoiceContent).apply {
            text = bean.content
        }
        
        // Statuses 1 and 2 share one label, and 3 has its own. Any other status clears the state
        // view, so a reused row drops the label it showed before.
        when (bean.status) {
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.state).apply {
                    text = mContext.getStringExt(R.string.invoice_open_state_1)
                }
            }
            2 -> {
                holder.itemView.findViewById<TextView>(R.id.state).apply {
                    text = mContext.getStringExt(R.string.invoice_open_state_1)
                }
            }
            3 -> {
                holder.itemView.findViewById<TextView>(R.id.state).apply {
                    text = mContext.getStringExt(R.string.invoice_open_state_2)
                }
            }
            else -> holder.itemView.findViewById<TextView>(R.id.state).text = ""
        }
        
    }
    
    
    /**
     * Converts 60 pixels to density-independent units using the context's display metrics. It is
     * computed once, when the adapter is constructed, after the base constructor has run.
     */
    private val dimen = mContext.px2dip(60)
}

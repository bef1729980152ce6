/*
 * Renders an InvoiceRecordDetailBean list as a detail screen with mixed layouts, where each bean's
 * type picks one of five row kinds. getItemViewType passes the type through, and
 * onCreateViewHolder maps it to a layout and a matching holder class. onBindViewHolder then
 * dispatches on that holder class to decide which of the bean's title and value to show. The type
 * chosen at creation and the class checked at bind must agree, so a new row kind needs a layout
 * branch, a holder class and a bind branch together.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.widgets.PriceTextView
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.InvoiceRecordDetailBean
import javax.inject.Inject

class InvoiceRecordDetailAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<InvoiceRecordDetailBean, RecyclerView.ViewHolder>(context) {
    /**
     * The holder classes carry no fields; they exist only so onBindViewHolder can tell the row
     * kinds apart by class.
     */
    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    
    class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    
    class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    // The row layout is chosen by the bean's type: 0 head, 1 content, 2 price, 3 state, otherwise a line.
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType outside 0 to 3, for example -1 or 7, falls to the else branch and gets the
        // line layout.
        return  when (viewType) {
            0 -> {
                val view = inflater.inflate(
                    R.layout.layout_title_head,
                    parent,
                    false
                )
                
                HeadViewHolder(view)
            }
            1 -> {
                val view = inflater.inflate(
                    R.layout.layout_content_no_back,
                    parent,
                    false
                )
    
                ContentViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(
                    R.layout.layout_invoice_record_detail_price,
                    parent,
                    false
                )
    
                PriceViewHolder(view)
            }
            3 -> {
                val view = inflater.inflate(
                    R.layout.layout_invoice_record_detail_state,
                    parent,
                    false
                )
    
                StateViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(
                    R.layout.layout_line,
                    parent,
                    false
                )
    
                LineViewHolder(view)
            }
        }
        
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // LineViewHolder has no branch here, so line rows keep whatever their layout shows and no
        // bean fields are bound to them.
        when (holder) {
            is HeadViewHolder -> {
                holder.itemView.findViewById<TextView>(R.id.parkName).apply {
                    text = bean.title
                }
            }
            
            is ContentViewHolder -> {
                holder.itemView.findViewById<TextView>(R.id.label).apply {
                    text = bean.title
                }
                holder.itemView.findViewById<TextView>(R.id.content).apply {
                    text = bean.value
                }
            }
            is PriceViewHolder -> {
                holder.itemView.findViewById<TextView>(R.id.label_1).apply {
                    text = bean.title
                }
                holder.itemView.findViewById<PriceTextView>(R.id.price).apply {
                    // The price row hands the bean's value to a PriceTextView as plain text; this
                    // adapter applies no formatting to it.
                    text = bean.value
                }
            }
            is StateViewHolder -> {
                // State rows show only the title; the bean's value is not bound for them.
                holder.itemView.findViewById<TextView>(R.id.label_2).apply {
                    text = bean.title
                }
            }
        }
    }
    
    
    
}

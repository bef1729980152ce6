/*
 * Renders invoice titles as list rows showing name and address, each with an edit icon that opens
 * AddInvoiceTitleActivity for that title. Rows are inflated once per view holder and filled from
 * the inherited dataList at bind time.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.InvoiceTitle
import com.renmevik.payment.ui.activity.AddInvoiceTitleActivity
import org.jetbrains.anko.startActivity

class InvoiceTitleListAdapter(context: Context) :
        BaseRecyclerViewAdapter<InvoiceTitle, InvoiceTitleListAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.layout_invoice_title_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val title = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.titleName).text = title.title
        holder.itemView.findViewById<TextView>(R.id.titleAddress).text = title.address
        // The click listener is reattached on every bind, so a recycled row always edits the item
        // it currently shows; type 1 and the title object are passed as extras.
        holder.itemView.findViewById<ImageView>(R.id.ivEdit).onClick {
            mContext.startActivity<AddInvoiceTitleActivity>("type" to 1, "invoiceTitle" to title)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

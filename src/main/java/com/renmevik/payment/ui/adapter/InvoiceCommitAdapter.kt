/*
 * Shows an invoice-submission list made of header rows and order-group rows, chosen by each
 * entry's type. setHeadTitle stores the header's title and hands the entry list to the base
 * adapter, and the header row reads that stored title each time it is bound. Order-group rows list
 * each order with its price and a summed total. Taps on the header row go to a listener set
 * through either setOnInvoiceTitleOnClick overload.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.widgets.PriceTextView
import com.renmevik.payment.R
import com.renmevik.payment.entity.InvoiceCommitEntity
import com.renmevik.payment.entity.InvoiceTitleEntity
import com.renmevik.payment.entity.bean.InvoiceTitle

import javax.inject.Inject

class InvoiceCommitAdapter @Inject constructor(context: Context) : BaseRecyclerViewAdapter<InvoiceCommitEntity,RecyclerView.ViewHolder>(context) {

    /**
     * Stays null until setHeadTitle runs, and is null afterwards too if the entity carries no
     * title; the header then shows the add prompt.
     */
    private var titleBean : InvoiceTitle? = null
    /**
     * Each setOnInvoiceTitleOnClick call replaces this; while it is null, header taps do nothing.
     */
    private var onInvoiceTitleOnClick: OnInvoiceTitleOnClick? = null

    fun setHeadTitle(title : InvoiceTitleEntity) {
        titleBean = title.title
        setData(title.data)
    }

    fun getHeadTitle() : InvoiceTitle? {
        return titleBean
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeadHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View type 0 inflates the header layout, and any other value, for example 1 or -1, inflates
     * the order-group layout, so this must agree with getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != 0) {
            val view = inflater.inflate(R.layout.layout_invoice_commit_item, parent, false)
            ViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.layout_invoice_title_item, parent, false)
            HeadHolder(view)
        }

    }
    /**
     * The type comes straight from the entry, so a header appears wherever an entry has type 0,
     * once per such entry.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val data= dataList[position].content
            // A rebound holder still holds the orders it showed before.
            holder.itemView.findViewById<LinearLayout>(R.id.orderLayout).removeAllViews()
            // Each order is inflated as its own row and appended to orderLayout; null content
            // leaves that layout empty.
            data?.forEach {
                val view = View.inflate(mContext, R.layout.coupon_detail_item, null)
                view.findViewById<TextView>(R.id.orderContent).text ="${it.paytime},${it.carno}在${it.parkname}停车"
                view.findViewById<PriceTextView>(R.id.orderPrice).setPrice(it.amount.toString())
                holder.itemView.findViewById<LinearLayout>(R.id.orderLayout).addView(view)
            }
            // Amounts are summed as floats: orders of 2.5 and 3.0 give 5.5, shown as "5.5", and
            // null content falls back to 0f, shown as "0.0".
            val sumOf = data?.map { it.amount }?.reduce { acc, amount -> acc + amount } ?: 0f
            holder.itemView.findViewById<PriceTextView>(R.id.priceTotal).setPrice(sumOf.toString())
            holder.itemView.findViewById<LinearLayout>(R.id.orderExpress).onClick {
                val toast = Toast.makeText(mContext, "点击了express", Toast.LENGTH_SHORT)
                toast.show()
            }
            holder.itemView.findViewById<LinearLayout>(R.id.total).onClick {
                val toast = Toast.makeText(mContext, "点击了 total", Toast.LENGTH_SHORT)
                toast.show()
            }
        } else if (holder is HeadHolder) {
            // Both outcomes set visibility explicitly, because a recycled header holder keeps
            // whatever visibility its previous bind left.
            titleBean?.let {
                holder.itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.addTitle).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.titleName).text = it.title
                holder.itemView.findViewById<TextView>(R.id.titlePhone).text = it.phonenum
                holder.itemView.findViewById<TextView>(R.id.titleAddress).text = it.address
            }

            // With no title, the group is kept INVISIBLE rather than GONE, so it still takes its
            // space, and the add prompt is shown.
            if (titleBean == null) {
                holder.itemView.findViewById<Group>(R.id.group).visibility = View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.addTitle).visibility = View.VISIBLE
            }
            // The whole header row is the click target, whether it shows a title or the add
            // prompt.
            holder.itemView.onClick {
                onInvoiceTitleOnClick?.onClick()
            }
        }
    }

    fun setOnInvoiceTitleOnClick(onInvoiceTitleOnClick: OnInvoiceTitleOnClick) {
        this.onInvoiceTitleOnClick = onInvoiceTitleOnClick
    }

    /**
     * Wraps the lambda in OnInvoiceTitleOnClick, replacing any listener set before.
     */
    fun setOnInvoiceTitleOnClick(method: () -> Unit) {
        this.onInvoiceTitleOnClick = OnInvoiceTitleOnClick {
            method.invoke()
        }
    }

    fun interface OnInvoiceTitleOnClick {
        fun onClick()
    }

    /**
     * Makes the field focusable, including in touch mode, before requesting focus, then asks the
     * input method manager to show the keyboard for it with flags 0.
     */
    fun showSoftInputFromWindow(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputManager: InputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

}

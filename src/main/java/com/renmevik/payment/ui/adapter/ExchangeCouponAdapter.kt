package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.base.widgets.PriceTextView
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.ExchangeCouponBean

import javax.inject.Inject

/**
 * Adapter for coupons that can be bought with points. Clicks on the exchange button go to
 * itemClickListener.
 */
class ExchangeCouponAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<ExchangeCouponBean, ExchangeCouponAdapter.ViewHolder>(context) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    private val beans = ArrayList<ExchangeCouponBean>()

    /**
     * Copies source into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setDataCopy(source : List<ExchangeCouponBean>) {
        beans.clear()
        beans.addAll(source)
        setData(beans)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.layout_exchange_coupon_item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val t = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.desc).text = t.description
        // deductible is passed through DecimalUtils.stripTrailingZeros before it is shown as a
        // price.
        holder.itemView.findViewById<PriceTextView>(R.id.priceEt).setPrice(DecimalUtils.stripTrailingZeros(t.deductible))
        holder.itemView.findViewById<TextView>(R.id.endTime).text = t.title
        holder.itemView.findViewById<TextView>(R.id.require).text= "${t.needpoint}积分兑换"
        val tvExchange = holder.itemView.findViewById<TextView>(R.id.tvExchange)
        tvExchange.onClick {
            // Passes the item and the position from bind time. If itemClickListener is null, the click
            // does nothing.
            itemClickListener?.onItemClick(t, position)
        }
    }

}

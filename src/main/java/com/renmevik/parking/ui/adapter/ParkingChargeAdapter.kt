/*
 * Shows charging-pile details as a list whose row layout is picked by each ChargeBean's own type
 * field. getItemViewType returns that field, and onCreateViewHolder turns 1 into a detail row, 2
 * into a footer and anything else into an empty placeholder. onBindViewHolder fills only the
 * detail rows, writing free and total counts, port, power and tension.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.parking.R
import com.renmevik.parking.ui.adapter.layoutBean.ChargeBean

import java.util.Locale

class ParkingChargeAdapter(context: Context) : BaseRecyclerViewAdapter<ChargeBean, RecyclerView.ViewHolder>(context){


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            1 -> {  //内容区域
                view = inflater.inflate(R.layout.layout_parking_charge_detail, viewGroup, false)
                ContentViewHolder(view)
            }

            2 -> {  //底部区域
                view = inflater.inflate(R.layout.layout_parking_charge_footer, viewGroup, false)
                FooterViewHolder(view)
            }

            else -> {
                view = inflater.inflate(R.layout.layout_null, viewGroup, false)
                NullViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The bean is looked up before the holder type is checked, so every row, the footer
        // included, must have an entry in dataList.
        val pos = holder.adapterPosition
        val item = dataList[pos]
        if (holder is ContentViewHolder){
            // The label format receives free and then total, so free 3 and total 10 fill its first
            // and second placeholders with 3 and 10, formatted for the default locale.
            holder.itemView.findViewById<TextView>(R.id.margin).setText(String.format(Locale.getDefault(),
                mContext.getString(R.string.charge_pile_label),item.free, item.total))
            holder.itemView.findViewById<TextView>(R.id.port).setText(item.chargePort)
            holder.itemView.findViewById<TextView>(R.id.power).setText(item.power)
            holder.itemView.findViewById<TextView>(R.id.tension).setText(item.tension)
        }else if(holder is FooterViewHolder){
        }
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The row type comes from the data, so the caller decides where footers appear by placing
     * beans whose type is 2.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }
}

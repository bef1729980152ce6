/*
 * Shows one parking lot's detail screen as a RecyclerView whose rows are picked by each
 * LayoutParkingDetailBean's type: a header, a price block, payment methods, a nested charging list
 * and a booking row. The rows carry only their type. Their content comes from the shared
 * ParkDetailBean passed to setData and the separate charge list passed to setChargeData. Binding
 * reads these fields again on every bind. While the detail is null, the header, price and booking
 * rows keep whatever text they had, and the payment row is left empty. Types with no match get an
 * empty layout.
 */
package com.renmevik.parking.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMapUtils
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getDrawableExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.parking.R
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.ui.adapter.layoutBean.ChargeBean
import com.renmevik.parking.ui.adapter.layoutBean.LayoutParkingDetailBean
import com.renmevik.parking.utils.VehicleUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapUtil
import com.renmevik.utils.RecyclerViewDivider
import com.renmevik.shimin.space.entity.ParkingSpaceBean
import com.renmevik.shimin.space.ui.activity.ParkingSpaceActivity

import java.util.Locale

class ParkingContentAdapter(context: Context) :
    BaseRecyclerViewAdapter<LayoutParkingDetailBean, RecyclerView.ViewHolder>(context) {

    /**
     * Shared by every row. It is null until setData supplies a detail, and the bind code checks
     * for null before using it.
     */
    private var parkDetailBean: ParkDetailBean? = null
    /**
     * Created lazily. setChargeData clears it and fills it again, so the field always refers to
     * the same list object.
     */
    private val chargeData by lazy { mutableListOf<ChargeBean>() }

    /**
     * Built on the first charge-row bind and reused later. The remove-then-add in onBindViewHolder
     * then leaves exactly one divider on the nested list.
     */
    private var itemDecoration: RecyclerViewDivider? = null

    /**
     * The detail is stored before the rows go to the base adapter. Binds after the update then
     * read the detail that matches those rows.
     */
    fun setData(data: MutableList<LayoutParkingDetailBean>, parkDetailBean: ParkDetailBean?) {
        this.parkDetailBean = parkDetailBean
        super.setData(data)
    }

    /**
     * notifyDataSetChanged rebinds every row. The charge row then builds a new nested adapter from
     * the refilled list.
     */
    fun setChargeData(chargeData: MutableList<ChargeBean>) {
        this.chargeData.clear()
        this.chargeData.addAll(chargeData)
        notifyDataSetChanged()
    }

    // View types are the values of LayoutParkingDetailBean.type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cases must match the type values set in the row beans. For example, a type of 3
        // gives the payment row, and 0 or 6 fall to the empty NullViewHolder.
        return when (viewType) {
            1 -> {
                HeaderViewHolder(inflater.inflate(R.layout.layout_parking_detail_head_v2, parent, false))
            }
            2 -> {
                PlateDetailsViewHolder(inflater.inflate(R.layout.layout_parking_plate_details, parent, false))
            }
            3 -> {
                UsablePayViewHolder(inflater.inflate(R.layout.layout_parking_usable_pay, parent, false))
            }
            4 -> {
                SubscribeViewHolder(inflater.inflate(R.layout.layout_subscribe_plate, parent, false))
            }
            5 -> {
                ChargeViewHolder(inflater.inflate(R.layout.layout_parking_charge_pile, parent, false))
            }
            else -> {
                NullViewHolder(inflater.inflate(R.layout.layout_null, parent, false))
            }
        }
    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder, after the base adapter's own
     * bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is HeaderViewHolder) {
            // Returning here leaves the views untouched, so a recycled holder keeps text from its
            // previous bind.
            val detail = parkDetailBean ?: return

            holder.itemView.findViewById<TextView>(R.id.parkingName).text = detail.parkname
            holder.itemView.findViewById<TextView>(R.id.address).text =
                detail.address ?: mContext.getStringExt(R.string.parking_default_address)
            // Distance is filled only when the app has a current location. The straight-line
            // distance is truncated by toInt, so 1234.9 becomes 1234 before it is formatted.
            RenmeVikApp.instance.currentLat?.let { curr ->
                val distance = AMapUtils.calculateLineDistance(curr, AMapConfigUtils.getParkingLatLng(detail.lat, detail.lng))
                holder.itemView.findViewById<TextView>(R.id.distance).text = java.lang.String.format(
                    Locale.getDefault(), mContext.getString(R.string.parking_distance),
                    AMapUtil.instance.getFriendlyLength(distance.toInt())
                )
            }
            // getParkingType returns a string resource id, which getStringExt turns into the
            // label.
            val type: Int = VehicleUtils.instance.getParkingType(detail.parktype)
            holder.itemView.findViewById<TextView>(R.id.parkingType)
                .text = mContext.getStringExt(type)
            holder.itemView.findViewById<TextView>(R.id.parkUsable).text = detail.unuse.toString()
        } else if (holder is PlateDetailsViewHolder) {
            val detail = parkDetailBean ?: return
            // A missing total becomes "-". This format also receives an Int elsewhere, so its
            // placeholder has to accept both a string and a number.
            holder.itemView.findViewById<TextView>(R.id.parkTotal).text = String.format(
                    Locale.getDefault(), mContext.getString(R.string.unit_entries), (detail.totalspace ?: "-"))

            // Unlike the neighbouring fields, a missing price shows as zero, not "-".
            holder.itemView.findViewById<TextView>(R.id.startPrice).text = String.format(Locale.getDefault(),
                    mContext.getString(R.string.yuan_4), DecimalUtils.stripTrailingZeros((detail.price?.toString() ?: "0")))

            holder.itemView.findViewById<TextView>(R.id.highestPrice).text = String.format(Locale.getDefault(),
                    mContext.getString(R.string.yuan_4), (detail.maxPriceOfDay ?: "-"))

            holder.itemView.findViewById<TextView>(R.id.freeCharge).text =
                    String.format(Locale.getDefault(), mContext.getString(R.string.unit_minute), (detail.freeMinute ?: "-"))
        } else if (holder is UsablePayViewHolder) {
            val parentView = holder.itemView.findViewById<LinearLayout>(R.id.payLayout)
            // Clearing first is needed because recycled holders would otherwise pile up icons from
            // earlier binds.
            parentView.removeAllViews()
            parkDetailBean?.let { detail ->
                detail.paytypelist?.let { type ->
                    if (type.isNotEmpty()) {
                        type.forEach {
                            // Inflating with a null parent leaves the child without layout params
                            // until addView assigns the LinearLayout defaults.
                            val child = View.inflate(mContext, R.layout.pay_layout_item, null) as TextView
                            // Only codes 0 to 4 get text and an icon. Any other code still adds a
                            // child with the layout's own default content.
                            when (it) {
                                0 -> {
                                    child.text = mContext.getStringExt(R.string.parking_pay_aliPay)
                                    child.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawableExt(R.drawable.home_detail_alipay), null, null)
                                }
                                1 -> {
                                    child.text = mContext.getStringExt(R.string.parking_pay_weChat)
                                    child.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawableExt(R.drawable.home_detail_wechat), null, null)
                                }
                                2 -> {
                                    child.text = mContext.getStringExt(R.string.parking_pay_etc)
                                    child.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawableExt(R.drawable.home_detail_etc), null, null)
                                }
                                3 -> {
                                    child.text = mContext.getStringExt(R.string.parking_pay_cash)
                                    child.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawableExt(R.drawable.home_detail_cash), null, null)
                                }
                                4 -> {
                                    child.text = mContext.getStringExt(R.string.parking_pay_wallet)
                                    child.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawableExt(R.drawable.home_detail_wallet), null, null)
                                }
                            }
                            holder.itemView.findViewById<LinearLayout>(R.id.payLayout).addView(child)
                            // This cast works only after addView, because the default params from
                            // a LinearLayout are LinearLayout.LayoutParams.
                            val lp = child.layoutParams as LinearLayout.LayoutParams
                            // Equal weights split the leftover width evenly. With three methods,
                            // each gets a third of it.
                            lp.weight = 1f
                            child.layoutParams = lp
                        }
                    }
                }
            }
        } else if (holder is ChargeViewHolder) {
            // The nested list is configured again on every bind, so it cannot take focus from the
            // outer list.
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).run {
                setHasFixedSize(true)
                isFocusable = false
                isFocusableInTouchMode = false
                layoutManager = LinearLayoutManager(mContext)
                if (itemDecoration == null) {
                    itemDecoration = RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, AndroidUtils.px2dip(mContext, 1f), mContext.getColorExt(R.color.user_center_divider_line))
                }
                // Removing before adding stops a rebind of the same holder from stacking a second
                // divider.
                removeItemDecoration(itemDecoration!!)
                addItemDecoration(itemDecoration!!)
            }
            // A fresh adapter per bind makes each bind show the current contents of chargeData.
            val adapter = ParkingChargeAdapter(mContext)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.setData(chargeData)
        } else if (holder is SubscribeViewHolder) {
            val detail = parkDetailBean ?: return
            // A free count above zero shows that count and enables booking. Zero or less shows "0"
            // and disables the button.
            if (detail.unuse > 0) {
                holder.itemView.findViewById<TextView>(R.id.blockNumber).text =
                    String.format(Locale.getDefault(), mContext.getString(R.string.unit_entries), detail.unuse)
                holder.itemView.findViewById<TextView>(R.id.goBook).isEnabled = true
            } else {
                holder.itemView.findViewById<TextView>(R.id.blockNumber).text =
                    String.format(Locale.getDefault(), mContext.getString(R.string.unit_entries), "0")
                holder.itemView.findViewById<TextView>(R.id.goBook).isEnabled = false
            }
            // The booking button, disabled above when no space is free, takes the click.
            holder.itemView.findViewById<TextView>(R.id.goBook).onClick {
                // The detail is captured at bind time. A tap throws if areacode is null, or if the
                // adapter was built with a context that is not an Activity.
                ParkingSpaceActivity.actionStart(
                    mContext as Activity, ParkingSpaceBean(
                        parkid = detail.parkid, parkname = detail.parkname,
                        address = detail.address, areacode = detail.areacode!!,
                        parktype = detail.parktype ?: 0, mchid = detail.mchid
                    )
                )
            }
        }
    }

    /**
     * Each row's type becomes its view type. A type with no case in onCreateViewHolder renders as
     * an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    /**
     * The holders keep no view references, so every bind looks up its views with findViewById.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PlateDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class UsablePayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class SubscribeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ChargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

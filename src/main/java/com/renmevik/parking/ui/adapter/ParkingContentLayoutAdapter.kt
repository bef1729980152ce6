/*
 * Binds a parking lot's detail page as one RecyclerView list, with each row's layout picked by its
 * ParkingContentLayoutBean type: a header, a price summary, a space-booking grid, plate rows and a
 * pay-method row. Most rows read the shared ParkDetailBean given to setParkDetailBean rather than
 * their own bean, so it must be set before those rows bind, and the list must be refreshed after
 * it changes. The booking row hosts a nested grid adapter whose taps open ParkingSpaceActivity
 * after a login check. spanSizeLookup lets a GridLayoutManager give each row its spaceCount spans,
 * and loadPlateFinish and loadPlateError record the plate loading state and rebind position 1.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMapUtils
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.bindToAdapter
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getDrawableExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.parking.R
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.ui.adapter.layoutBean.ParkingContentLayoutBean
import com.renmevik.parking.utils.VehicleUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapUtil
import com.renmevik.provider.utils.LoginUtils
import com.renmevik.shimin.space.entity.ParkingSpaceBean
import com.renmevik.shimin.space.ui.activity.ParkingSpaceActivity

import java.util.Locale

class ParkingContentLayoutAdapter(val context: Context) : BaseRecyclerViewAdapter<ParkingContentLayoutBean, RecyclerView.ViewHolder>(context) {

    /**
     * Plate loading states held in type, which starts at LOADING until loadPlateFinish or
     * loadPlateError moves it on.
     */
    companion object {

        //默认
        const val LOADING = 0

        //加载完成
        const val LOADING_FINISH = 1

        //加载错误
        const val LOADING_ERROR = 2

    }

    private var type: Int = LOADING
    /**
     * Shared detail read by the header, price, booking and pay rows. When it is null the header,
     * price and pay rows skip binding, and the booking row shows its empty text instead.
     */
    private var mapPark: ParkDetailBean? = null

    private var plateBeans: List<PlateBean> = ArrayList()

    /**
     * Assigned only when a booking row's grid first gets an adapter, so it refers to the grid
     * built most recently. Reading it before any booking row has bound throws.
     */
    private lateinit var adapter: ParkingSpaceFigureAdapter

    /**
     * Public so that the screen's GridLayoutManager can size each outer row by its spaceCount.
     */
    val spanSizeLookup: SpanSizeLookup = SpanSizeLookup()

    /**
     * viewType is the bean's type returned by getItemViewType. Values 0 to 3 map to their own
     * holders, and every other value, such as 4 or 9, falls to the pay-method holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeadViewHolder(inflater.inflate(R.layout.layout_parking_detail_head, parent, false))
            }
            1 -> {
                InformationViewHolder(inflater.inflate(R.layout.layout_parking_content_detail, parent, false))
            }
            2 -> {
                SubscribeTitleViewHolder(inflater.inflate(R.layout.layout_parking_subscribe_title, parent, false))
            }
            3 -> {
                PlateItemViewHolder(inflater.inflate(R.layout.park_details_item, parent, false))
            }
            else -> {
                PlatePayModelViewHolder(inflater.inflate(R.layout.layout_parking_usable_pay, parent, false))
            }
        }
    }

    /**
     * Only stores the detail and notifies nothing, so views show it only after the caller
     * refreshes the list.
     */
    fun setParkDetailBean(mapPark: ParkDetailBean?) {
        this.mapPark = mapPark
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The row's own bean is read only by plate rows; the other rows take their data from
        // mapPark.
        val viewBean = dataList[position]
        when (holder) {
            is HeadViewHolder -> {
                // With no detail yet the holder is left untouched, so a recycled header keeps its
                // earlier text.
                val parkDetail = mapPark ?: return
                holder.itemView.findViewById<TextView>(R.id.parkingName).text = parkDetail.parkname ?: ""
                holder.itemView.findViewById<TextView>(R.id.address).text = parkDetail.address
                        ?: getStringExt(mContext, R.string.parking_default_address)

                // Distance is written only when the app has a current position.
                // calculateLineDistance gives metres as a float, and toInt drops the fraction, so
                // 1234.9 becomes 1234 before it is formatted.
                RenmeVikApp.getInstance().currentLat?.apply {
                    val distance = AMapUtils.calculateLineDistance(this, AMapConfigUtils.getParkingLatLng(parkDetail.lat, parkDetail.lng)).toInt()
                    holder.itemView.findViewById<TextView>(R.id.distance).text = String.format(Locale.getDefault(), mContext.getString(R.string.parking_distance), AMapUtil.getInstance().getFriendlyLength(distance))
                }
                val parkingTypeRes = VehicleUtils.getInstance().getParkingType(parkDetail.parktype)
                holder.itemView.findViewById<TextView>(R.id.parkingType).text = getStringExt(mContext, parkingTypeRes)
            }
            is InformationViewHolder -> {
                val parkDetail = mapPark ?: return
                holder.itemView.findViewById<TextView>(R.id.parkTotal1).text = parkDetail.totalspace.toString()
                // A missing day cap or start price shows "-", while a missing free period is shown
                // as 0 minutes.
                holder.itemView.findViewById<TextView>(R.id.highestPrice1).text = parkDetail.maxPriceOfDay?.toString()
                        ?: "-"
                holder.itemView.findViewById<TextView>(R.id.startPrice1).text = parkDetail.price?.toString() ?: "-"
                holder.itemView.findViewById<TextView>(R.id.freeCharge1).text = getStringExt(mContext, R.string.parking_free_minute, parkDetail.freeMinute ?: 0)
            }
            is SubscribeTitleViewHolder -> {
                // Visibility is reset to the grid state first because a recycled holder may still
                // show the empty text from an earlier bind.
                holder.itemView.findViewById<TextView>(R.id.defaultText).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.progressLayout).visibility = View.GONE
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

                // The inner grid adapter is built once for each holder's grid and reused, so
                // later binds of that holder only reset visibility and pass new data. The click
                // listener reads mapPark when tapped, so it uses whatever detail was set last.
                if (holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
                    adapter = ParkingSpaceFigureAdapter(mContext)
                    // The grid uses COUNT columns and the inner adapter's own span lookup. Cell
                    // widths therefore come from ParkingSpaceFigureAdapter, not from this
                    // adapter's spanSizeLookup.
                    val gridLayoutManager = GridLayoutManager(mContext, ParkingSpaceFigureAdapter.COUNT)
                    gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).bindToAdapter(adapter, gridLayoutManager)
                    // Only spaces with status 0 can be booked: tapping one runs the login check
                    // and then opens ParkingSpaceActivity with the space's and lot's fields, with
                    // a null parktype passed as 0. Any other status shows a toast.
                    adapter.setOnItemClickListener { item, _ ->
                        if (item.status == 0) {
                            LoginUtils.checkLoginAction {
                                val parkingSpaceBean = ParkingSpaceBean(item.parkid, item.parkname, mapPark!!.address, item.carportcode, mapPark!!.parktype
                                        ?: 0, mapPark!!.mchid)
                                ParkingSpaceActivity.actionStart(context, parkingSpaceBean)
                            }
                        } else {
                            toast(getStringExt(context, R.string.space_failed))
                        }
                    }
                }

                // With nested scrolling off, the grid does not scroll on its own inside the outer
                // list.
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
                // A null detail or an empty carPortBOS swaps the grid for the default text.
                // Otherwise the spaces go to the adapter attached to this holder's grid, which the
                // block above guarantees is a ParkingSpaceFigureAdapter.
                if (mapPark == null || mapPark!!.carPortBOS.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.defaultText).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.progressLayout).visibility = View.GONE
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                } else {
                    (holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter as ParkingSpaceFigureAdapter)
                            .setData(mapPark!!.carPortBOS!!)
                }
            }
            is PlateItemViewHolder -> {
                // A plate row without a plateBean is left unbound.
                val plateBean = viewBean.plateBean ?: return
                holder.itemView.findViewById<TextView>(R.id.carNo).text = plateBean.carportcode
                // Status 1 draws a red car and red code; every other status value draws them grey.
                if (plateBean.status == 1) {
                    holder.itemView.findViewById<ImageView>(R.id.carImage).setImageResource(R.drawable.car_red)
                    holder.itemView.findViewById<TextView>(R.id.carNo).setTextColor(getColorExt(mContext, R.color.common_text_red_4))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.carNo).setTextColor(getColorExt(mContext, R.color.common_gray_v4_3))
                    holder.itemView.findViewById<ImageView>(R.id.carImage).setImageResource(R.drawable.car_grey)
                }

            }
            is PlatePayModelViewHolder -> {
                // A missing detail, a missing list or an empty list returns before the layout is
                // cleared, so a recycled row keeps its earlier icons.
                val parkDetail = mapPark ?: return
                val payList = parkDetail.paytypelist ?: return
                if (payList.isEmpty()) return
                // The holder may be recycled, so pay items from an earlier bind are cleared first.
                holder.itemView.findViewById<LinearLayout>(R.id.payLayout).removeAllViews()
                // Codes 0 to 4 (Alipay, WeChat, ETC, cash, wallet, as the header and
                // ParkingContentAdapter read them) set a label and top icon. Any other code still
                // adds a view with the layout's own text.
                for (i in payList.indices) {
                    val item = payList[i]
                    val payLayoutView = View.inflate(mContext, R.layout.pay_layout_item, null) as TextView
                    when (item) {
                        3 -> {
                            payLayoutView.text = getStringExt(mContext, R.string.parking_pay_cash)
                            payLayoutView.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableExt(mContext, R.drawable.home_detail_cash), null, null)
                        }
                        1 -> {
                            payLayoutView.text = getStringExt(mContext, R.string.parking_pay_weChat)
                            payLayoutView.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableExt(mContext, R.drawable.home_detail_wechat), null, null)
                        }
                        0 -> {
                            payLayoutView.text = getStringExt(mContext, R.string.parking_pay_aliPay)
                            payLayoutView.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableExt(mContext, R.drawable.home_detail_alipay), null, null)
                        }
                        4 -> {
                            payLayoutView.text = getStringExt(mContext, R.string.parking_pay_wallet)
                            payLayoutView.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableExt(mContext, R.drawable.home_detail_wallet), null, null)
                        }
                        2 -> {
                            payLayoutView.text = getStringExt(mContext, R.string.parking_pay_etc)
                            payLayoutView.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableExt(mContext, R.drawable.home_detail_etc), null, null)
                        }
                    }
                    // Weight is set after addView because the view was inflated without a parent,
                    // and addView is what gives it LinearLayout.LayoutParams. Weight 1 on every
                    // item splits the row's spare width evenly, so with three pay methods each
                    // gets a third of it.
                    holder.itemView.findViewById<LinearLayout>(R.id.payLayout).addView(payLayoutView)
                    val params = payLayoutView.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1F
                    payLayoutView.layoutParams = params

                }
            }
        }
    }

    /**
     * Gives each outer position the span count stored in its bean. For example, a bean with
     * spaceCount 2 takes two columns of whatever span count the outer GridLayoutManager has.
     */
    inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return dataList[position].spaceCount
        }
    }



    /**
     * The value returned here is the key that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    /**
     * The holders carry no fields, so each bind looks up its views with findViewById.
     */
    class HeadViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class InformationViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SubscribeTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class PlateItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class PlatePayModelViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * Stores the plates and marks loading as finished, then asks the list to rebind only position
     * 1.
     */
    fun loadPlateFinish(plateBeans: List<PlateBean>) {
        this.plateBeans = plateBeans
        type = LOADING_FINISH
        notifyItemChanged(1)
    }

    /**
     * Marks loading as failed and rebinds position 1; plateBeans keeps whatever list it held
     * before.
     */
    fun loadPlateError() {
        type = LOADING_ERROR
        notifyItemChanged(1)
    }
}

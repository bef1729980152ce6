/*
 * Shows route segments as a list, each row reading "from … to …" from the entity's start and
 * target addresses, with a footer row at the end. Two item styles are registered with
 * RViewAdapter, and each entity is matched to a style by the type test in that style's isItemView.
 * The content style builds its title from a string resource. The footer style inflates a fixed
 * layout and binds nothing. The constructor data is added only after both styles are registered.
 */
package com.renmevik.parking.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.renmevik.base.ext.getStringExt
import com.renmevik.baseAdapter.base.RViewAdapter
import com.renmevik.baseAdapter.holder.RViewHolder
import com.renmevik.baseAdapter.listener.RViewItem
import com.renmevik.parking.R
import com.renmevik.parking.db.DBRouteDividerBean
import java.util.Locale

/**
 * 行程分段终点、起点适配器
 */
class RouteDestinationAdapter(data: List<DBRouteDividerBean>) :
    RViewAdapter<DBRouteDividerBean>() {
    init {

        //行程分段终点、起点
        addItemStyles(object : RViewItem<DBRouteDividerBean> {
            override fun convert(
                holder: RViewHolder,
                entity: DBRouteDividerBean,
                position: Int
            ) {
                // Uses the place name when it has text and falls back to the raw address when it
                // is null or empty, so a segment whose start has no placeName still shows its
                // street address.
                val fromAddress =
                    if (TextUtils.isEmpty(entity.currentAddress.placeName)) entity.currentAddress.address
                    else entity.currentAddress.placeName
                val toAddress =
                    if (TextUtils.isEmpty(entity.targetAddress.placeName)) entity.targetAddress.address
                    else entity.targetAddress.placeName
                val titleMsg = holder.itemView.findViewById<TextView>(R.id.placeName)
                // The resource text gets two arguments in order, start first and target second,
                // and is formatted with the device's default locale.
                val format = String.format(
                    Locale.getDefault(), holder.convertView.context.getStringExt(
                        R.string.parking_destination_title
                    ), fromAddress, toAddress
                )
                titleMsg.text = format
            }

            override fun openClick(): Boolean {
                return true
            }

            override fun getItemLayout(): Int {
                return R.layout.route_destination_item
            }

            override fun isItemView(entity: DBRouteDividerBean, position: Int): Boolean {
                // Only entities whose type equals CONTENT_TYPE are drawn with this row style.
                return entity.type == DBRouteDividerBean.CONTENT_TYPE
            }
        })

        //底部
        addItemStyles(object : RViewItem<DBRouteDividerBean> {
            // The footer layout has no data to show, so binding does nothing.
            override fun convert(
                holder: RViewHolder,
                entity: DBRouteDividerBean,
                position: Int
            ) {
            }

            override fun openClick(): Boolean {
                return true
            }

            override fun getItemLayout(): Int {
                return R.layout.footer_item
            }

            override fun isItemView(entity: DBRouteDividerBean, position: Int): Boolean {
                // Only entities marked FOOTER_TYPE use the footer layout.
                return entity.type == DBRouteDividerBean.FOOTER_TYPE
            }
        })
        addData(data)
    }
}

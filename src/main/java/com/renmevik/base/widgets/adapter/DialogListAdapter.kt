package com.renmevik.base.widgets.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.R
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter

/**
 * @PackgeName com.renmevik.base.widgets.adapter
 * 通用弹窗Adapter
 */
class DialogListAdapter(context: Context) :
	BaseRecyclerViewAdapter<String, DialogListAdapter.ViewHolder>(context) {

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(inflater.inflate(R.layout.dialog_text_item, parent, false))
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		// The item is read at the position being bound; the holder's adapter position is not
		// known while updates are pending.
		val name = dataList[position]
		holder.itemView.findViewById<TextView>(R.id.parkName).text = name
	}
}

/*
 * Shows the located city above the fixed CityPicker.CITIES list and reports choices through the
 * shared picker's listener. It registers itself on the picker when its view is created and
 * unregisters when the view is torn down, so located-city updates only reach a live view.
 */
package com.renmevik.pelsazo.subjoin.city

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ganzhou.pelsazo.R
import com.renmevik.pelsazo.subjoin.city.bean.City

/**
 * CityPicker 的选择框
 */
class CityPickerDialog : DialogFragment() {

    private val picker = CityPicker.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_city_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        picker.dialog = this
        showLocated()
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            picker.onPickListener?.cancel()
            dismiss()
        }
        // Shows the locating text at once; the result arrives later through
        // CityPicker.locateComplete, which calls showLocated.
        view.findViewById<TextView>(R.id.tvRelocate).setOnClickListener {
            view.findViewById<TextView>(R.id.tvLocatedCity).setText(R.string.city_picker_locating)
            picker.onPickListener?.onLocate()
        }
        view.findViewById<TextView>(R.id.tvLocatedCity).setOnClickListener {
            // The located city is reported as position 0, and tapping it does nothing until a
            // located city has been set.
            picker.locatedCity?.let { pick(0, it) }
        }
        view.findViewById<ListView>(R.id.cityList).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, CityPicker.CITIES.map { it.city })
            // List positions are shifted by one to make room for the located city: tapping the
            // third entry reports position 3 with CITIES[2].
            setOnItemClickListener { _, _, position, _ -> pick(position + 1, CityPicker.CITIES[position]) }
        }
    }

    override fun onStart() {
        super.onStart()
        // A style of 0 keeps the default window animation.
        if (picker.animationStyle != 0) dialog?.window?.setWindowAnimations(picker.animationStyle)
    }

    /**
     * 显示定位城市，failed 时显示定位失败
     */
    fun showLocated(failed: Boolean = false) {
        // There is no view before creation or after teardown, so there is nothing to update.
        val tv = view?.findViewById<TextView>(R.id.tvLocatedCity) ?: return
        if (failed) tv.setText(R.string.city_picker_locate_failed) else tv.text = picker.locatedCity?.city
    }

    private fun pick(position: Int, city: City) {
        picker.onPickListener?.onPick(position, city)
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        picker.onPickListener?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the registration only if it still points at this dialog, so a newer dialog shown
        // in the meantime keeps it.
        if (picker.dialog == this) picker.dialog = null
    }
}

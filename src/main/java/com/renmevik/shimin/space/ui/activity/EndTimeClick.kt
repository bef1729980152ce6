/*
 * Opens a new date-time picker for the end time each click. The choice goes to an EndTimePicked
 * built around this handler, and the dialog is tagged "endTime".
 */
package com.renmevik.shimin.space.ui.activity

import android.view.View
import com.renmevik.base.widgets.popup.DateTimePickerDialog

//选择结束时间
class EndTimeClick(val activity: ParkingSpaceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = DateTimePickerDialog.newInstance()
        dialog.setDateChoiceListener(EndTimePicked(this))
        dialog.show(activity.supportFragmentManager, "endTime")
    }
}

/*
 * Opens a new date-time picker for the start time each click. The choice goes to a StartTimePicked
 * built around this handler, under the tag "startTime".
 */
package com.renmevik.shimin.space.ui.activity

import android.view.View
import com.renmevik.base.widgets.popup.DateTimePickerDialog

//选择开始时间
class StartTimeClick(val activity: ParkingSpaceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = DateTimePickerDialog.newInstance()
        dialog.setDateChoiceListener(StartTimePicked(this))
        dialog.show(activity.supportFragmentManager, "startTime")
    }
}

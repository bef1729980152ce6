/*
 * Callback for the end-time picker: shows the chosen millisecond time in tvEndTime and stores it
 * as the owner's activity endTime.
 */
package com.renmevik.shimin.space.ui.activity

import com.renmevik.base.utils.DateUtils
import kotlinx.android.synthetic.main.activity_parking_space.*

class EndTimePicked(private val owner: EndTimeClick) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        owner.activity.tvEndTime.text = DateUtils.getStringByFormat(it, DateUtils.FORMAT_LONG_NEW)
        owner.activity.endTime=it
    }
}

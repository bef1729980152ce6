/*
 * Callback for the start-time picker: shows the chosen millisecond time in tvReserveDuration and
 * stores it as the owner's activity arrTime.
 */
package com.renmevik.shimin.space.ui.activity

import com.renmevik.base.utils.DateUtils
import kotlinx.android.synthetic.main.activity_parking_space.*

//开始时间
class StartTimePicked(private val owner: StartTimeClick) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        owner.activity.tvReserveDuration.text = DateUtils.getStringByFormat(it, DateUtils.FORMAT_LONG_NEW)
        owner.activity.arrTime=it
    }
}

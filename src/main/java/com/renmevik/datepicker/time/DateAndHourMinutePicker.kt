/*
 * Three NumberPickers side by side: a day index counted from minDate's day, an hour from 0 to 23
 * and a minute from 0 to 59. getTime adds the chosen day, hour and minute to the start of
 * minDate's day. Each wheel change runs onChanged, which pulls an out-of-range time back into
 * [minDate, maxDate] and then notifies the listener.
 */
package com.renmevik.datepicker.time

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Describe：日期 + 时 + 分 三列滚轮，可选范围 [minDate, maxDate]
 */
class DateAndHourMinutePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val datePicker = NumberPicker(context)
    private val hourPicker = NumberPicker(context)
    private val minutePicker = NumberPicker(context)
    /**
     * The default range runs from today at 00:00 to 30 days later, giving 31 day entries.
     */
    private var minDate = startOfDay(System.currentTimeMillis())
    private var maxDate = minDate + 30 * DAY
    private var listener: OnTimeSelectedListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(datePicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f))
        addView(hourPicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(minutePicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        hourPicker.setFormatter { String.format(Locale.getDefault(), "%02d时", it) }
        minutePicker.setFormatter { String.format(Locale.getDefault(), "%02d分", it) }
        for (picker in listOf(datePicker, hourPicker, minutePicker)) {
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            picker.setOnValueChangedListener { _, _, _ -> onChanged() }
        }
        // initDates must run before setTime, so the day wheel already has its range when setTime
        // clamps to it.
        initDates()
        setTime(System.currentTimeMillis(), false)
    }

    fun setMinDate(time: Long) {
        minDate = time
        initDates()
    }

    fun setMaxDate(time: Long) {
        maxDate = time
        initDates()
    }

    /** 选中 time（超出范围时取边界），不回调监听 */
    fun setTime(time: Long, smoothScroll: Boolean) {
        // maxOf handles a maxDate earlier than minDate by shrinking the range to minDate.
        val t = time.coerceIn(minDate, maxOf(minDate, maxDate))
        val calendar = Calendar.getInstance().apply { timeInMillis = t }
        // Counts whole days between the two day starts: with minDate today at 09:00 and a time two
        // days later at 14:30, this gives index 2, hour 14, minute 30.
        datePicker.value = ((startOfDay(t) - startOfDay(minDate)) / DAY).toInt().coerceIn(datePicker.minValue, datePicker.maxValue)
        hourPicker.value = calendar.get(Calendar.HOUR_OF_DAY)
        minutePicker.value = calendar.get(Calendar.MINUTE)
    }

    /** 当前选中的时间（毫秒） */
    fun getTime(): Long = startOfDay(minDate) + datePicker.value * DAY +
            hourPicker.value * 60 * 60 * 1000L + minutePicker.value * 60 * 1000L

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener) {
        this.listener = listener
    }

    private fun onChanged() {
        // Example: with minDate today at 09:00, choosing day 0 at 08:15 falls before minDate, so
        // setTime moves the wheels to 09:00 and the listener gets that clamped time.
        val time = getTime()
        // 滚到范围外时退回边界
        if (time < minDate || time > maxDate) setTime(time, true)
        listener?.onTimeSelected(getTime(), hourPicker.value, minutePicker.value)
    }

    private fun initDates() {
        val days = ((startOfDay(maxOf(minDate, maxDate)) - startOfDay(minDate)) / DAY).toInt() + 1
        val format = SimpleDateFormat("MM月dd日 EEE", Locale.CHINA)
        val labels = Array(days) { format.format(startOfDay(minDate) + it * DAY) }
        val old = datePicker.value
        // The labels are cleared before the range changes, so the old array never has to match the
        // new range.
        datePicker.displayedValues = null
        datePicker.minValue = 0
        datePicker.maxValue = days - 1
        datePicker.displayedValues = labels
        // Keeps the previous index where it still fits, otherwise clamps it to the new last day.
        datePicker.value = old.coerceIn(0, days - 1)
    }

    private fun startOfDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    interface OnTimeSelectedListener {
        /** time：选中的日期时间（毫秒） */
        fun onTimeSelected(time: Long, hourOfDay: Int, minuteOfHour: Int)
    }

    companion object {
        /**
         * One day in milliseconds; all the day arithmetic treats every day as this long.
         */
        private const val DAY = 24 * 60 * 60 * 1000L
    }
}

/*
 * Date helpers that work in epoch milliseconds. Every call creates its own SimpleDateFormat or
 * Calendar with the default locale and time zone, so nothing is shared between calls or threads.
 * Parsing turns empty or malformed input into 0. Day and month differences are measured in
 * calendar units, not elapsed time.
 */
package com.renmevik.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Describe：日期工具，时间均为毫秒
 */
object DateUtils {

    /**
     * Patterns for SimpleDateFormat, used by getSecondByString and getStringByFormat.
     */
    const val FORMAT_SHORT = "yyyy-MM-dd"
    const val FORMAT_SHORT_POINT = "yyyy.MM.dd"
    const val FORMAT_SHORT_CN = "yyyy年MM月dd日"
    /** 日期加不补零的时分，如 "2020年01月02日 9:5" */
    const val FORMAT_SHORT_CN_MINI_1 = "yyyy年MM月dd日 H:m"
    const val FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm"
    /** 提交接口用的完整时间 */
    const val datePattern = "yyyy-MM-dd HH:mm:ss"

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. The L keeps the product in Long.
     */
    private const val DAY = 24 * 60 * 60 * 1000L

    /** 当前时间 */
    fun getCurTime(): Long = System.currentTimeMillis()

    /**
     * 字符串转毫秒；只按格式解析开头，"2020-01-02 10:00:00" 按 FORMAT_SHORT 得到当天零点。
     * 为空或解析失败返回 0
     */
    fun getSecondByString(time: String?, format: String = FORMAT_SHORT): Long {
        if (time.isNullOrEmpty()) return 0
        return try {
            // A null result from parse is also mapped to 0.
            SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    /** 在 time 上按 Calendar 字段偏移 */
    fun getOffsetDate(time: Long, field: Int, amount: Int): Long {
        // Calendar.add handles carry-over: adding 1 to Calendar.MONTH on 31 January lands on the
        // last day of February.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.add(field, amount)
        return calendar.timeInMillis
    }

    /**
     * Same as getOffsetDate.
     */
    fun getDateByOffset(time: Long, field: Int, amount: Int): Long = getOffsetDate(time, field, amount)

    /**
     * Example: getStringByFormat(t, FORMAT_SHORT_POINT) gives text in the form yyyy.MM.dd for t in
     * the local time zone.
     */
    fun getStringByFormat(time: Long, format: String): String = format(Date(time), format)

    fun format(date: Date, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

    /** end 与 start 相差的自然天数，end 早于 start 时为负 */
    fun getOffsetDay(end: Long, start: Long): Int = ((startOfDay(end) - startOfDay(start)) / DAY).toInt()

    /** end 与 start 相差的月数，不足一月按一月算 */
    fun getOffsetMonth(end: Long, start: Long): Int {
        // Only the year, month and day fields are compared; time of day is ignored.
        val e = Calendar.getInstance().apply { timeInMillis = end }
        val s = Calendar.getInstance().apply { timeInMillis = start }
        // Whole calendar months first. For example, start 15 Jan and end 20 Mar give (0 × 12) + 2
        // − 0 = 2.
        var months = (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH)
        // A later day of month counts as a started month: 20 > 15 makes it 3, while an end of 10
        // Mar stays 2.
        if (e.get(Calendar.DAY_OF_MONTH) > s.get(Calendar.DAY_OF_MONTH)) months++
        return months
    }

    /**
     * Local midnight of the day containing time, so getOffsetDay counts date changes rather than
     * 24-hour blocks.
     */
    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}

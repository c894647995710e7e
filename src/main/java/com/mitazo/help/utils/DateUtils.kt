package com.mitazo.help.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private const val DASH = "yyyy-MM-dd"
    private const val DASH_YMD_HMS = "yyyy-MM-dd HH:mm:ss"

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    /** Re-formats [text] read with [from] into [to]; text that does not parse is returned unchanged. */
    private fun convert(text: String, from: String, to: String): String = try {
        format(to).format(format(from).parse(text)!!)
    } catch (e: ParseException) {
        text
    }

    /** Date → "2024-01-02". */
    fun formatDateToDash(date: Date): String = format(DASH).format(date)

    /** "2024-01-02" → Date; today when it does not parse. */
    fun formatDashToDate(text: String): Date = try {
        format(DASH).parse(text) ?: Date()
    } catch (e: ParseException) {
        Date()
    }

    /** "2024-01-02" → "2024年第1周" (ISO weeks: Monday first, week year). */
    fun formatDashToYearWeek(text: String): String {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 4
        calendar.time = formatDashToDate(text)
        return "${calendar.weekYear}年第${calendar.get(Calendar.WEEK_OF_YEAR)}周"
    }

    /** True when both "yyyy-MM-dd HH:mm:ss" texts fall on the same calendar day. */
    fun isSameDay(first: String, second: String): Boolean =
        convert(first, DASH_YMD_HMS, DASH) == convert(second, DASH_YMD_HMS, DASH)

    /** "2024-01-02 09:05:00" → "2024/01/02". */
    fun formatDashYMDHmsToSlash(text: String): String = convert(text, DASH_YMD_HMS, "yyyy/MM/dd")

    /** "2024-01-02 09:05:00" → "09:05". */
    fun formatDashYMDHmsToDash_H_M(text: String): String = convert(text, DASH_YMD_HMS, "HH:mm")

    /** "2024-01-02 09:05:00" → "2024-01-02 09:05". */
    fun formatDateToDashYearMonthDayHourMinute(text: String): String =
        convert(text, DASH_YMD_HMS, "yyyy-MM-dd HH:mm")
}

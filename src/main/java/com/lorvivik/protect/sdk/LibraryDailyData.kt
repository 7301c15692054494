/*
 * Turns a timestamp into the bounds of its local calendar day: start is midnight and end is
 * 23:59:59 of the same date, in the default time zone used by Calendar.getInstance(). A companion
 * helper joins the day labels of a list.
 */
package com.lorvivik.protect.sdk

import java.util.Calendar
import java.util.Date

class LibraryDailyData(val day: String, timeInDay: Long) {
    val start: Long
    val end: Long
    private val calendar = Calendar.getInstance()

    init {
        calendar.time = Date(timeInDay)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        start = calendar.timeInMillis

        // Milliseconds stay zero from above, so end falls one second short of the next midnight.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        end = calendar.timeInMillis
    }

    override fun toString(): String {
        val builder = StringBuilder(day)
                .append(" starts at : ")
                .append(Date(start))
                .append(" and ends at : ")
                .append(Date(end))
                .append("\n")
        return builder.toString()
    }

    companion object {
        internal fun getDaysString(list: List<LibraryDailyData>): String {
            val builder = StringBuilder()
            for (data in list) {
                // Labels are appended with no separator; an empty list gives an empty string.
                builder.append(data.day)
            }
            return builder.toString()
        }
    }
}

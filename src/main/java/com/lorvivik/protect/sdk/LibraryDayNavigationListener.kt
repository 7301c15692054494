/*
 * Moves the library's selection one calendar day back or forward when a day-navigation button is
 * clicked. On each click the shared calendar is reset from the fragment's selectedTime and shifted
 * by a day. The new time is committed only if it stays within the loaded days, and the fragment
 * then scrolls its pager to match. The arguments typed Any must be a LibraryFragment and a
 * Calendar.
 */
package com.lorvivik.protect.sdk

import android.view.View
import java.util.Calendar

class LibraryDayNavigationListener(private val action: Int, private val fragment: Any, private val calendar: Any): View.OnClickListener {
    companion object {
        const val ACTION_PREV_DAY = 0
        const val ACTION_NEXT_DAY = 1
    }

    override fun onClick(view: View?) {
        when (action) {
            ACTION_PREV_DAY -> {
                (calendar as Calendar).apply {
                    this.timeInMillis = (fragment as LibraryFragment).selectedTime
                    this.add(Calendar.DAY_OF_YEAR, -1)
                }
                if ((fragment as LibraryFragment).days.isEmpty()) {
                    return
                }
                // Example: if the first day starts Monday 15:00 and the selection is Tuesday
                // 10:00, the shifted time is Monday 10:00, which is earlier, so the click is
                // ignored.
                if ((fragment as LibraryFragment).days.first().start > (calendar as Calendar).timeInMillis) {
                    return // Can't go back before first available day
                }
                (fragment as LibraryFragment).apply {
                    selectedTime = (calendar as Calendar).timeInMillis
                    scrollToSelectedDay()
                }
            }
            ACTION_NEXT_DAY -> {
                (calendar as Calendar).apply {
                    this.timeInMillis = (fragment as LibraryFragment).selectedTime
                    this.add(Calendar.DAY_OF_YEAR, 1)
                }
                if ((fragment as LibraryFragment).days.isEmpty()) {
                    return
                }
                if ((fragment as LibraryFragment).days.last().end < (calendar as Calendar).timeInMillis) {
                    return // Can't go forward past the last day
                }
                (fragment as LibraryFragment).apply {
                    selectedTime = (calendar as Calendar).timeInMillis
                    scrollToSelectedDay()
                }
            }
        }
    }
}

/*
 * Supplies one LibraryDailyFragment per entry of daysData, passing that day's start and end millis
 * and an upsell flag as arguments. It keeps weak references by position so later refresh and
 * spinner calls can reach a live page.
 */
package com.lorvivik.protect.sdk

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

class LibraryViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    var daysData: List<LibraryDailyData> = ArrayList()
    private val fragmentsByPosition = HashMap<Int, WeakReference<LibraryDailyFragment>>()
    private val upsellThreshold = 9

    override fun getCount() = daysData.size

    override fun getItem(position: Int): Fragment {
        val start = daysData[position].start
        val end = daysData[position].end
        // Only the first page gets upsell, and only with fewer than nine days; e.g. five days
        // gives true, nine gives false.
        val upsell = position == 0 && count < upsellThreshold
        val fragment = LibraryDailyFragment()
        fragment.arguments = Bundle().apply {
            putLong("start", start)
            putLong("stop", end)
            putBoolean("upsell", upsell)
        }
        fragmentsByPosition[position] = WeakReference(fragment)
        return fragment
    }

    fun refreshItem(position: Int, data: LibraryDailyData) {
        // A page that was collected or is not added is skipped silently.
        fragmentsByPosition[position]?.get()?.apply {
            if (isAdded) {
                refreshEvents(data.start, data.end)
            }
        }
    }

    fun setSpinnerVisible(position: Int, visible: Boolean) {
        fragmentsByPosition[position]?.get()?.apply {
            if (isAdded) {
                updateLoadingState(visible)
            }
        }
    }
}

/*
 * Lets the user choose which kind of device a new calendar entry controls, from five rows: alarm,
 * rolling shutter, lighting, gate door and gate. Each row's listener carries one of the HKP_
 * constants. A click opens AddCalendarEntrySettingsFragment for that type and then removes this
 * fragment. While the screen is resumed the dashboard's bottom navigation is hidden, and it is
 * shown again on pause. calculateCalendarChoice maps an action string back to the same constants,
 * so a stored action can be matched to its device type.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class AddHkpCalendarEntrySettingsFragment : GaltalorFragment() {

    /**
     * The values 0 to 4 identify the device type and are passed unchanged to
     * AddCalendarEntrySettingsFragment.newInstance. The row listeners compare against the same
     * values.
     */
    companion object {
        const val HKP_ALARM = 0
        const val HKP_ROLLING_SHUTTER = 1
        const val HKP_LIGHTING = 2
        const val HKP_GATE_DOOR = 3
        const val HKP_GATE = 4

        /**
         * Both actions of each pair map to one type, so "light_off" gives HKP_LIGHTING (2). An
         * unknown or empty action falls back to HKP_ALARM (0), the same result as the mode
         * actions.
         */
        fun calculateCalendarChoice(action: String): Int {
            return when (action) {
                "mode_off", "mode_on", "mode_night" -> HKP_ALARM
                "rolling_shutter_down", "rolling_shutter_up" -> HKP_ROLLING_SHUTTER
                "light_on", "light_off" -> HKP_LIGHTING
                "garage_close", "garage_open" -> HKP_GATE_DOOR
                "gate_close", "gate_open" -> HKP_GATE
                else -> HKP_ALARM
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_calendar_hkp_add
    }

    /**
     * This restores the bottom navigation hidden in onResume, so it stays hidden only while this
     * screen is in the foreground. The cast throws ClassCastException if the host activity is not
     * a DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is assembled between startNewToolbar and endNewToolbar: first a simple title
        // layout and its text, then the back button.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.hkp_calendar_navigation_title))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(activity)

        // Each row gets its own listener instance holding the constant for its type, and that
        // constant is what the click forwards.
        requireView().findViewById<LinearLayout>(R.id.container_alarm).setOnClickListener(HkpRowClickListener(AddHkpCalendarEntrySettingsFragment.HKP_ALARM, this))
        requireView().findViewById<LinearLayout>(R.id.container_rolling_shutter).setOnClickListener(HkpRowClickListener(AddHkpCalendarEntrySettingsFragment.HKP_ROLLING_SHUTTER, this))
        requireView().findViewById<LinearLayout>(R.id.container_lighting).setOnClickListener(HkpRowClickListener(AddHkpCalendarEntrySettingsFragment.HKP_LIGHTING, this))
        requireView().findViewById<LinearLayout>(R.id.container_gate_door).setOnClickListener(HkpRowClickListener(AddHkpCalendarEntrySettingsFragment.HKP_GATE_DOOR, this))
        requireView().findViewById<LinearLayout>(R.id.container_gate).setOnClickListener(HkpRowClickListener(AddHkpCalendarEntrySettingsFragment.HKP_GATE, this))

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The listener keeps a reference to the fragment so it can reach the hosting activity and
     * remove the fragment after navigating.
     */
    class HkpRowClickListener(val rowIndex: Int, val fragment: AddHkpCalendarEntrySettingsFragment) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Every branch does the same thing and differs only in the constant passed to
            // newInstance. It opens the entry screen, commits a transaction removing this fragment
            // and pops the back stack. Since onViewCreated only assigns 0 to 4, the throwing else
            // branch is reached only for a listener built elsewhere with another index.
            when (rowIndex) {
                AddHkpCalendarEntrySettingsFragment.HKP_ALARM -> {
                    // The navigation runs before the removal. If lorvivikActivity is null, the ?.
                    // skips navigation, but the removal still runs through requireActivity.
                    fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.newInstance(AddHkpCalendarEntrySettingsFragment.HKP_ALARM))
                    with(fragment.requireActivity().supportFragmentManager) {
                        beginTransaction()
                            .remove(fragment)
                            .commit()
                        popBackStack()
                    }
                }
                AddHkpCalendarEntrySettingsFragment.HKP_ROLLING_SHUTTER -> {
                    fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.newInstance(AddHkpCalendarEntrySettingsFragment.HKP_ROLLING_SHUTTER))
                    with(fragment.requireActivity().supportFragmentManager) {
                        beginTransaction()
                            .remove(fragment)
                            .commit()
                        popBackStack()
                    }
                }
                AddHkpCalendarEntrySettingsFragment.HKP_LIGHTING -> {
                    fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.newInstance(AddHkpCalendarEntrySettingsFragment.HKP_LIGHTING))
                    with(fragment.requireActivity().supportFragmentManager) {
                        beginTransaction()
                            .remove(fragment)
                            .commit()
                        popBackStack()
                    }
                }
                AddHkpCalendarEntrySettingsFragment.HKP_GATE_DOOR -> {
                    fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.newInstance(AddHkpCalendarEntrySettingsFragment.HKP_GATE_DOOR))
                    with(fragment.requireActivity().supportFragmentManager) {
                        beginTransaction()
                            .remove(fragment)
                            .commit()
                        popBackStack()
                    }
                }
                AddHkpCalendarEntrySettingsFragment.HKP_GATE -> {
                    fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.newInstance(AddHkpCalendarEntrySettingsFragment.HKP_GATE))
                    with(fragment.requireActivity().supportFragmentManager) {
                        beginTransaction()
                            .remove(fragment)
                            .commit()
                        popBackStack()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

}

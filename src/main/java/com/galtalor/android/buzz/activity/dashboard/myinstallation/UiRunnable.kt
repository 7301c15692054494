/*
 * Applies one of three fixed view states to a DeviceSettingsSocSensibility fragment when run,
 * chosen by the action code. Because it touches views, it must run on the main thread.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.galtalor.android.buzz.R

class UiRunnable
/**
 * Represent a ui runnable.
 *
 * @param action The id of the action to be set on run.
 */
(@JvmField val action: Int, @JvmField val fragment: Any) : Runnable {

    // The fragment is cast inside each branch, so any other type throws ClassCastException here,
    // and requireView throws if the fragment has no view.
    override fun run() {
        when (action) {
            // Code 0 swaps the detection illustration for the camera-unavailable image and shows
            // the matching text.
            0 -> {
                (fragment as DeviceSettingsSocSensibility).requireView().findViewById<ImageView>(R.id.imageTestDetect).setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.illustration_test_cam_indisp, null))
                (fragment as DeviceSettingsSocSensibility).requireView().findViewById<TextView>(R.id.detectionTest).setText(fragment.activity?.getText(R.string.camera_unavailable))
            }

            // Code 1 only reveals the privacy image; the detection image is left as it was.
            1 -> {
                (fragment as DeviceSettingsSocSensibility).requireView().findViewById<ImageView>(R.id.imageTestPrivacy).visibility = View.VISIBLE
                (fragment as DeviceSettingsSocSensibility).requireView().findViewById<TextView>(R.id.detectionTest).setText(fragment.activity?.getText(R.string.BV_001_privacy_activated))
            }

            // Code 2 shows the monitoring-activated illustration and title. Any code other than 0,
            // 1 and 2 leaves the views untouched.
            2 -> {
                (fragment as DeviceSettingsSocSensibility).requireView().findViewById<ImageView>(R.id.imageTestDetect).setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.illustration_test_monitoring_activated, null))
                (fragment as DeviceSettingsSocSensibility).requireView().findViewById<TextView>(R.id.detectionTest).setText(fragment.activity?.getText(R.string.DashboardMSC_state_title1))
            }
        }
    }
}

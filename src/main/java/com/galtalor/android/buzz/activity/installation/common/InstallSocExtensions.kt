/*
 * Extension helpers on InstallState: one compares the current step id, the other builds a settings
 * fragment for the state's device.
 */
package com.galtalor.android.buzz.activity.installation.common

import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.lorvivik.protect.sdk.LorvivikProtect

object InstallSocExtensions {

    fun InstallState.isStep(stepId: Int): Boolean {
        // A default InstallStep has step -1, so isStep(0) is false until a step is set.
        return currentInstallStep.step == stepId
    }

    fun InstallState.getSettingsFragment(): AbstractDeviceSettingsFragment? {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {
            val device = site.getDevice(deviceId)
            if (device != null) {
                try {
                    val fragment = currentInstallStep.fragment
                    // asSubclass throws ClassCastException when the step fragment is not a
                    // settings fragment, and null is then returned. Null is also returned when
                    // there is no current site or no device matching deviceId.
                    return AbstractDeviceSettingsFragment.newInstance(fragment?.asSubclass(AbstractDeviceSettingsFragment::class.java), device, true)
                } catch (e: ClassCastException) {
                    // The step fragment is not a settings fragment
                }
            }
        }
        return null
    }
}

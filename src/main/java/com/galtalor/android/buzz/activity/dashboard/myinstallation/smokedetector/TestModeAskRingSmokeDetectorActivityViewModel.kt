/*
 * Holds the prompt text for the ring-check screen. Once site and device are set, it counts the
 * smoke detectors on the site and picks the first-sensor or second-sensor wording.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector

class TestModeAskRingSmokeDetectorActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "TestModeAskSmokeDetectorActivityVM"
    }

    val text = ObservableInt(R.string.smokedetector_installation_sound_check)

    fun init(
        site: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // currentSite is read from the base class right after this call.
        super.init(device, site, null)
        // This is null when the site or its device list is null, and then the default text stays.
        val numberOfSmokeDetector = currentSite?.devices?.count {
            it is LorvivikProtectSmokeDetector
        }
        numberOfSmokeDetector?.let {
            text.set(
                when (it) {
                    1 -> R.string.smokedetector_installation_sound_check
                    else -> R.string.smokedetector_installation_second_sensor_sound_check
                }
            )
        }
    }
}

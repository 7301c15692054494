/*
 * Chooses the sound-check prompt from the installed sensor count, and posts yes or no answers as
 * install events on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableInt

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState

import org.greenrobot.eventbus.EventBus

class Page080_AskRingViewModel : LorvivikViewModel(TAG) {

    val text = ObservableInt(R.string.smokedetector_installation_sound_check)

    fun onBtnNoClick() {
        CommonHelpers.postInstallEvent("button.no", EventBus.getDefault())
    }

    fun onBtnYesClick() {
        CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault())
    }

    /**
     * Unlike the test step, a null state is not ignored. Only a count of exactly 1 gives the first
     * sound-check text; null, 0 or 2 all give the second-sensor text.
     */
    fun onStateChanged(newState: InstallSmokeDetectorState?) {
        val nbDaafInstalled = newState?.nbDaafInstalled()
        text.set(
            if (nbDaafInstalled == null || nbDaafInstalled != 1)
                R.string.smokedetector_installation_second_sensor_sound_check
            else
                R.string.smokedetector_installation_sound_check
        )
    }

    companion object {
        const val TAG = "Page080_AskRingViewModel"
    }
}

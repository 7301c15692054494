/*
 * Holds the test step's warning text as an observable string resource id, and posts the
 * next-button event to the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableInt

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState

import org.greenrobot.eventbus.EventBus

class Page070_TestViewModel : LorvivikViewModel(TAG) {

    val warning = ObservableInt(R.string.smokedetector_installation_test_warning)

    fun onBtnPrimaryClicked() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }

    /**
     * A null state leaves the warning as it was. With 2 sensors counted, the several-sensors text
     * is set; with 0 or 1, the default warning is set.
     */
    fun onStateChanged(newState: InstallSmokeDetectorState?) {
        newState?.let {
            warning.set(
                if (it.nbDaafInstalled() > 1)
                    R.string.smokedetector_installation_test_several_sensors_warning
                else
                    R.string.smokedetector_installation_test_warning
            )
        }
    }

    companion object {
        const val TAG = "Page070_TestViewModel"
    }
}

/*
 * Holds a water detector's name and paused state as observable values. fillFormField copies the
 * device's label and its global disabled flag into them, replacing whatever they held before.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

class DeviceSettingsHkpWaterDetectorViewModel : LorvivikViewModel(TAG) {

    var editNameText: ObservableField<String> = ObservableField()
    var switchPauseIsChecked: ObservableBoolean = ObservableBoolean()

    fun fillFormField(device: LorvivikProtectDevice) {
        editNameText.set(device.label)
        switchPauseIsChecked.set(device.settings.global.isDisabled)
    }

    companion object {
        const val TAG = "DeviceSettingsHkpWaterDetectorViewModelTAG"
    }
}

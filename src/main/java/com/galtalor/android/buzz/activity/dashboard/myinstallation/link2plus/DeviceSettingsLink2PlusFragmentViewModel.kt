/*
 * Fills a device settings screen for a Link2Plus device from a device, a site and a user, writing
 * into data-binding observables and Rx BehaviorSubjects that the view reads. fillFormField calls
 * the inherited init first, and most later steps read the inherited currentDevice rather than the
 * device argument. The connection section branches on full GSM: a Wi-Fi name and level when it is
 * off, or a GSM icon and antenna label when it is on. Taps on the switch and the advanced-settings
 * cell are pushed into subjects, which replay their latest value to new subscribers.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import io.reactivex.subjects.BehaviorSubject

class DeviceSettingsLink2PlusFragmentViewModel : DeviceSettingsFragmentViewModel() {

    val autoProtectionEnabledEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val editVersion: ObservableField<String> = ObservableField("")
    val ssid: ObservableField<String> = ObservableField("")
    val mac: ObservableField<String> = ObservableField("")
    val isFullGSM: ObservableBoolean = ObservableBoolean(false)
    val isGSMAntennaAvailable: ObservableBoolean = ObservableBoolean(false)
    val gsmAntenna: ObservableField<Any> = ObservableField("")
    val iconGSM: ObservableInt = ObservableInt(R.drawable.ic_gsm_signal)
    val isUsingBattery: ObservableBoolean = ObservableBoolean(false)
    val wifiIndicatorEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    val batteryIndicatorEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    val onAdvancedSettingsEvent: BehaviorSubject<Any> = BehaviorSubject.create()
    val powerIcon: ObservableInt = ObservableInt(R.drawable.battery_charging)
    val advancedSettingsVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Toggling the switch emits its new value on autoProtectionEnabledEvent.
     */
    val autoProtectionEnabledTitleSwitchCell = TitleSwitchDescriptionCellViewModel(TitleSwitchCellViewModel(R.string.settings_autoprotection){ v -> autoProtectionEnabledEvent.onNext(v) }, R.string.settings_autprotection_text)
    val advancedSettingsTitleCell = TitleCellViewModel(R.string.linked_advanced_settings_more){
        onAdvancedSettingsEvent.onNext(Any())
    }

    companion object {
        const val TAG = "DeviceSettingsLK2FragmentVM"
    }

    fun fillFormField(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        init(device, currentSite, user)
        // The advanced-settings cell is shown only when the site has the IO key transfer feature
        // enabled.
        advancedSettingsVisibility.set(if (LorvivikProtectFeature.IO_KEY_TRANSFER_SUPPORT.isEnabled(currentSite)) View.VISIBLE else View.GONE)
        editName.set(currentDevice?.label)
        editVersion.set(currentDevice?.version)
        mac.set(currentDevice?.mac)

        // The saved value goes to both the switch and the event, so subscribers see it before any
        // tap. If global settings are null, both keep their previous state.
        device.settings.global?.let {
            val value = it.isAutoProtectEnabled
            autoProtectionEnabledTitleSwitchCell.titleSwitchCell.checked.onNext(value)
            autoProtectionEnabledEvent.onNext(value)
        }

        // A missing status counts as offline, so a full-GSM device then shows the no-signal icon.
        val online = currentDevice?.status?.isOnline ?: false
        // The safe cast makes any device that is not a LorvivikProtectLink2Plus count as non-GSM,
        // so it takes the Wi-Fi branch.
        isFullGSM.set((currentDevice as? LorvivikProtectLink2Plus)?.isFullGsm ?: false)
        if (!isFullGSM.get()) {
            ssid.set(currentDevice?.settings?.global?.wifiSsid)
            currentDevice?.status?.let {
                wifiIndicatorEvent.onNext(it.wifiLevelPercent)
            }
        } else {
            iconGSM.set(if (online) R.drawable.ic_gsm_signal else R.drawable.ic_gsm_no_signal)
            val antenna = currentDevice?.status?.gsmAntenna ?: ""
            // A missing antenna becomes "", which hides the label. "external" maps to
            // ext_antenna_gsm, while an unrecognised value such as "other" still marks the antenna
            // available but stores "".
            isGSMAntennaAvailable.set(antenna != "")
            if (isGSMAntennaAvailable.get()){
                // Holds either a string resource id or an empty string for unknown antenna types
                gsmAntenna.set(when (antenna) {
                    "external" -> R.string.ext_antenna_gsm
                    "internal" -> R.string.int_antenna_gsm
                    else -> ""
                })
            }
        }
        // A null isUsingBattery counts as false and shows the charging icon.
        powerIcon.set(if(currentDevice?.status?.isUsingBattery == true) R.drawable.unplug else R.drawable.battery_charging)
        // The battery level is truncated by toInt. When it is null, no event is sent and
        // subscribers keep the last value.
        currentDevice?.status?.batteryLevel?.let {
            batteryIndicatorEvent.onNext(it.toInt())
        }
    }
}

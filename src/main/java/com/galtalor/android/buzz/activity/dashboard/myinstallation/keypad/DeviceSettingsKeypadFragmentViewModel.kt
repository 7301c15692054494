/*
 * Holds the keypad settings screen state. fillFormField copies a device's label, version, signal,
 * battery and three global settings into observable fields and BehaviorSubjects. The three switch
 * cells send user toggles back into those subjects through SettingToggleHandler. Because each
 * subject keeps its latest value, isSoundEnabledUpdated can compare the user's choice with the
 * saved settings. changeKeypadCode reports through changeCodeEvent whether the site has one keypad
 * or several.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.subjects.BehaviorSubject

class DeviceSettingsKeypadFragmentViewModel : DeviceSettingsFragmentViewModel() {

    companion object {
        const val TAG = "DeviceSettingsKeypadFragmentVM"
        /**
         * Values pushed on changeCodeEvent: true means a single keypad (or none), false means more
         * than one.
         */
        const val HAS_ONLY_ONE_KEYPAD = true
        const val HAS_MORE_THAN_ONE_KEYPAD = false
    }

    // Keypad settings
    val editVersion: ObservableField<String> = ObservableField("")
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a view that subscribes
     * after fillFormField still gets the current state.
     */
    val batteryIndicatorEvent: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val signalIndicatorEvent: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val soundEnabledEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val autoProtectionEnabledEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val changeCodeEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val codeRequiredToArmEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    // Sound on / off
    val soundEnabledTitleSwitchCell = TitleSwitchDescriptionCellViewModel(TitleSwitchCellViewModel(
            title = R.string.keypad_sha_settings_sound,
            onCheckedChangeAction = SettingToggleHandler(2, this)
    ), R.string.keypad_sha_settings_sound_txt)

    // Auto-protection on / off
    val autoProtectionEnabledTitleSwitchCell = TitleSwitchDescriptionCellViewModel(TitleSwitchCellViewModel(
            title = R.string.settings_autoprotection,
            onCheckedChangeAction = SettingToggleHandler(0, this)
    ), R.string.settings_autoprotection_keypad_text)

    // Code required to arm : yes / no
    val codeRequiredToArmTitleSwitchCell = TitleSwitchDescriptionCellViewModel(TitleSwitchCellViewModel(
            title = R.string.keypad_sha_settings_codeRequiredToArm,
            onCheckedChangeAction = SettingToggleHandler(1, this)
    ), R.string.keypad_sha_settings_codeRequiredToArm_txt)

    // Change keypad code cell
    val codeKeypadTitlePendingCellVM = TitlePendingCellViewModel(
            title = R.string.keypad_sha_setting_site_codeChange,
            state = TitlePendingCell.State.DONE
    )

    /**
     * Indique si le site possède un seul clavier ou plusieurs
     */
    fun changeKeypadCode() {
        // Nothing is emitted while currentSite is null.
        currentSite?.let {
            val devices = it.getDevices(LorvivikKeypad::class.java)
            // Only a count above one yields HAS_MORE_THAN_ONE_KEYPAD, so a site with zero or one
            // keypad emits HAS_ONLY_ONE_KEYPAD.
            if (devices.size > 1) {
                changeCodeEvent.onNext(HAS_MORE_THAN_ONE_KEYPAD)
            } else {
                changeCodeEvent.onNext(HAS_ONLY_ONE_KEYPAD)
            }
        }
    }

    fun fillFormField(
            user: LorvivikProtectUser,
            currentSite: LorvivikProtectSite,
            device: LorvivikProtectDevice
    ) {
        init(device, currentSite, user)

        currentDevice.let {
            editName.set(it?.label)
            editVersion.set(it?.version)
        }

        signalIndicatorEvent.onNext(device.status.rlinkQualityPercent)
        // Battery level is optional; when it is null the battery subject keeps its previous value,
        // if any.
        device.status.batteryLevel?.let {
            batteryIndicatorEvent.onNext(it.toInt())
        }

        // Each setting goes both to its switch's checked subject and to its own event subject, so
        // the event starts equal to the saved value; a null global block or null field leaves both
        // untouched.
        device.settings.global?.isCodeRequiredToArm?.let {
            codeRequiredToArmTitleSwitchCell.titleSwitchCell.checked.onNext(it)
            codeRequiredToArmEvent.onNext(it)
        }

        device.settings.global?.isSoundEnabled?.let {
            soundEnabledTitleSwitchCell.titleSwitchCell.checked.onNext(it)
            soundEnabledEvent.onNext(it)
        }

        device.settings.global?.isAutoProtectEnabled?.let {
            autoProtectionEnabledTitleSwitchCell.titleSwitchCell.checked.onNext(it)
            autoProtectionEnabledEvent.onNext(it)
        }
    }

    /**
     * On teste simplement si celui-ci a été changé via l'interface
     */
    fun isSoundEnabledUpdated(): Boolean {
        val savedSoundSeting: Boolean? = currentDevice?.settings?.global?.isSoundEnabled
        val newSetting: Boolean? = soundEnabledEvent.value
        // Example: saved true and the switch last toggled to false gives true. If nothing was ever
        // emitted, the subject value is null, so a saved true reports a change while a saved null
        // does not.
        return savedSoundSeting != newSetting
    }

    /**
     * Routes a switch change to one event subject by kind: 0 auto-protection, 1 code required to
     * arm, 2 sound; src carries the new checked state and must be a Boolean.
     */
    class SettingToggleHandler(private val kind: Int, private val owner: Any) : (Any?) -> Unit {
        override fun invoke(src: Any?) = when (kind) {
            0 -> (owner as DeviceSettingsKeypadFragmentViewModel).autoProtectionEnabledEvent.onNext(
                src as Boolean
            )
            1 -> (owner as DeviceSettingsKeypadFragmentViewModel).codeRequiredToArmEvent.onNext(
                src as Boolean
            )
            2 -> (owner as DeviceSettingsKeypadFragmentViewModel).soundEnabledEvent.onNext(src as Boolean)
            else -> throw NullPointerException()
        }
    }
}

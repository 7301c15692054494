/*
 * Shows and edits the settings of an outdoor siren device. fillFormFields copies the device's
 * label, flash feedback flag, beep and siren volumes and paused state into the form, and
 * createSettingsUpdateObject reads the same controls back into an UpdaterDeviceSettings. Each
 * volume spinner is filled with four entries keyed mute, low, medium and loud, and is given the
 * device's current value to preselect. onViewCreated attaches the base class's shared toolbar
 * listeners to all five editable controls and sets the titles of the two section headers. The
 * layout and the illustration view reach the base class through getLayout and getIllustrationView.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import kotlinx.android.synthetic.main.fragment_device_hkp_outdoor_siren_layout.*

/**
 * This [AbstractHkpDeviceSettingsFragment] subclass is dedicated to HKP outdoor siren settings.
 */
class DeviceSettingsHkpOutdoorSirenFragment : AbstractHkpDeviceSettingsFragment() {

    // Layout resource whose views the synthetic import above resolves, such as edit_name,
    // switch_pause and the two spinners.
    override fun getLayout(): Int = R.layout.fragment_device_hkp_outdoor_siren_layout

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // The base class fills its part of the form first; only then is each field of this
        // device's global settings copied into its own control.
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        switch_flash_feedback.isChecked = device.settings.global.isFlashFeedbackActivated
        // Entries are added in the order mute, low, medium, loud, so the spinner lists them in
        // that order. The left side of each entry is the key and the right side is the localized
        // label. bipVolume, the device's current setting, is passed as the value to preselect.
        val bipVolumeElements = arrayListOf<Map.Entry<String, String>>().apply {
            val bipVolume = device.settings.global.bipVolume
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), this)
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_bip_level_1)), this)
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_bip_level_2)), this)
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_bip_level_3)), this)
            SpinnerArrayAdapter.createAndAttachToSpinner(
                activity,
                spinner_bip_volume, this, bipVolume,
                R.layout.spinner_item_editmode,
                false
            )

        }
        // Uses the same four keys as the beep list, but the labels come from the outdoor siren
        // level strings.
        val sirenVolumeElements = arrayListOf<Map.Entry<String, String>>().apply {
            val sirenVolume = device.settings.global.sirenVolume
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), this)
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_outdoor_siren_level_1)), this)
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_outdoor_siren_level_2)), this)
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_outdoor_siren_level_3)), this)
            SpinnerArrayAdapter.createAndAttachToSpinner(
                activity,
                spinner_siren_volume, this, sirenVolume,
                R.layout.spinner_item_editmode,
                false
            )

        }
        // The switch is checked when the global settings report the device as disabled.
        // createSettingsUpdateObject writes the switch back through setDisabled, so checked means
        // disabled in both directions.
        switch_pause.isChecked = device.settings.global.isDisabled()

    }

    // Hands the base class the image view from this layout.
    override fun getIllustrationView(): ImageView {
        return device_illustration
    }


    /**
     * @see AbstractHkpDeviceSettingsFragment.onToolbarValidate
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Any error on the name field is cleared only after the base handler has run.
        edit_name.error = null
    }


    /**
     * @see AbstractHkpDeviceSettingsFragment.onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * @see AbstractHkpDeviceSettingsFragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every editable control gets one of the base class's shared toolbar listeners, so edits
        // to the name, pause, either volume or flash feedback all reach the same handlers.
        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(edit_name)
        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)
        spinner_bip_volume.onItemSelectedListener = updateToolbarSpinner
        spinner_siren_volume.onItemSelectedListener = updateToolbarSpinner
        switch_flash_feedback.setOnCheckedChangeListener(updateToolbarSwitch)

        // hkp sound behavior section
        soundBehaviorTitleSection.setViewModel(
            SimpleTextCellViewModel(
                R.string.hkp_sound_behavior,
                SimpleTextCell.Style.TITLE_SECTION
            )
        )
        // behavior section
        behaviorTitleSection.setViewModel(
            SimpleTextCellViewModel(
                R.string.settings_behavior_section,
                SimpleTextCell.Style.TITLE_SECTION
            )
        )
    }

    /**
     * Builds the [UpdaterDeviceSettings] to submit to the target device from attached view components.
     *
     * @return the new device settings
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // selectedItem can be null when the spinner has no selection, and the safe call then
        // passes null to the setter. Otherwise the string form of the adapter's selected item is
        // sent.
        val bipVolume = spinner_bip_volume.selectedItem?.toString()
        val sirenVolume = spinner_siren_volume.selectedItem?.toString()
        // The builder chain collects the label, both volumes, flash feedback and pause state, the
        // same fields that fillFormFields fills.
        return UpdaterDeviceSettings()
            .setLabel(edit_name.text.toString())
            .setBipVolume(bipVolume)
            .setSirenVolume(sirenVolume)
            .setFlashFeedbackActivated(switch_flash_feedback.isChecked)
            .setDisabled(switch_pause.isChecked)
    }

}

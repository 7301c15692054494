/*
 * Settings form for a five-key remote device, with a name field, a pause switch and two spinners
 * that pick the action for keys 3 and 4. fillFormFields loads the device's label, disabled flag
 * and button3/button4 codes into these views, and populateActionSpinner attaches the action
 * choices to each spinner. onViewCreated links every control's changes to the toolbar listeners it
 * inherits. createSettingsUpdateObject later reads the same controls back into an
 * UpdaterDeviceSettings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import kotlinx.android.synthetic.main.fragment_device_hkp_remote_5t_layout.*

class DeviceSettingsHkpRemote5Fragment : AbstractHkpDeviceSettingsFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_remote_5t_layout
    }

    override fun getIllustrationView(): ImageView {
        return device_illustration
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edit_name
            .addTextChangedListener(updateToolbarTextWatcher)
        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)
        // Both key spinners share one listener, so a selection on either one goes through the same
        // toolbar update.
        spinner_key_1.onItemSelectedListener = updateToolbarSpinner
        spinner_key_2.onItemSelectedListener = updateToolbarSpinner
        personalisedActionsTitleSection
            .setViewModel(SimpleTextCellViewModel(R.string.hkp_personnalised_actions,SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Builds the same six entries for whichever spinner is passed, each pairing an action code
    // with its localized label; a label is null when context is null, so a detached fragment gets
    // null labels. defvalue is expected to be one of these codes, and "none" is the unassigned
    // one.
    private fun populateActionSpinner(defvalue: String, aps: Spinner) {
        val keyList = listOf(
            SpinnerArrayAdapter.SimpleEntry("garage_toggle", context?.getString(R.string.hkp_personnalised_actions_gdo)),
            SpinnerArrayAdapter.SimpleEntry("rolling_shutter_toggle", context?.getString(R.string.hkp_personnalised_actions_roller_shutter)),
            SpinnerArrayAdapter.SimpleEntry("gate_toggle", context?.getString(R.string.hkp_personnalised_actions_go)),
            SpinnerArrayAdapter.SimpleEntry("light_toggle", context?.getString(R.string.hkp_personnalised_actions_light)),
            SpinnerArrayAdapter.SimpleEntry("mode_night", context?.getString(R.string.hkp_personnalised_actions_night_mode)),
            SpinnerArrayAdapter.SimpleEntry("none", context?.getString(R.string.hkp_personnalised_actions_unassigned))
        )
        SpinnerArrayAdapter.createAndAttachToSpinner(
            context, aps, keyList, defvalue, R.layout.spinner_item_editmode, false
        )
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Keys 3 and 4 come from the two spinners' selectedItem, and the safe call passes null
        // when a spinner has nothing selected.
        return UpdaterDeviceSettings()
            .setLabel(edit_name.text.toString())
            .setDisabled(switch_pause.isChecked)
            .setButton3(spinner_key_1.selectedItem?.toString())
            .setButton4(spinner_key_2.selectedItem?.toString())
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device:  LorvivikProtectDevice) {
        // Calls the base class first, then overwrites the name, switch and spinners with this
        // device's values.
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        switch_pause.isChecked = device.settings.global.isDisabled

        // A null or empty stored code falls back to "none", so the spinner opens on the unassigned
        // entry; for example "" becomes "none", while "light_toggle" is passed through unchanged.
        val defButton3 = if (device.settings.global.button3.isNullOrEmpty()) "none" else device.settings.global.button3
        populateActionSpinner(defButton3, spinner_key_1)

        val defButton4 = if (device.settings.global.button4.isNullOrEmpty()) "none" else device.settings.global.button4
        populateActionSpinner(defButton4, spinner_key_2)
    }
}

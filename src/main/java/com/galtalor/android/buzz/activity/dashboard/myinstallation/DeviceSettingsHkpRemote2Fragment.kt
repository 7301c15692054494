/*
 * Shows and edits the settings of a remote device, limited to its label and paused state.
 * fillFormFields copies both into the name field and pause switch, and onViewCreated hooks those
 * two controls to the base class's toolbar listeners. createSettingsUpdateObject then reads them
 * back into an UpdaterDeviceSettings. The layout and the illustration view reach the base class
 * through getLayout and getIllustrationView.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import kotlinx.android.synthetic.main.fragment_device_hkp_remote_2t_layout.*

/**
 * This [AbstractHkpDeviceSettingsFragment] subclass is dedicated to HKP remote 2 settings.
 */
class DeviceSettingsHkpRemote2Fragment : AbstractHkpDeviceSettingsFragment() {

    override fun getLayout(): Int = R.layout.fragment_device_hkp_remote_2t_layout

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // The base class fills its part first; after that only the label and the disabled flag are
        // copied.
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        // Checked means disabled, which matches setDisabled in createSettingsUpdateObject.
        switch_pause.isChecked = device.settings.global.isDisabled()
    }

    override fun getIllustrationView(): ImageView {
        return device_illustration
    }

    /**
     * @see AbstractHkpDeviceSettingsFragment.onToolbarValidate
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // The name field's error is cleared only after the base handler has run.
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
        // Only the name field and the pause switch are wired to the toolbar listeners, and they
        // are the same two controls read back on submit.
        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(edit_name)
        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

    /**
     * Builds the [UpdaterDeviceSettings] to submit to the target device from attached view components.
     *
     * @return the new device settings
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Only the label and the disabled flag are set on the update object; no volume or other
        // setting is set here.
        return UpdaterDeviceSettings()
            .setLabel(edit_name.text.toString())
            .setDisabled(switch_pause.isChecked)
    }

}

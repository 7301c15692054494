/*
 * Edits a motion detector shutter's name and pause state. fillFormFields copies the device's label
 * and disabled flag into the form. The listeners set up in onViewCreated send every edit to the
 * inherited toolbar handlers. createSettingsUpdateObject reads the same two widgets back into an
 * UpdaterDeviceSettings. Because the builder reads straight from the widgets, they must hold the
 * loaded values before it runs.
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
import kotlinx.android.synthetic.main.fragment_device_hkp_motion_detector_shutter_layout.*

class DeviceSettingsHkpMotionDetectorShutterFragment : AbstractHkpDeviceSettingsFragment() {
    override fun getLayout() = R.layout.fragment_device_hkp_motion_detector_shutter_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editName = edit_name
        // Each name edit goes to the inherited toolbar text watcher, and the helper clears any
        // error shown on the field once its text changes.
        editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(editName)
        val switchPause = switch_pause
        switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        // The pause switch mirrors the device's disabled flag, so a checked switch means the
        // device is disabled.
        switch_pause.isChecked = device.settings.global.isDisabled
    }

    override fun getIllustrationView(): ImageView = device_illustration

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears the name field's error after the inherited validation step runs.
        edit_name.error = null
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(edit_name.text.toString())
            .setDisabled(switch_pause.isChecked)
    }
}

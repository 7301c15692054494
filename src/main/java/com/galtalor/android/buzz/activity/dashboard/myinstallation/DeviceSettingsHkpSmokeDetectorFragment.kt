/*
 * Settings form for a smoke detector that edits only the device name and a pause switch.
 * fillFormFields copies the label and disabled flag into these views, and
 * createSettingsUpdateObject reads them back into an UpdaterDeviceSettings. Edits to either
 * control go to the toolbar listeners inherited from the base class. Validating from the toolbar
 * also removes any error shown on the name field.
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
import kotlinx.android.synthetic.main.fragment_device_hkp_risk_detector_smoke_layout.*

class DeviceSettingsHkpSmokeDetectorFragment : AbstractHkpDeviceSettingsFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_risk_detector_smoke_layout
    }

    override fun getIllustrationView(): ImageView {
        return device_illustration
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        // Attaches the helper to the name field, which also carries the toolbar text watcher added
        // just above.
        Utils.setClearErrorOnTextChange(edit_name)
        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(edit_name.text.toString())
            .setDisabled(switch_pause.isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        switch_pause.isChecked = device.settings.global.isDisabled
    }

    protected override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Runs after the base validation has finished and sets the name field's error to null.
        edit_name.error = null
    }
}

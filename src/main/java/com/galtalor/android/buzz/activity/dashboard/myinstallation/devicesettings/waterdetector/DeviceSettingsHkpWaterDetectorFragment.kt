/*
 * Shows and edits a water detector's settings, which are its name and a pause switch.
 * initViewModel creates the view model and gives it the current site. fillFormFields then pushes
 * the device into that view model. createSettingsUpdateObject reads the name field and the pause
 * switch straight from the views into an UpdaterDeviceSettings. Typing a name or toggling the
 * switch fires toolbar listeners that are inherited rather than declared here.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractHkpDeviceSettingsFragment
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpWaterDetectorFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * Stays null until initViewModel runs, so any fillFormFields call made before that skips the
     * view model silently.
     */
    private var viewModel: DeviceSettingsHkpWaterDetectorViewModel? = null


    override fun getIllustrationView(): ImageView {
        return requireView().findViewById(R.id.device_illustration)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        viewModel?.fillFormField(device)
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Runs after the base validation and clears any error still shown on the name field.
        requireView().findViewById<EditText>(R.id.edit_name).error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(R.id.edit_name).addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(requireView().findViewById<EditText>(R.id.edit_name))
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).setOnCheckedChangeListener(updateToolbarSwitch)
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceSettingsHkpWaterDetectorViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    /**
     * Values are read from the views at call time, so requireView throws if the view no longer
     * exists. The name is sent untrimmed, and a checked pause switch marks the device as disabled.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
                .setLabel(requireView().findViewById<EditText>(R.id.edit_name).text.toString())
                .setDisabled(requireView().findViewById<CompoundButton>(R.id.switch_pause).isChecked)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_risk_detector_water_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

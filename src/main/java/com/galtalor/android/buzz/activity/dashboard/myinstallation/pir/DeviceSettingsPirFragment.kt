/*
 * Shows and edits the settings of a PIR device. The base class inflates the layout named by
 * getLayout, and onCreateView keeps that root view so the lookup helpers can find their widgets.
 * fillFormFields copies the device's label, battery, signal, temperature, version and switch
 * states into the form. createSettingsUpdateObject reads the form back into an update object.
 * After a successful save, a snackbar appears with a short delay. Because the widgets are looked
 * up from rootView, every lookup returns null until onCreateView has set it.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.pir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSirenFragment
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsPirFragment : AbstractDeviceSettingsFragment() {

    private var rootView: View? = null

    /**
     * Looks the widget up from rootView on each call instead of caching it, so it returns null
     * while rootView is unset.
     */
    private fun findAutoProtectSwitch(): SwitchCompat? {
        return rootView?.findViewById(com.quby.apps.toonSecurity.R.id.switch_autoprotect)
    }

    private fun findNameEdit(): EditText? {
        return rootView?.findViewById(com.quby.apps.toonSecurity.R.id.edit_name)
    }

    private fun findLightSwitch(): SwitchCompat? {
        return rootView?.findViewById(com.quby.apps.toonSecurity.R.id.switch_light)
    }

    /**
     * Reads the current form state; a switch that cannot be found counts as unchecked, so its
     * setting is sent as false.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
                .setLabel(findNameEdit()?.text.toString())
                .setLightEnabled(findLightSwitch()?.isChecked ?: false)
                .setAutoProtectEnabled(findAutoProtectSwitch()?.isChecked ?: false)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        findNameEdit()?.setText(device.label)
        rootView?.findViewById<ImageView>(com.quby.apps.toonSecurity.R.id.battery_warning)?.let {
            // INVISIBLE keeps the icon's layout space, so neighbouring views do not shift when the
            // warning toggles.
            it.visibility = if (BatteryIndicatorImageView.shouldDisplayWarning(device.status.batteryLevel)) View.VISIBLE else View.INVISIBLE
        }
        rootView?.findViewById<BatteryIndicatorImageView>(com.quby.apps.toonSecurity.R.id.battery_indicator)?.let {
            it.setLevelFromCloud(device.status.batteryLevel)
        }
        rootView?.findViewById<SignalIndicatorImageView>(com.quby.apps.toonSecurity.R.id.signal_indicator)?.let {
            it.setLevel(device.status.rlinkQualityPercent)
        }
        // The value is rounded only after any conversion, so a reading of 21.6 shows as "22°C" in
        // Celsius mode and the Fahrenheit text is rounded from the converted value rather than
        // from 22.
        var temperature = device.status.temperature
        var temperatureStr = "${Math.round(temperature)}°C"
        if (Utils.isUsingFahrenheit()) {
            temperature = Utils.convertCelsiusToFahrenheit(temperature)
            temperatureStr = "${Math.round(temperature)}°F"
        }
        rootView?.findViewById<EditText>(R.id.edit_temperature)?.apply {
            setText(temperatureStr)
        }
        rootView?.findViewById<EditText>(com.quby.apps.toonSecurity.R.id.edit_version)?.apply {
            setText(device.version)
        }
        findLightSwitch()?.apply {
            isChecked = device.settings.global.isLightEnabled
        }
        findAutoProtectSwitch()?.apply {
            isChecked = device.settings.global.isAutoProtectEnabled
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class does the inflation; its view is returned unchanged at the end.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must be set before any find helper runs below, or none of the listeners would be
        // attached.
        rootView = view
        // Edits to the name and both switches are handed to the base class's shared listeners, so
        // any change reaches the same toolbar handling.
        findNameEdit()?.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(findNameEdit())
        findAutoProtectSwitch()?.setOnCheckedChangeListener(updateToolbarSwitch)
        findLightSwitch()?.setOnCheckedChangeListener(updateToolbarSwitch)
        // Opens the PIR installation screen for this device, passing its id and a true flag.
        rootView?.findViewById<View>(R.id.container_test_PIR)?.apply {
            setOnClickListener {
                startActivity(InstallPirActivity.createIntent(
                        requireContext(),
                        device?.deviceId,
                        true
                ))
            }
        }
        rootView?.findViewById<View>(com.quby.apps.toonSecurity.R.id.container_trigger_siren)?.apply {
            setOnClickListener {
                // The siren and sensitivity screens are new fragment instances for the same
                // device, shown through the activity's or dashboard's changeFragment.
                lorvivikActivity?.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsTriggerSirenFragment::class.java, device))
            }
        }
        rootView?.findViewById<View>(R.id.container_pir_sensitivity)?.apply {
            setOnClickListener {
                dashboard.changeFragment(AbstractDeviceSettingsFragment.newInstance(DeviceSettingsPirSensitivityFragment::class.java, device))
            }
        }
        return view
    }

    override fun onToolbarValidate() {
        // The name error is cleared after the base validation has run.
        super.onToolbarValidate()
        findNameEdit()?.error = null
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_pir_layout
    }

    override fun getTitle(): Int {
        return R.string.pir
    }

    override fun saveSettingsCallback(): ApiCallback<Any>? {
        return object : ApiCallback<Any>() {
            override fun onApiSuccess(data: Any) {
                // The success snackbar is posted 300 ms later rather than shown at once.
                postDelayedSafe(Runnable {
                    lorvivikActivity?.snackbarInfo(getString(R.string.setting_pir_toast))
                }, 300)
            }

            /**
             * Fixed tag that identifies this callback to the API layer.
             */
            override fun getTag() = "Buzz/ValidateFragment"
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes. It is stored in the base field and also returned.
        deviceSettingsViewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        // Re-initialised with the current site, this device and the SDK data each time this method
        // runs.
        deviceSettingsViewModel?.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
        return deviceSettingsViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the settings screen for a plug-type device. It fills the form from the device's Wi-Fi SSID
 * and signal level, version, MAC and power source, and wires the change-Wi-Fi and trash buttons.
 * It overrides hooks of AbstractDeviceSettingsMasterFragment: layout, title, form filling and
 * view-model creation. initViewModel creates a DeviceSettingsFragmentViewModel for the current
 * site and device and stores it in deviceSettingsViewModel. Deletion and Wi-Fi changes both need a
 * current site and a device, and silently do nothing without them.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import java.util.Locale

class DeviceSettingsPlugFragment : AbstractDeviceSettingsMasterFragment() {

    companion object {}

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // basic settings
        device.settings.global.wifiSsid.let {  wifiSsid ->
            if (wifiSsid.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.editSSID)?.visibility = View.INVISIBLE
            } else {
                view?.findViewById<EditText>(R.id.editSSID)?.visibility = View.VISIBLE
                view?.findViewById<EditText>(R.id.editSSID)?.setText(wifiSsid)
            }
        }
        view?.findViewById<WifiIndicatorImageView>(R.id.indicatorSSID)?.setLevelLink(device.status.wifiLevelPercent)
        view?.findViewById<EditText>(R.id.editVersion)?.setText(device.version)
        // The MAC is lower-cased with the default locale, so "AA:BB" is shown as "aa:bb".
        view?.findViewById<EditText>(R.id.editMAC)?.setText(device.mac.lowercase(Locale.getDefault()))

        // On battery, the charging icon is hidden, the battery indicator is shown and the power
        // text reads as unplugged in red. On mains power this is reversed, and the power text is
        // cleared in the secondary colour.
        if (device.status.isUsingBattery) {
            view?.findViewById<ImageView>(R.id.picCharging)?.visibility = View.GONE
            view?.findViewById<BatteryIndicatorImageView>(R.id.indicatorBattery)?.visibility = View.VISIBLE
            // The colour is applied only while an activity is attached; the text on the next lines
            // is set either way.
            activity?.also {
                view?.findViewById<TextView>(R.id.powerText)?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.red
                    )
                )
            }
            view?.findViewById<TextView>(R.id.powerText)?.setText(R.string.extender_settings_etat_unplug)
        } else {
            view?.findViewById<ImageView>(R.id.picCharging)?.visibility = View.VISIBLE
            view?.findViewById<BatteryIndicatorImageView>(R.id.indicatorBattery)?.visibility = View.GONE
            activity?.also {
                view?.findViewById<TextView>(R.id.powerText)?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.text_secondary
                    )
                )
            }
            view?.findViewById<TextView>(R.id.powerText)?.setText("")
        }
    }

    override fun onTrashClicked() {
        LorvivikProtect.getCurrentSite()?.let { site ->
            device?.let { device ->
                if (LorvivikProtect.isIloBranding() || !device.isIntoSubscription) {
                    deleteDeviceConfirmation(site, device)
                } else {
                    DialogHelper.displayCustomDialog(
                        activity, getString(R.string.uninstall_mha_with_service), android.R.string.ok, 0, true, null, null, null)
                }
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        val model = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        // The !! throws if no current site is set when the view model is created.
        model.init(
            LorvivikProtect.getCurrentSite()!!,
            device,
            LorvivikProtect.getData()
        )
        deviceSettingsViewModel = model
        return model
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_plug_layout
    }

    override fun getTitle(): Int {
        return R.string.box
    }

    /**
     * Runs only when an activity, a current site and a device are present. The Wi-Fi screen is
     * started for result with request code 992, and only once changeWifiChecks calls its callback.
     */
    private fun changeWifi() {
        activity?.also { activity ->
            LorvivikProtect.getCurrentSite()?.also { currentSite ->
                device?.also { device ->
                    changeWifiChecks(
                        currentSite,
                        device
                    ) { _, _ -> startActivityForResult(InstallLinkActivity.getWifiIntent(activity), 992) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.containerChangeWifi).setOnClickListener {
            changeWifi()
        }

        requireView().findViewById<TextView>(R.id.containerTrash).setOnClickListener { onTrashClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

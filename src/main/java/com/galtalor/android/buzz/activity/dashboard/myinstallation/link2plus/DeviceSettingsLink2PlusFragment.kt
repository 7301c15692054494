/*
 * Shows and edits the settings of one device: a name field, Wi-Fi and battery indicators,
 * auto-protection, Wi-Fi reconfiguration, removal and reboot. initViewModel puts one view model
 * into both this class's field and the parent's deviceSettingsViewModel. onViewCreated then
 * subscribes to that model's event streams to drive the indicators, the toolbar and navigation.
 * createSettingsUpdateObject gathers the edited name and auto-protection state into an update
 * object. Removal, Wi-Fi change and reboot each first pass through a dialog before acting.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsMasterFragment
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

import kotlinx.android.synthetic.main.fragment_device_link2plus_layout.*

class DeviceSettingsLink2PlusFragment : AbstractDeviceSettingsMasterFragment() {

    companion object

    var viewModel: DeviceSettingsLink2PlusFragmentViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_device_link2plus_layout

    override fun getTitle(): Int = R.string.install_link2plus_page_title

    override fun initViewModel(): LorvivikViewModel? {
        // The same instance is kept in the typed field for the events below and in the parent's
        // field for base-class calls such as handlePowerAction.
        this.viewModel = ViewModelProvider(this).get(DeviceSettingsLink2PlusFragmentViewModel::class.java)
        super.deviceSettingsViewModel = viewModel
        // Without a device, init is skipped and the model is returned uninitialised.
        device?.let { device ->
            deviceSettingsViewModel?.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
        }
        return deviceSettingsViewModel
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        viewModel?.fillFormField(user, currentSite, device)
    }

    // False when the device or its status is null, so the power button is only enabled for a
    // device reporting online.
    override fun isPowerButtonAvailable(): Boolean = device?.status?.isOnline() ?: false

    override fun isPowerButtonVisible(): Boolean = true

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Auto-protection takes the latest emitted event value first, then the device's stored
        // global setting, then true. For example, with no event yet and a stored false, false is
        // sent.
        return UpdaterDeviceSettings().setLabel(nameEditText.text.toString()).setAutoProtectEnabled(
            viewModel?.autoProtectionEnabledEvent?.value ?: viewModel?.currentDevice?.settings?.global?.isAutoProtectEnabled ?: true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each edit to the name refreshes the toolbar through the parent's watcher.
        nameEditText.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(nameEditText)
        // Indicator levels arrive as numbers and are converted to Int before display.
        viewModel?.wifiIndicatorEvent.subscribe(compositeDisposable) { indicatorSSID.setLevelLink(it.toInt()) }
        viewModel?.batteryIndicatorEvent.subscribe(compositeDisposable) { battery_indicator.setLevelFromCloud(it.toInt()) }
        // Toggling auto-protection refreshes the toolbar so it reflects the change.
        viewModel?.autoProtectionEnabledEvent.subscribe(compositeDisposable) { refreshToolbar() }
        viewModel?.onAdvancedSettingsEvent.subscribe(compositeDisposable) {
            lorvivikActivity?.changeFragment(AdvancedSettingsFragment())
        }


        container_trash.setOnClickListener { onTrashClicked() }

        // The click does nothing unless a context, the model's current site and this device all
        // exist. Each missing one ends the let block early.
        containerChangeWifi.setOnClickListener {
            val localContext = context
            if (localContext != null) {
                run {
                    viewModel?.let {
                        run {
                            val site = it.currentSite ?: return@let
                            val device = this.device ?: return@let

                            // changeWifiChecks receives a listener that, once accepted, starts the
                            // installation activity for this device's id and MAC with the flag set
                            // to true, under request code 7802.
                            changeWifiChecks(site, device, DialogInterface.OnClickListener { _, _ ->
                                startActivityForResult(
                                    InstallLink2PlusActivity.createIntent(localContext, device.deviceId, device.mac, true),
                                    7802
                                )
                            })
                        }
                    }
                }
            }
        }
    }

    // Nothing happens without a current site or a device.
    override fun onTrashClicked() {
        val localCurrentSite = LorvivikProtect.getCurrentSite()
        if (localCurrentSite != null) {
            run {
                val device = this.device ?: return
                // Only a device outside a subscription goes to the delete confirmation. A
                // subscribed one just gets an informational OK dialog and is not removed.
                if (!device.isIntoSubscription) {
                    deleteDeviceConfirmation(localCurrentSite, device)
                    return
                }

                DialogHelper.displayCustomDialog(
                    activity, getString(R.string.uninstall_mha_with_service), android.R.string.ok, 0,
                    true,
                    null, null, null
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onToolbarPowerClick() {
        super.onToolbarPowerClick()
        // Confirming calls handlePowerAction(true), and cancelling only dismisses the dialog.
        DialogHelper.displayCustomDialog(requireActivity(), getString(R.string.Link2Plus_SettingsRebootAsk_title), 0,
                R.string.Link2Plus_SettingsRebootAsk, R.string.Link2Plus_SettingsRebootCancel, 0, true, DialogInterface.OnClickListener { _, _ ->
                    deviceSettingsViewModel?.handlePowerAction(true)
                }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, false)
    }

    // Both cases show a one-button dialog whose OK button dismisses the progress dialog.
    override fun onDeviceActionSuccess(isReboot: Boolean) {
        if (isReboot)
            DialogHelper.displayOneButtonDialog(requireActivity(), R.string.Link2Plus_SettingsReboot, R.string.install_link2plus_page_title,
                    R.string.ID_004_btn_OK, false,
                    DialogInterface.OnClickListener { dialog, which -> DialogHelper.dismissProgressDialog() })
        else
            DialogHelper.displayOneButtonDialog(requireActivity(), R.string.Link2Plus_SettingsReboot, R.string.install_link2plus_page_title,
                    R.string.ID_004_btn_OK, false,
                    DialogInterface.OnClickListener { dialog, which -> DialogHelper.dismissProgressDialog() })
    }
}

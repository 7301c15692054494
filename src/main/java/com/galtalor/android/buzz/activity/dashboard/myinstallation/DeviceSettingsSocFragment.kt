/*
 * Shows and edits the settings of one device. fillFormFields copies the device's label,
 * identifiers, Wi-Fi data, switch states and spinner choices into the layout, and
 * createSettingsUpdateObject reads the editable widgets back into an UpdaterDeviceSettings.
 * onViewCreated attaches the inherited toolbar-update listeners to every editable widget. It also
 * binds six action rows through one index-based click listener, which leads to a Wi-Fi change,
 * deletion, or sub-screens opened with changeFragment. The power button asks before a reboot runs
 * through the view model, and onDeviceActionSuccess shows the follow-up dialog.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsSocFragment : AbstractDeviceSettingsFragment() {

    companion object {
        /**
         * Returns the key of the spinner's selected SimpleEntry as a string, or null when nothing
         * is selected or the item is not a SimpleEntry. For example, the night-vision entry
         * labelled with Setting_BzCamera_night_mode_automatic yields "automatic".
         */
        @Suppress("UNCHECKED_CAST")
        private fun getItemKey(spinner: Spinner): String? {
            return (spinner.selectedItem as? SpinnerArrayAdapter.SimpleEntry<*, *>)?.key?.toString()
        }
    }

    override fun getTitle() = R.string.camera
    override fun getLayout() = R.layout.fragment_device_soc_layout
    override fun isPowerButtonVisible() = true

    /**
     * The power button is enabled only when the device and its status are present and the status
     * reports online. A null device or status gives false.
     */
    override fun isPowerButtonAvailable(): Boolean {
        return device?.status?.isOnline == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view model is scoped to this fragment, so ViewModelProvider may return an existing
     * instance. init still runs on every call with the current site, the device and the SDK data.
     */
    override fun initViewModel(): LorvivikViewModel? {
        deviceSettingsViewModel =
            ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        deviceSettingsViewModel?.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
        return deviceSettingsViewModel
    }

    /**
     * Every lookup goes through view?., so with no view this method does nothing. Setting
     * isChecked on a switch whose listener from onViewCreated is already attached fires
     * updateToolbarSwitch when the state actually changes.
     */
    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        view?.findViewById<EditText?>(R.id.edit_name)?.setText(device.label)
        view?.findViewById<EditText?>(R.id.edit_mac)?.setText(device.mac)
        view?.findViewById<EditText?>(R.id.edit_version_cam)?.setText(device.version)
        view?.findViewById<EditText?>(R.id.edit_SSID)?.setText(device.settings.global.wifiSsid)
        view?.findViewById<WifiIndicatorImageView?>(R.id.wifi_indicator)?.run {
            setLevelVideoDevice(device.status.wifiLevelPercent)
        }
        view?.findViewById<SwitchCompat?>(R.id.switch_light)?.run {
            isChecked = device.settings.global.isLedEnabled
        }
        view?.findViewById<SwitchCompat?>(R.id.switch_hdr)?.run {
            isChecked = device.settings.global.isHdrEnabled
        }
        view?.findViewById<SwitchCompat?>(R.id.switch_alarm)?.run {
            isChecked = device.settings.global.isPrealarmEnabled
        }
        view?.findViewById<SwitchCompat?>(R.id.switch_sound)?.run {
            isChecked = device.settings.global.isSoundEnabled
        }
        view?.findViewById<SwitchCompat?>(R.id.switch_siren_off)?.run {
            isChecked = device.settings.global.isSocSirenDisabled
        }
        // The alarm container is hidden for every device, whatever its type or settings.
        view?.findViewById<LinearLayout?>(R.id.container_alarm)?.run {
            visibility = View.GONE
        }
        view?.findViewById<LinearLayout?>(R.id.video_container_soc)?.run {
            // The video block and the power block exclude each other: a LorvivikProtectSoc sees only
            // video and any other device sees only power.
            visibility = if (device is LorvivikProtectSoc) View.VISIBLE else View.GONE
        }
        view?.findViewById<LinearLayout?>(R.id.container_power)?.run {
            visibility = if (device !is LorvivikProtectSoc) View.VISIBLE else View.GONE
        }
        // The stored night-vision value is passed as the value to preselect. The keys "off", "on"
        // and "automatic" are what getItemKey later sends back through setNightVision.
        val nightVision: String = device.settings.global.nightVision
        view?.findViewById<Spinner?>(R.id.spinner_night_vision)?.run {
            SpinnerArrayAdapter.createAndAttachToSpinner(
                activity,
                this,
                listOf(
                    SpinnerArrayAdapter.SimpleEntry(
                        "off",
                        getString(R.string.Setting_BzCamera_night_mode_off)
                    ),
                    SpinnerArrayAdapter.SimpleEntry(
                        "on",
                        getString(R.string.Setting_BzCamera_night_mode_on)
                    ),
                    SpinnerArrayAdapter.SimpleEntry(
                        "automatic",
                        getString(R.string.Setting_BzCamera_night_mode_automatic)
                    )
                ),
                nightVision,
                R.layout.spinner_item_editmode,
                false
            )
        }
        // Same global settings object as device.settings.global, reached through its getters. The
        // keys "FHD", "HD" and "SD" are what setVideoMode receives on save.
        val videoMode: String = device.settings.getGlobal().getVideoMode()
        view?.findViewById<Spinner?>(R.id.spinner_video_quality)?.run {
            SpinnerArrayAdapter.createAndAttachToSpinner(
                activity,
                this,
                listOf(
                    SpinnerArrayAdapter.SimpleEntry(
                        "FHD",
                        getString(R.string.aio_settings_video_fullHD)
                    ),
                    SpinnerArrayAdapter.SimpleEntry("HD", getString(R.string.aio_settings_video_HD)),
                    SpinnerArrayAdapter.SimpleEntry("SD", getString(R.string.aio_settings_video_SD))
                ),
                videoMode,
                R.layout.spinner_item_editmode,
                false
            )
        }
        view?.findViewById<SwitchCompat>(R.id.switch_autoprotect)?.run {
            isChecked = device.settings.getGlobal().isAutoProtectEnabled()
        }
    }

    /**
     * requireView throws if the view is gone, and each non-null findViewById type assumes the
     * widget exists in the layout. MAC, version and SSID are only displayed and are not written
     * back. A spinner with no selection passes null to its setter.
     */
    protected override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        var settings = UpdaterDeviceSettings()
        // Each setter returns an UpdaterDeviceSettings that feeds the next call, and the end of
        // the chain is stored back into settings.
        settings = settings.setLabel(requireView().findViewById<EditText>(R.id.edit_name).text.toString())
            .setNightVision(getItemKey(requireView().findViewById(R.id.spinner_night_vision)))
            .setLedEnabled(requireView().findViewById<SwitchCompat>(R.id.switch_light).isChecked)
            .setHdrEnabled(requireView().findViewById<SwitchCompat>(R.id.switch_hdr).isChecked)
            .setAutoProtectEnabled(requireView().findViewById<SwitchCompat>(R.id.switch_autoprotect).isChecked)
            .setSoundEnabled(requireView().findViewById<SwitchCompat>(R.id.switch_sound).isChecked)
            .setPrealarmEnabled(requireView().findViewById<SwitchCompat>(R.id.switch_alarm).isChecked)
            .setVideoMode(getItemKey(requireView().findViewById(R.id.spinner_video_quality)))
            .setSocSirenDisabled(
                requireView().findViewById<SwitchCompat>(R.id.switch_siren_off).isChecked
            )
        return settings
    }

    /**
     * Nothing happens unless both a current site and a device are present.
     */
    protected override fun onTrashClicked() {
        val currentSite = LorvivikProtect.getCurrentSite()
        currentSite?.let { currentSite ->
            device?.let { device ->
                if (device.isIntoSubscription) {
                    // A device in a subscription is not deleted: the user only gets an
                    // informational dialog with an OK button.
                    DialogHelper.displayCustomDialog(
                        activity,
                        R.string.uninstall_mcs_with_service,
                        android.R.string.ok,
                        0,
                        true,
                        null,
                        null,
                        null
                    )
                } else {
                    // Devices without a subscription go through the inherited delete confirmation
                    // for this site.
                    deleteDeviceConfirmation(currentSite, device)
                }
            }
        }
    }

    /**
     * The base handling runs first. Then a confirmation dialog appears, where the positive button
     * asks the view model for a power action with true and the negative button only dismisses. No
     * dialog is shown when the fragment has no activity.
     */
    override fun onToolbarPowerClick() {
        super.onToolbarPowerClick()
        activity?.let { activity ->
            DialogHelper.displayCustomDialog(
                activity,
                R.string.settings_soc_reboot_ask,
                0,
                R.string.settings_soc_reboot,
                R.string.settings_soc_reboot_cancel,
                0,
                true,
                { _, _ ->
                    deviceSettingsViewModel?.handlePowerAction(true)
                },
                { dialogInterface, _ -> dialogInterface.dismiss() },
                null)
        }
    }

    /**
     * requireView() here is the view passed in, since super has already run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editName = requireView().findViewById<EditText>(R.id.edit_name)
        // Editing the name refreshes the toolbar and also clears any error shown on the field.
        editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(editName)
        requireView().findViewById<Spinner>(R.id.spinner_night_vision)
            .onItemSelectedListener = updateToolbarSpinner
        requireView().findViewById<SwitchCompat>(R.id.switch_light)
            .setOnCheckedChangeListener(updateToolbarSwitch)
        requireView().findViewById<SwitchCompat>(R.id.switch_hdr)
            .setOnCheckedChangeListener(updateToolbarSwitch)
        requireView().findViewById<SwitchCompat>(R.id.switch_sound)
            .setOnCheckedChangeListener(updateToolbarSwitch)
        requireView().findViewById<SwitchCompat>(R.id.switch_alarm)
            .setOnCheckedChangeListener(updateToolbarSwitch)
        requireView().findViewById<Spinner>(R.id.spinner_video_quality)
            .onItemSelectedListener = updateToolbarSpinner
        requireView().findViewById<SwitchCompat>(R.id.switch_autoprotect)
            .setOnCheckedChangeListener(updateToolbarSwitch)
        requireView().findViewById<SwitchCompat>(R.id.switch_siren_off)
            .setOnCheckedChangeListener(updateToolbarSwitch)
        // The index given to each listener must match the branch in
        // DeviceSettingsSocClickListener.onClick: 0 Wi-Fi, 1 trash, 2 detection, 3 siren trigger,
        // 4 siren test, 5 lighting.
        requireView().findViewById<LinearLayout>(R.id.container_change_wifi)
            .setOnClickListener(DeviceSettingsSocClickListener(this, 0))
        requireView().findViewById<TextView>(R.id.container_trash)
            .setOnClickListener(DeviceSettingsSocClickListener(this, 1))
        requireView().findViewById<LinearLayout>(R.id.container_change_detection)
            .setOnClickListener(DeviceSettingsSocClickListener(this, 2))
        requireView().findViewById<LinearLayout>(R.id.container_trigger_siren)
            .setOnClickListener(DeviceSettingsSocClickListener(this, 3))
        requireView().findViewById<LinearLayout>(R.id.container_test_siren)
            .setOnClickListener(DeviceSettingsSocClickListener(this, 4))
        requireView().findViewById<LinearLayout>(R.id.container_lighting)
            .setOnClickListener(DeviceSettingsSocClickListener(this, 5))
    }

    /**
     * The form is refilled after every result, whatever the request code or result code. This
     * includes the return from InstallSocActivity, started with request code 7852.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fillFormFields()
    }

    /**
     * isReboot is not used, so the same reboot-info dialog appears for every successful device
     * action. Its button closes the progress dialog.
     */
    override fun onDeviceActionSuccess(isReboot: Boolean) {
        DialogHelper.displayOneButtonDialog(
            activity,
            R.string.settings_soc_reboot_info,
            R.string.install_soc_page_title,
            R.string.ID_004_btn_OK,
            false
        ) { _, _ -> DialogHelper.dismissProgressDialog() }
    }

    /**
     * Runs only with a current site and a device. The lambda given to changeWifiChecks starts
     * InstallSocActivity with the device id, the MAC and true, and onActivityResult refills the
     * form when it returns.
     */
    private fun changeWifi() {
        LorvivikProtect.getCurrentSite()?.let { currentSite ->
            device?.let { device ->
                changeWifiChecks(currentSite, device) { _, _ ->
                    activity?.let { activity ->
                        startActivityForResult(
                            InstallSocActivity.createIntent(
                                activity,
                                device.deviceId,
                                device.mac,
                                true
                            ), 7852
                        )
                    }
                }
            }
        }
    }

    /**
     * @see R.id.container_test_siren
     */
    private fun testSiren() {
        // Opens the siren test screen for this device. Nothing happens if the device or
        // lorvivikActivity is null.
        device?.let { device ->
            lorvivikActivity?.changeFragment(
                newInstance(
                    DeviceSettingsCameraSirenTestFragment::class.java,
                    device
                )
            )
        }
    }

    /**
     * @see R.id.container_change_detection
     */
    private fun changeMotionDetection() {
        // Opens the motion-detection screen for this device under the same null conditions as the
        // other sub-screens.
        device?.let { device ->
            lorvivikActivity?.changeFragment(
                newInstance(
                    DeviceSettingsSocDetectionFragment::class.java,
                    device
                )
            )
        }
    }

    /**
     * @see R.id.container_trigger_siren
     */
    private fun triggerSiren() {
        // Opens the siren-trigger screen for this device, replacing the current fragment through
        // lorvivikActivity.
        device?.let { device ->
            lorvivikActivity?.changeFragment(
                newInstance(
                    DeviceSettingsTriggerSocFragment::class.java,
                    device
                )
            )
        }
    }

    /**
     * @see R.id.container_lighting
     */
    private fun changeLighting() {
        // Opens the lighting screen for this device. Without a device or an activity, the click
        // has no effect.
        device?.let { device ->
            lorvivikActivity?.changeFragment(
                newInstance(
                    DeviceSettingsSocLightingFragment::class.java,
                    device
                )
            )
        }
    }

    /**
     * Holds the fragment and an index chosen in onViewCreated, so one class serves all six action
     * rows. The index decides which private method a click calls.
     */
    private class DeviceSettingsSocClickListener(
        private val fragment: DeviceSettingsSocFragment,
        private val index: Int
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // An index outside 0 to 5 throws NullPointerException when clicked.
            when (index) {
                0 -> fragment.changeWifi()
                1 -> fragment.onTrashClicked()
                2 -> fragment.changeMotionDetection()
                3 -> fragment.triggerSiren()
                4 -> fragment.testSiren()
                5 -> fragment.changeLighting()
                else -> throw NullPointerException()
            }
        }
    }
}

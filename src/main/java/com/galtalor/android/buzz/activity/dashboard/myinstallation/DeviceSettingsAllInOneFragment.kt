/*
 * Builds the settings screen for one all-in-one camera device. fillFormFields loads the device's
 * stored settings into the widgets, edits refresh the toolbar, and createSettingsUpdateObject
 * reads the same widgets back into an update object. initViewModel has to run first: it creates
 * the view model, hands it to the base class as deviceSettingsViewModel and fixes onePlusDevice,
 * which the power paths read later. The toolbar power button offers reboot or shutdown. Ordinary
 * devices send the request to the view model and get onDeviceActionSuccess afterwards, while
 * one-plus devices only see the result dialog. Row clicks open sub-screens or the Wi-Fi change
 * flow, and the result of that flow refills the form.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import java.util.Locale

class DeviceSettingsAllInOneFragment : AbstractDeviceSettingsMasterFragment() {

    /**
     * Set in initViewModel and also stored as deviceSettingsViewModel, so both fields point at the
     * same view model instance.
     */
    private var settingsViewModel: DeviceSettingsFragmentViewModel? = null
    /**
     * Captured once in initViewModel. On a "lorvivik_one_plus" device the power actions only show a
     * dialog, and the shutdown text differs.
     */
    private var onePlusDevice = false
    override fun getLayout() = R.layout.fragment_device_one_layout

    override fun getTitle() = R.string.aio_device_name

    override fun initViewModel(): LorvivikViewModel {
        // ViewModelProvider scoped to this fragment hands back the existing view model across
        // configuration changes. init still runs on every initViewModel call, with the current
        // site, this fragment's device and the SDK data.
        settingsViewModel = ViewModelProvider(this)[DeviceSettingsFragmentViewModel::class.java].apply {
            init(
                LorvivikProtect.getCurrentSite(),
                this@DeviceSettingsAllInOneFragment.device,
                LorvivikProtect.getData()
            )
        }
        deviceSettingsViewModel = settingsViewModel
        // The elvis turns a null view model or null currentDevice into false, so a device whose
        // type is unknown is treated as not one-plus. The type match is exact and case-sensitive.
        onePlusDevice = deviceSettingsViewModel?.currentDevice?.let {
            it.lorvivikOneType == "lorvivik_one_plus"
        } ?: false
        return settingsViewModel!!
    }

    /**
     * Builds the update from whatever the widgets show right now. requireView throws if this is
     * called while no view exists. Auto-protect and sound fall back to false when the switch state
     * is missing, but the LED value is passed on as nullable, unchanged.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings =
        UpdaterDeviceSettings()
            .setLabel(requireView().findViewById<EditText>(R.id.nameEditText)?.text.toString())
            .setNightVision(getItemKey(requireView().findViewById(R.id.nightModeSpinner)))
            .setAutoProtectEnabled(settingsViewModel?.autoprotectTitleSwitch?.titleSwitchCell?.checked?.value ?: false)
            .setSoundEnabled(settingsViewModel?.soundTitleSwitch?.titleSwitchCell?.checked?.value ?: false)
            .setVideoMode(getItemKey(requireView().findViewById(R.id.videoQualitySpinner)))
            .setLedEnabled(settingsViewModel?.lightTitleSwitch?.titleSwitchCell?.checked?.value)
            .setSmokeAlarmState(getItemKey(requireView().findViewById(R.id.smokeAlarmSpinner)))

    /**
     * The button is shown for every device. Whether it can be used comes separately from
     * isPowerButtonAvailable.
     */
    override fun isPowerButtonVisible() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every widget lookup goes through view?, so a call after the view is gone updates nothing.
     * The three switches are pushed into the view model's checked streams, and
     * createSettingsUpdateObject later reads those same streams back.
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        view?.findViewById<EditText>(R.id.nameEditText)?.setText(device.label)
        // A null or empty SSID hides the field with INVISIBLE, which keeps its layout space. The
        // battery icons below use GONE and collapse instead.
        device.settings.global.wifiSsid.let { ssidValue ->
            if (ssidValue.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.ssidEditText)?.visibility = View.INVISIBLE
            } else {
                view?.findViewById<EditText>(R.id.ssidEditText)?.visibility = View.VISIBLE
                view?.findViewById<EditText>(R.id.ssidEditText)?.setText(ssidValue)
            }
        }
        view?.findViewById<WifiIndicatorImageView>(R.id.wifiIndicator)
            ?.setLevelVideoDevice(device.status.wifiLevelPercent)
        view?.findViewById<EditText>(R.id.versionEditText)?.setText(device.version)
        view?.findViewById<EditText>(R.id.macEditText)?.setText(device.mac.lowercase(Locale.getDefault()))
        // On battery: the charging icon is removed, the level indicator is shown, and the power
        // text turns red with the unplugged string. On mains it is the reverse and the text is
        // cleared. The color is set only while an activity is attached.
        if (device.status.isUsingBattery) {
            view?.findViewById<ImageView>(R.id.batteryCharging)?.visibility = View.GONE
            view?.findViewById<BatteryIndicatorImageView>(R.id.batteryIndicator)?.visibility = View.VISIBLE
            activity?.let {
                view?.findViewById<TextView>(R.id.powerText)?.setTextColor(ContextCompat.getColor(it, R.color.red))
            }
            view?.findViewById<TextView>(R.id.powerText)?.setText(R.string.extender_settings_etat_unplug)
        } else {
            view?.findViewById<ImageView>(R.id.batteryCharging)?.visibility = View.VISIBLE
            view?.findViewById<BatteryIndicatorImageView>(R.id.batteryIndicator)?.visibility = View.GONE
            activity?.let {
                view?.findViewById<TextView>(R.id.powerText)
                    ?.setTextColor(ContextCompat.getColor(it, R.color.text_secondary))
            }
            view?.findViewById<TextView>(R.id.powerText)?.text = ""
        }
        settingsViewModel?.autoprotectTitleSwitch?.titleSwitchCell?.checked?.onNext(device.settings.global.isAutoProtectEnabled)
        settingsViewModel?.lightTitleSwitch?.titleSwitchCell?.checked?.onNext(device.settings.global.isLedEnabled)
        settingsViewModel?.soundTitleSwitch?.titleSwitchCell?.checked?.onNext(device.settings.global.isSoundEnabled)
        run {
            val global = device.settings.global
            val value = global.smokeAlarmState
            val items = ArrayList<MutableMap.MutableEntry<String, String>>()
            // Only the label of the "armed" entry depends on the site. A site with only video
            // devices gets the motion text, any other site gets the alarm text. The key stays
            // "armed" either way, so the saved value is the same.
            val resId =
                if (currentSite.hasOnlyVideoDevices()) R.string.settings_smoke_alarm_motionOn else R.string.settings_smoke_alarm_alarmOn
            // Insertion order sets the spinner order: always, never, armed. The device's stored
            // smokeAlarmState is passed as the value to preselect.
            SpinnerArrayAdapter.addEntry(
                SpinnerArrayAdapter.SimpleEntry(
                    "always",
                    resources.getString(R.string.settings_smoke_alarm_always)
                ), items
            )
            SpinnerArrayAdapter.addEntry(
                SpinnerArrayAdapter.SimpleEntry(
                    "never",
                    resources.getString(R.string.settings_smoke_alarm_never)
                ), items
            )
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("armed", resources.getString(resId)), items)
            SpinnerArrayAdapter.createAndAttachToSpinner(
                activity,
                view?.findViewById(R.id.smokeAlarmSpinner),
                items,
                value,
                R.layout.spinner_item_editmode,
                false
            )
        }
        run {
            // Night vision offers the keys off, on and automatic, in that order, with the stored
            // nightVision value preselected.
            val value = device.settings.global.nightVision
            val items = ArrayList<MutableMap.MutableEntry<String, String>>()
            SpinnerArrayAdapter.addEntry(
                SpinnerArrayAdapter.SimpleEntry(
                    "off",
                    resources.getString(R.string.Setting_BzCamera_night_mode_off)
                ), items
            )
            SpinnerArrayAdapter.addEntry(
                SpinnerArrayAdapter.SimpleEntry(
                    "on",
                    resources.getString(R.string.Setting_BzCamera_night_mode_on)
                ), items
            )
            SpinnerArrayAdapter.addEntry(
                SpinnerArrayAdapter.SimpleEntry(
                    "automatic",
                    resources.getString(R.string.Setting_BzCamera_night_mode_automatic)
                ), items
            )
            SpinnerArrayAdapter.createAndAttachToSpinner(
                activity,
                view?.findViewById(R.id.nightModeSpinner),
                items,
                value,
                R.layout.spinner_item_editmode,
                false
            )
        }
        run {
            // The video keys are the upper-case codes FHD, HD and SD. The stored videoMode is
            // passed as the preselection value.
            val value = device.settings.global.videoMode
            val items = ArrayList<MutableMap.MutableEntry<String, String>>()
            SpinnerArrayAdapter.addEntry(
                SpinnerArrayAdapter.SimpleEntry("FHD", resources.getString(R.string.aio_settings_video_fullHD)),
                items
            )
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("HD", resources.getString(R.string.aio_settings_video_HD)), items)
            SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("SD", resources.getString(R.string.aio_settings_video_SD)), items)
            SpinnerArrayAdapter.createAndAttachToSpinner(
                activity,
                view?.findViewById(R.id.videoQualitySpinner),
                items,
                value,
                R.layout.spinner_item_editmode,
                false
            )
        }
    }

    /**
     * The base class calls this after a power request succeeds. It shows the same result dialog
     * that one-plus devices get directly from the toolbar.
     */
    override fun onDeviceActionSuccess(isReboot: Boolean) {
        showPowerDialog(isReboot, onePlusDevice)
    }

    /**
     * Both branches share the title, the OK button and a click handler that dismisses any progress
     * dialog still shown by DialogHelper. Only the message differs.
     */
    private fun showPowerDialog(isReboot: Boolean, isOnePlus: Boolean) {
        val labelRes = R.string.aio_settings_defaultName
        if (isReboot) {
            DialogHelper.displayOneButtonDialog(
                activity,
                R.string.OneSettingsReboot,
                labelRes,
                R.string.ID_004_btn_OK,
                false,
                DialogInterface.OnClickListener { _, _ -> DialogHelper.dismissProgressDialog() }
            )
        } else {
            // The reboot message is the same for every device; only shutdown has a one-plus text.
            // For example, a shutdown with isOnePlus true shows shutdown_oneplus, and otherwise
            // OneSettingsShutdown.
            val infoRes = if (isOnePlus) R.string.shutdown_oneplus else R.string.OneSettingsShutdown
            DialogHelper.displayOneButtonDialog(
                activity,
                infoRes,
                labelRes,
                R.string.ID_004_btn_OK,
                false,
                DialogInterface.OnClickListener { _, _ -> DialogHelper.dismissProgressDialog() }
            )
        }
    }

    override fun onTrashClicked() {
        val currentSite = LorvivikProtect.getCurrentSite()
        // The let yields this fragment's device only when a current site exists. So the method
        // returns with no dialog if either the site or the device is null.
        val device = currentSite?.let { device } ?: return
        // When isIloBranding is false and the device isIntoSubscription, only an info dialog
        // appears and nothing is deleted. Every other case goes to the delete confirmation.
        if (!LorvivikProtect.isIloBranding() && device.isIntoSubscription) {
            DialogHelper.displayCustomDialog(activity,
                getString(R.string.uninstall_one_with_service),
                android.R.string.ok,
                0, true, null, null, null)
        } else {
            deleteDeviceConfirmation(currentSite, device)
        }
    }

    /**
     * The first dialog button means reboot (true) and the second means shutdown (false). For
     * one-plus devices no request reaches the view model; the user only sees the result dialog.
     */
    override fun onToolbarPowerClick() {
        super.onToolbarPowerClick()
        DialogHelper.displayCustomDialog(
            activity,
            R.string.OneSettingsShutdownAsk,
            R.string.CameraSettingsRebootAsk,
            R.string.CameraSettingsShutdownValid,
            true,
            DialogInterface.OnClickListener { _, _ ->
                if (onePlusDevice) {
                    showPowerDialog(true, true)
                } else {
                    deviceSettingsViewModel?.handlePowerAction(true)
                }
            },
            DialogInterface.OnClickListener { _, _ ->
                if (onePlusDevice) {
                    showPowerDialog(false, true)
                } else {
                    deviceSettingsViewModel?.handlePowerAction(false)
                }
            },
            null
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Typing in the name field and changing any of the three spinners both refresh the toolbar
        // through the base class's shared watcher and listener.
        requireView().findViewById<EditText>(R.id.nameEditText)?.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(requireView().findViewById<EditText>(R.id.nameEditText))

        // The subscription is added to compositeDisposable, so its lifetime follows whatever
        // clears that container.
        settingsViewModel?.refreshToolbarEvent.subscribe(compositeDisposable) { refreshToolbar() }

        requireView().findViewById<Spinner>(R.id.videoQualitySpinner)
            ?.setOnItemSelectedListener(updateToolbarSpinner)
        requireView().findViewById<Spinner>(R.id.nightModeSpinner)
            ?.setOnItemSelectedListener(updateToolbarSpinner)
        requireView().findViewById<Spinner>(R.id.smokeAlarmSpinner)?.setOnItemSelectedListener(updateToolbarSpinner)
        // Context, site and device are checked at click time. If any of them is missing, the click
        // does nothing.
        requireView().findViewById<LinearLayout>(R.id.changeWifiContainer).setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            val site = LorvivikProtect.getCurrentSite() ?: return@setOnClickListener
            val device = device ?: return@setOnClickListener

            // The listener handed to changeWifiChecks starts InstallOneActivity for this device's
            // id, with the flag set to true.
            changeWifiChecks(site, device, DialogInterface.OnClickListener { _, _ ->
                val intent = InstallOneActivity.createIntent(ctx, device.deviceId, true)
                // the result refreshes the form in onActivityResult
                startActivityForResult(intent, 78)
            })
        }
        requireView().findViewById<TextView>(R.id.trashContainer).setOnClickListener {
            onTrashClicked()
        }
        // The siren test and motion detection rows open their sub-fragments through dashboard. A
        // null device makes the click do nothing.
        requireView().findViewById<LinearLayout>(R.id.testSirenContainer)?.setOnClickListener {
            device?.let { device ->
                val dsf = newInstance(DeviceSettingsCameraSirenTestFragment::class.java, device)
                dashboard?.changeFragment(dsf)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.motionDetectionContainer)?.setOnClickListener {
            device?.let { device ->
                val dsf = newInstance(
                    DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java,
                    device
                )
                dashboard?.changeFragment(dsf)
            }
        }
        // Unlike the other sub-screens, this one is opened through lorvivikActivity rather than
        // dashboard.
        requireView().findViewById<LinearLayout>(R.id.triggerSirenContainer)?.setOnClickListener {
            device?.let { device ->
                val dsf = newInstance(
                    DeviceSettingsTriggerSirenFragment::class.java,
                    device
                )
                lorvivikActivity?.changeFragment(dsf)
            }
        }
    }

    /**
     * Returns false when the device or its status is null, so the power button stays unavailable
     * until the device is known to be online.
     */
    override fun isPowerButtonAvailable() = device?.status?.isOnline ?: false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 78 is handled. Any result code, including a cancel, refills the form
        // through the no-argument fillFormFields.
        when (requestCode) {
            78 -> {
                fillFormFields()
            }
        }
    }

    companion object
}

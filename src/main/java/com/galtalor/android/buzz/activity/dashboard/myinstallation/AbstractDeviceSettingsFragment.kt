/*
 * Base screen for editing the settings of one installed device. Static factories pick a concrete
 * settings fragment from the device's runtime type and put the device id, and sometimes an install
 * flag, in its arguments. The fragment looks the device up again in the current site each time it
 * needs it. onCreateView reads the arguments, wires the progress bar, the trash button and the
 * toolbar power and close buttons, and subscribes to the view model's streams. Subclasses fill the
 * form in fillFormFields and describe their edits through createSettingsUpdateObject; comparing
 * that object with the stored device turns on edition mode, and validating sends it to the API.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.annotation.CallSuper

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringFragment
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectCameraArcsoft
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorShutter
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote4Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor

/**
 * Subclasses are expected to be created through one of the companion newInstance overloads,
 * because the screen finds its device only through the KEY_DEVICE_ID argument.
 */
abstract class AbstractDeviceSettingsFragment : GaltalorFormValidateFragment() {

    companion object {

        /**
         * Argument key for the device id. onCreateView reads it back into deviceId, and every
         * device lookup in this class depends on it.
         */
        protected const val KEY_DEVICE_ID = "deviceId"
        /**
         * Optional argument key. Only the four-argument newInstance writes it; when it is absent,
         * onCreateView falls back to false.
         */
        protected const val KEY_IS_INSTALL = "isInstall"

        /**
         * Returns the key of the spinner's selected entry as a string, or "" when nothing is
         * selected. The cast requires the spinner's items to be SpinnerArrayAdapter.SimpleEntry;
         * any other item type throws ClassCastException.
         */
        fun getItemKey(spinner: Spinner): String {
            var selectedItem = ""
            if (spinner.selectedItem != null) {
                selectedItem = (spinner.selectedItem as SpinnerArrayAdapter.SimpleEntry<*, *>).key.toString()
            }
            return selectedItem
        }

        /**
         * Maps an SDK device to its settings fragment and returns null for unsupported types.
         * Kotlin tests the branches top to bottom and takes the first match, so a device that
         * matches several listed types gets the earliest branch. Several types share a fragment:
         * for example, the camera types all use DeviceSettingsCameraFragment, and the wired,
         * aluminium and integrated detectors use DeviceSettingsHkpDetectorFragment.
         */
        fun newInstance(dev: LorvivikProtectDevice): AbstractDeviceSettingsFragment? {
            val instance: AbstractDeviceSettingsFragment?
            when (dev) {
                is LorvivikProtectLink -> {
                    instance = DeviceSettingsPlugFragment()
                }
                is LorvivikProtectLink2Plus -> {
                    instance = DeviceSettingsLink2PlusFragment()
                }
                is LorvivikProtectCamera -> {
                    instance = DeviceSettingsCameraFragment()
                }
                is LorvivikProtectCameraArcsoft -> {
                    instance = DeviceSettingsCameraFragment()
                }
                is LorvivikProtectSic -> {
                    instance = DeviceSettingsCameraFragment()
                }
                is LorvivikProtectSiren -> {
                    instance = DeviceSettingsSirenFragment()
                }
                is LorvivikProtectSirenOutdoor -> {
                    instance = DeviceSettingsOutdoorSirenFragment()
                }
                is LorvivikProtectTag -> {
                    instance = DeviceSettingsTagFragment()
                }
                is LorvivikProtectFob -> {
                    instance = DeviceSettingsKeyFobFragment()
                }
                is LorvivikProtectPir -> {
                    instance = DeviceSettingsPirFragment()
                }
                is LorvivikProtectExtender -> {
                    instance = DeviceSettingsExtenderFragment()
                }
                is LorvivikProtectAllInOne -> {
                    instance = DeviceSettingsAllInOneFragment()
                }
                is LorvivikProtectSoc -> {
                    instance = DeviceSettingsSocFragment()
                }
                is LorvivikProtectSmokeDetector -> {
                    instance = DeviceSettingsSmokeDetectorFragment()
                }
                is LorvivikKeypad -> {
                    instance = DeviceSettingsKeypadFragment()
                }
                is HkpGateway -> {
                    instance = DeviceSettingsHkpGatewayFragment()
                }
                is HkpRemoteRfidBadge -> {
                    instance = DeviceSettingsHkpRemoteRfidBadgeFragment()
                }
                is HkpMotionDetectorStandard -> {
                    instance = DeviceSettingsHkpMotionDetectorStandardFragment()
                }
                is HkpEntryDetectorStandard -> {
                    instance = DeviceSettingsHkpEntryDetectorStandardFragment()
                }
                is HkpMotionDetectorOutdoorWired -> {
                    instance = DeviceSettingsHkpDetectorFragment()
                }
                is HkpMotionDetectorWired -> {
                    instance = DeviceSettingsHkpDetectorFragment()
                }
                is HkpEntryDetectorWired -> {
                    instance = DeviceSettingsHkpDetectorFragment()
                }
                is HkpEntryDetectorAluminium -> {
                    instance = DeviceSettingsHkpDetectorFragment()
                }
                is HkpRiskDetectorSmoke -> {
                    instance = DeviceSettingsHkpSmokeDetectorFragment()
                }
                is HkpRiskDetectorWater -> {
                    instance = DeviceSettingsHkpWaterDetectorFragment()
                }
                is HkpRemote5Buttons -> {
                    instance = DeviceSettingsHkpRemote5Fragment()
                }
                is HkpRemote4Buttons -> {
                    instance = DeviceSettingsHkpRemote4Fragment()
                }
                is HkpRemote2Buttons -> {
                    instance = DeviceSettingsHkpRemote2Fragment()
                }
                is HkpSirenIndoor -> {
                    instance = DeviceSettingsHkpIndoorSirenFragment()
                }
                is HkpSirenOutdoor -> {
                    instance = DeviceSettingsHkpOutdoorSirenFragment()
                }
                is HkpLcdKeypad -> {
                    instance = DeviceSettingsHkpLcdKeypadFragment()
                }
                is HkpMotionDetectorAntiMask -> {
                    instance = DeviceSettingsHkpMotionDetectorAntiMaskFragment()
                }
                is HkpMotionDetectorHallway -> {
                    instance = DeviceSettingsHkpMotionDetectorHallwayFragment()
                }
                is HkpMotionDetectorDog -> {
                    instance = DeviceSettingsHkpMotionDetectorDogFragment()
                }
                is HkpMotionDetectorAudio -> {
                    instance = DeviceSettingsHkpDetectorAudioFragment()
                }
                is HkpMotionDetectorBiTech -> {
                    instance = DeviceSettingsHkpMotionDetectorBiTechFragment()
                }
                is HkpEntryDetectorGlass -> {
                    instance = DeviceSettingsHkpDetectorGlassFragment()
                }
                is HkpEntryDetectorIntegrated -> {
                    instance = DeviceSettingsHkpDetectorFragment()
                }
                is HkpEntryDetectorGarage -> {
                    instance = DeviceSettingsHkpEntryDetectorGarageFragment()
                }
                is HkpMotionDetectorShutter -> {
                    instance = DeviceSettingsHkpMotionDetectorShutterFragment()
                }
                is HkpMotionDetectorUniversal -> {
                    instance = DeviceSettingsHkpMotionDetectorUniversalFragment()
                }
                is HkpMotionDetectorSmallPet -> {
                    instance = DeviceSettingsHkpMotionDetectorSmallPetFragment()
                }
                is HkpMotionDetectorOutdoor -> {
                    instance = DeviceSettingsHkpMotionDetectorOutdoorFragment()
                }
                is HkpMotionDetectorOutdoorFacade -> {
                    instance = DeviceSettingsHkpMotionDetectorOutdoorFacadeFragment()
                }
                else -> instance = null
            }
            // Arguments are attached only when a fragment was chosen. Only the device id is
            // stored, so isInstall keeps its default of false for fragments built here.
            instance?.let {
                val bundle = Bundle()
                bundle.putString(KEY_DEVICE_ID, dev.deviceId)
                instance.arguments = bundle
            }
            return instance
        }

        /**
         * Same dispatch for data-model devices, which yields the
         * AbstractDeviceSettingsDataModelFragment subclasses. The id comes from deviceInfo, so
         * when deviceInfo is null a null id is stored and later lookups find no device.
         */
        fun newInstance(dev: Device): AbstractDeviceSettingsDataModelFragment<*>? {
            val instance: AbstractDeviceSettingsDataModelFragment<*>?
            when (dev) {
                is IoWindowCovering -> {
                    instance = DeviceSettingsWindowCoveringFragment()
                }
                is RtsRemote -> {
                    instance = DeviceSettingsRtsRemoteFragment()
                }
                else -> instance = null
            }
            instance?.let {
                val bundle = Bundle()
                bundle.putString(KEY_DEVICE_ID, dev.deviceInfo?.deviceId)
                instance.arguments = bundle
            }
            return instance
        }

        /**
         * New instance of given fragment with a device as argument.
         */
        fun newInstance(cls: Class<out AbstractDeviceSettingsFragment>, device: LorvivikProtectDevice?): AbstractDeviceSettingsFragment? {
            // A null device yields null without creating the fragment.
            if (device != null) {
                try {
                    // Reflective creation needs a public no-argument constructor. Any failure is
                    // logged and turned into a null result instead of being thrown.
                    val fragment = cls.newInstance()
                    val args = Bundle()
                    args.putString(KEY_DEVICE_ID, device.deviceId)
                    fragment.arguments = args
                    return fragment
                } catch (ex: Exception) {
                    Log.e("Buzz/ValidateFragment", "newInstance", ex)
                    return null
                }

            }
            return null
        }

        /**
         * Variant that also records the install flag. A null cls returns null without an
         * exception.
         */
        fun newInstance(cls: Class<out AbstractDeviceSettingsFragment>?, device: LorvivikProtectDevice, isInstall: Boolean?): AbstractDeviceSettingsFragment? {
            try {
                val instance = cls?.newInstance()
                val args = Bundle()
                args.putString(KEY_DEVICE_ID, device.deviceId)
                // A null isInstall throws here. The catch block below logs it and the method
                // returns null.
                args.putBoolean(KEY_IS_INSTALL, isInstall!!)
                instance?.arguments = args
                return instance
            } catch (ex: Exception) {
                Log.e("Buzz/ValidateFragment", "newInstance", ex)
                return null
            }
        }
    }

    /**
     * Set in onCreateView from the arguments. Until then it is null, so the device getter returns
     * null.
     */
    protected var deviceId: String? = null
    var isInstall = false

    /**
     * Both views are looked up by id in onCreateView and stay null if the inflated layout lacks
     * them. setFormLoading tolerates that.
     */
    internal var progress: ProgressBar? = null
    internal var trash: View? = null
    /**
     * Not assigned in this class. Its streams are read once in onCreateView, so the value must be
     * in place before that runs for the subscriptions to attach to it.
     */
    protected var deviceSettingsViewModel: DeviceSettingsFragmentViewModel? = null

    /**
     * Retrieve selected device
     * @return found device or null
     */
    val device: LorvivikProtectDevice? get() {
        // Resolved on every access rather than cached, so callers take a local copy when they need
        // one consistent value. The result is null when there is no id, no current site, or no
        // device with that id in the site.
        var result: LorvivikProtectDevice? = null
        deviceId?.let {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null) {
                result = currentSite.getDevice(it)
            }
        }

        return result
    }

    /**
     * Edition mode is on only when a device exists and the update object built from the form
     * differs from it. A missing device always reports false.
     */
    override fun isEditionModeEnabled(): Boolean {
        val device = this.device
        if (device != null) {
            val updated = createSettingsUpdateObject()
            if (!updated.isEqual(device)) {
                return true
            }
        }

        return false
    }

    /**
     * Base hook that returns a bare UpdaterDeviceSettings. Subclasses return one filled from their
     * form fields, and both the edition-mode check and the save request use it.
     */
    protected open fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
    }


    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments are read before anything else so that deviceId, and therefore the device
        // getter, work for the rest of creation.
        deviceId = arguments?.getString(KEY_DEVICE_ID)
        isInstall = arguments?.getBoolean(KEY_IS_INSTALL, false) ?: false

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // These ids come from a different R class than the toolbar ids below. A layout without
        // them leaves progress or trash null.
        progress = view.findViewById<ProgressBar>(com.quby.apps.toonSecurity.R.id.progress)
        trash = view.findViewById<View>(com.quby.apps.toonSecurity.R.id.container_trash)
        // The trash button goes through onTrashClicked, which subclasses may override. The default
        // leads to the delete confirmation.
        trash?.setOnClickListener { onTrashClicked() }

        // The toolbar buttons are added only when the host activity is available.
        lorvivikActivity?.let {
            ToolbarHelper.addComponent(it, R.layout.toolbar_power_primary, R.id.toolbar_power,
                    View.OnClickListener {
                        // With the base default of isPowerButtonAvailable returning false, a tap
                        // always shows the offline dialog. In that dialog the {{devicename}}
                        // placeholder is replaced by the device label, or by "" when the device
                        // cannot be found.
                        if (isPowerButtonAvailable()) {
                            onToolbarPowerClick()
                        } else {
                            DialogHelper.displayOneButtonDialog(activity,
                                    activity?.getString(R.string.SettingsRebootAsk_Offline_popup_txt)?.replace("{{devicename}}",
                                            device?.label ?: "") ?: "",
                                    R.string.SettingsRebootAsk_Offline_popup_title,
                                    R.string.SettingsRebootAsk_Offline_popup_btn,
                                    true, DialogInterface.OnClickListener { _, _ ->
                                DialogHelper.dismissProgressDialog()
                            })
                        }
                    }
            )

            ToolbarHelper.addBackComponent(it, R.layout.toolbar_close, R.id.toolbar_close)
        }

        // Each subscription is registered on compositeDisposable.
        subscribe(deviceSettingsViewModel?.openRoomSelection, compositeDisposable) {
            RoomSelectionActivity.start(context, deviceId)
        }

        // The form is refilled from each emitted device, but only while a user is known. The site
        // passed along is whatever getCurrentSite returns at that moment.
        subscribe(deviceSettingsViewModel?.device, compositeDisposable) {
            val user = LorvivikProtect.getData().user
            if (user != null) {
                val currentSite = LorvivikProtect.getCurrentSite()
                fillFormFields(user, currentSite, it)
            }
        }

        subscribe(deviceSettingsViewModel?.isLoadingEvent, compositeDisposable) {
            setFormLoading(it)
        }

        subscribe(deviceSettingsViewModel?.deviceActionSuccessEvent, compositeDisposable) {
            onDeviceActionSuccess(it)
        }

        return view;
    }

    /**
     * While editing, the power and close buttons are hidden, and they come back when editing ends.
     * A subclass that does not enable a button keeps it hidden in both states. INVISIBLE keeps the
     * button's space in the toolbar, so the layout does not shift.
     */
    override fun onEditionModeChange(enabled: Boolean) {
        activity?.let {
            if (isPowerButtonVisible()) {
                val power = it.findViewById<View>(R.id.toolbar_power);
                if (power != null) power.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
            } else {
                val power = it.findViewById<View>(R.id.toolbar_power);
                if (power != null) power.visibility = View.INVISIBLE
            }

            if (hasCloseButton()) {
                val close = it.findViewById<View>(R.id.toolbar_close);
                if (close != null) close.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
            } else {
                val close = it.findViewById<View>(R.id.toolbar_close);
                if (close != null) close.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Undoes the change made in onResume, so leaving this screen passes false to
     * hideBottomNavigationView on the dashboard.
     */
    override fun onPause() {
        super.onPause()
        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so coming back to the screen records the screen event again.
        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings, device)

        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        }
    }

    @CallSuper
    open fun onToolbarPowerClick() {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_Power, device)
    }

    @CallSuper
    protected override fun onToolbarValidate() {
        // Nothing is sent when the site or the device cannot be resolved, and no error is shown in
        // that case.
        val currentSite = LorvivikProtect.getCurrentSite()
        val device = this.device
        if (currentSite != null && device != null) {
            // The subclass callback is fetched once per save. It receives each event after the
            // base handling: a server failure is reported first, and the form's loading state is
            // updated before the callback sees onApiLoading.
            val callback = saveSettingsCallback();
            LorvivikProtect.getApi().user.deviceChangeSettings(currentSite.siteId,
                    device.deviceId,
                    createSettingsUpdateObject()).subscribe(object : ApiCallback<Any>() {
                override fun onApiError(ex: ApiException) {
                    handleServerFailure(ex)
                    callback?.onApiError(ex)
                }

                override fun onApiLoading(loading: Boolean) {
                    setFormLoading(loading)
                    callback?.onApiLoading(loading)
                }

                override fun onApiSuccess(`object`: Any) {
                    callback?.onApiSuccess(`object`)
                }

                override fun getTag(): String {
                    return "Buzz/ValidateFragment"
                }
            })
        }
    }

    /**
     * Optional hook for subclasses that need to react to the save result. The default null means
     * only the base error and loading handling runs.
     */
    protected open fun saveSettingsCallback(): ApiCallback<Any>? {
        return null
    }

    protected open fun onTrashClicked() {
        deleteDevice()
    }

    /**
     * Silently does nothing unless both the device and the current site resolve. Otherwise the
     * confirmation flow decides whether deletion may proceed.
     */
    open fun deleteDevice() {
        var device: LorvivikProtectDevice? = this.device
        if (device != null) {
            var currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null) {
                deleteDeviceConfirmation(currentSite, device)
            }
        }
    }

    /**
     * Overload without arguments that gathers the user, site and device itself. It skips the fill
     * when any of the three is missing, so subclasses never receive nulls.
     */
    protected override fun fillFormFields() {
        val user = LorvivikProtect.getData().user
        val currentSite = LorvivikProtect.getCurrentSite()
        val device = this.device
        if (user != null && currentSite != null && device != null) {
            fillFormFields(user, currentSite, device)
        }
    }

    /**
     * While loading, the progress bar shows, and the trash and toolbar buttons stop taking taps,
     * which blocks repeated saves or deletes during a request. INVISIBLE keeps the progress bar's
     * space in the layout.
     */
    fun setFormLoading(loading: Boolean) {
        if (progress != null) {
            progress?.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        }
        trash?.isClickable = !loading
        setToolbarClickable(!loading)
    }

    /**
     * The three button hooks below all default to false. Subclasses override them to show the
     * close button and to show and enable the power button.
     */
    protected open fun hasCloseButton(): Boolean {
        return false
    }

    protected open fun isPowerButtonVisible(): Boolean {
        return false;
    }

    protected open fun isPowerButtonAvailable(): Boolean {
        return false
    }

    /**
     * Extends the parent's toolbar toggle to the power button, which the parent does not know
     * about.
     */
    override fun setToolbarClickable(clickable: Boolean) {
        super.setToolbarClickable(clickable)
        activity?.let {
            val power = it.findViewById<View>(R.id.toolbar_power);
            if (power != null) power.isClickable = clickable
        }
    }

    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)

        // The local copy lets the nullable property be smart-cast inside the check.
        var deviceId = deviceId
        if (deviceId != null) {
            var currentSite = LorvivikProtect.getCurrentSite()
            var device = currentSite?.getDevice(deviceId)
            // The screen closes only when a site is loaded and it no longer contains this device.
            // A missing site leaves the screen open.
            if (currentSite != null && device == null) {
                lorvivikActivity?.onBackPressedSafe()
            }
        }

    }

    /**
     * Fills the form with the given device; subclasses provide the actual fields.
     */
    protected open fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Maps a seekbar step to a tempo in steps of 5 starting at 5. For example, progress 0 gives 5
     * and progress 3 gives 20.
     */
    fun getTempoValueFromSeekbarProgress(seekbarProgress: Int): Int {
        return seekbarProgress * 5 + 5;
    }

    /**
     * Inverse of the mapping above, using integer division. Tempo 20 gives 3, tempo 22 rounds down
     * to 3, and any tempo from 1 to 9 gives 0.
     */
    fun getSeekbarProgressFromTempoValue(tempoValue: Int): Int {
        return (tempoValue - 5) / 5;
    }

    /**
     * The Wi-Fi change dialog opens when the device is offline, or when it is online and the site
     * is exactly "disarmed". An online device on a site in any other security level gets an error
     * snackbar instead. The dialog's negative button only dismisses it.
     */
    protected fun changeWifiChecks(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice, positiveListener: DialogInterface.OnClickListener) {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_WifiChange, device)
        if (!device.status.isOnline) {
            showWifiChangeDialog(positiveListener, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        } else if (currentSite.securityLevel != "disarmed") {
            lorvivikActivity?.snackbarError(getString(R.string.CI_001_error_site_not_disarmed), null)
        } else {
            showWifiChangeDialog(positiveListener, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        }
    }

    protected fun deleteDeviceConfirmation(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_Delete, device)
        // Deletion is blocked only for "armed" and "partial". Any other level goes on to
        // confirmation, which is looser than the Wi-Fi check's test for exactly "disarmed".
        if (TextUtils.equals(currentSite.securityLevel, "armed") || TextUtils.equals(currentSite.securityLevel, "partial")) {
            lorvivikActivity?.snackbarError(getString(R.string.error_site_not_disarmed), null)
        } else {
            var message: String?
            if (currentSite.masterDevice != null && device.deviceId == currentSite.masterDevice?.deviceId) {
                if (device is LorvivikProtectLink) {
                    message = resources.getString(R.string.ConfirmDeleteLink)
                } else if (device is LorvivikProtectAllInOne) {
                    message = resources.getString(R.string.aio_settings_delete_master)
                } else {
                    message = resources.getString(R.string.MI_001_txtConfirmDeleteDevice)
                    message = String.format(message, device.label)
                }
            } else {
                message = resources.getString(R.string.MI_001_txtConfirmDeleteDevice)
                message = String.format(message, device.label)
            }
            // message is assigned on every branch above, so the non-null assertion holds. The
            // cancel listener is null, so cancelling just closes the dialog.
            DialogHelper.displayDestructiveCustomDialog(activity, message!!, R.string.settings_delete_device, R.string.btnCancel, false,
                    DialogInterface.OnClickListener { _, _ ->
                        LorvivikProtect.getApi().user.deviceUninstall(currentSite.siteId, device.deviceId).subscribe(
                                object : ApiCallback<Any>() {
                                    override fun onApiError(ex: ApiException) {
                                        handleServerFailure(ex)
                                    }

                                    override fun onApiLoading(loading: Boolean) {
                                        setFormLoading(loading)
                                    }

                                    override fun getTag(): String {
                                        return "Buzz/ValidateFragment"
                                    }
                                }
                        )
                    }, null, null
            )
        }
    }

    /**
     * The caller's listener handles the confirming button and the second listener handles the
     * other button. changeWifiChecks passes one that only dismisses the dialog.
     */
    private fun showWifiChangeDialog(onChangeListener: DialogInterface.OnClickListener, other: DialogInterface.OnClickListener) {
        DialogHelper.displayCustomDialog(activity,
                R.string.Setting_BzPlug_wifi_chng_modal,
                R.string.popup_logout_yes,
                R.string.popup_logout_no,
                true,
                onChangeListener, other, null
        )
    }

    /**
     * Hook fed by the view model's deviceActionSuccessEvent stream. The flag tells whether the
     * action was a reboot. The base version does nothing.
     */
    open fun onDeviceActionSuccess(isReboot: Boolean) {

    }
}

/*
 * Shows and edits a camera's motion detection settings: a three-step sensitivity slider, an on/off
 * switch and a detection-zone preview. fillFormFields copies the device's global settings into the
 * views while listenerBypass is set, so the slider and switch listeners do not send those values
 * back. User changes go through updateSettings as a deviceChangeSettings request for the current
 * site. When the view is created, the zone thumbnail is drawn and a snapshot request redraws it
 * when it succeeds, and four views are routed by action number to level changes, the info dialog
 * or finishing installation. Editing zones opens a separate edit fragment, but only when the
 * camera is online with its shutter open; when it is online with privacy on, a dialog offers to
 * open the shutter.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import kotlinx.android.synthetic.main.fragment_device_galtalor_camera_detection_layout.*
import org.greenrobot.eventbus.EventBus

class DeviceSettingsLorvivikProtectCameraDetectionFragment : AbstractDeviceSettingsFragment() {

    override fun getTitle(): Int
        = R.string.settings_motiondetection_firstTitle

    override fun getLayout() = R.layout.fragment_device_galtalor_camera_detection_layout

    /* ---------- Lifecycle ---------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detection_know_more.text = getString(R.string.learn_more)

        // A click on the zone container does anything only when both a device and a current site
        // exist.
        detection_zones_container.setDisplayMode(View.OnClickListener {
            device?.let { device ->
                LorvivikProtect.getCurrentSite()?.let { currentSite ->
                    onEditClick(currentSite, device)
                }
            }
        })

        (device as? LorvivikProtectDeviceVideo)?.apply {
            // Draws the stored snapshot, or black, right away, then asks for a new one that
            // SnapshotCallback draws on success; devices that are not video skip both steps.
            setSnapshotThumbnail(this)
            LorvivikProtect.getApi().video.requestSnapshot(this)
                    .subscribe(SnapshotCallback(this, this@DeviceSettingsLorvivikProtectCameraDetectionFragment))
        }

        // These action numbers must match the branches in ActionClickListener.onClick.
        cat.setOnClickListener(ActionClickListener(0, this))
        fish.setOnClickListener(ActionClickListener(1, this))
        detection_know_more.setOnClickListener(ActionClickListener(2, this))
        btn_ok.setOnClickListener(ActionClickListener(3, this))

    }

    /**
     * The listeners are attached only after the restored view state is applied, so a restored
     * switch or slider position does not send a settings request.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        sensitivity2.onSlideListener = onSlideListener
        switch_motion.setOnCheckedChangeListener(checkedListener)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_MotionDetection, this.device)
    }

    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        fillFormFields()
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // The OK button is hidden inside the dashboard and shown in any other host activity.
        btn_ok.visibility = if (activity is DashboardActivity) View.GONE else View.VISIBLE

        install_camera_first_text.setText(if (isInstall) R.string.install_camera_first_settings_text else R.string.Mdetection_description1)
        // Devices that are not video stop here, so the slider, switch and zones keep whatever they
        // showed before.
        if (device !is LorvivikProtectDeviceVideo) return

        // Suppresses the slider and switch listeners while the device's values are pushed into the
        // views.
        listenerBypass = true
        // Only 60 and 80 map to the ends; any other value, such as 70 or 75, shows the middle
        // step, and choosing the middle again would send 70.
        sensitivity2.index = when (device.settings.global.sensitivity) {
            60 -> 0
            80 -> 2
            else -> 1
        }
        sensitivity2.invalidate()

        switch_motion.isChecked = device.settings.global.isDetectionEnabled
        motion_optional_settings.visibility = if (device.settings.global.isDetectionEnabled) View.VISIBLE else View.GONE

        // Offline is checked first; an online camera whose shutter is not open falls through to
        // privacy mode.
        if (!device.status.isOnline) {
            detection_zones_container.setOfflineMode()
        } else if (device.status.isOnlineWithShutterOpen) {
            detection_zones_container.setPreviewMode()
        } else {
            detection_zones_container.setPrivacyMode()
        }

        detection_zones_container.fillCases(device.settings.global.detectionRegions)

        listenerBypass = false
    }

    /* ---------- Listeners ---------- */

    private var listenerBypass = false

    /**
     * Receives an index from 0 to 2, either from the slider or from the lower and increase
     * buttons, and sends one setting per call.
     */
    private val onSlideListener = { index: Int ->
        if (!listenerBypass) {
            val settings = UpdaterDeviceSettings()
                    .setSensitivity(getSensitivity(index))
            updateSettings(settings)
        }
    }

    // Maps the slider position to the sensitivity value sent to the device
    private fun getSensitivity(index: Int): Int {
        // Inverse of the mapping in fillFormFields for the two ends; the middle step always sends
        // 70.
        return when (index) {
            0 -> 60
            2 -> 80
            else -> 70
        }
    }

    private val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (!listenerBypass) {
            // The optional settings are shown or hidden at once, before the request completes.
            motion_optional_settings.visibility = if (isChecked) View.VISIBLE else View.GONE
            updateSettings(UpdaterDeviceSettings().setDetectionEnabled(isChecked))
        }
    }

    /**
     * Does nothing when there is no current site or device; the callback only drives the loading
     * state and reports errors.
     */
    private fun updateSettings(settings: UpdaterDeviceSettings) {
        val currentSite = LorvivikProtect.getCurrentSite()
        val device = device
        if (currentSite != null && device != null) {
            LorvivikProtect.getApi().user.deviceChangeSettings(currentSite.siteId, device.deviceId, settings).subscribe(UpdateSettingsCallback(currentSite, this, settings))
        }
    }

    fun setSnapshotThumbnail(device: LorvivikProtectDeviceVideo) {
        // A missing snapshot file gives a black placeholder instead of an image.
        val f = device.validSnapshotFile
        if (f != null) {
            detection_zones_container.setThumbnailDrawable(Drawable.createFromPath(f.absolutePath))
        } else {
            detection_zones_container.setThumbnailDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black)))
        }
    }

    private fun lowerDetectionLevel() {
        // Clamped at 0, so pressing at the lowest step still sends 60 again: for example, 0
        // becomes -1, which is clamped back to 0.
        val index = sensitivity2.index - 1
        sensitivity2.index = Math.max(0, index)
        onSlideListener.invoke(Math.max(0, index))
    }

    private fun increaseDetectionLevel() {
        // Clamped at 2, so pressing at the highest step sends 80 again.
        val index = sensitivity2.index + 1
        sensitivity2.index = Math.min(2, index)
        onSlideListener.invoke(Math.min(2, index))
    }

    private fun openShutter(site: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // OpenShutterCallback only shows loading and reports errors; nothing here refreshes the
        // form.
        LorvivikProtect.getApi().video.toggleShutter(true, site.siteId, device.deviceId).subscribe(OpenShutterCallback(this))
    }

    private fun onEditClick(site: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // The privacy case is checked first; a camera that is offline, or online with neither case
        // true, leaves the click without effect.
        if (device.status.isOnline && device.status.isPrivacyEnabled) {
            DialogHelper.displayCustomDialog(activity, getString(R.string.motiondetection_zones_privacy),
                    R.string.BV_001_privacy_activated,
                    R.string.btn_open, R.string.btnCancel, 0, true,
                    { _, _ -> openShutter(site, device) }, null, null)
        } else if (device.status.isOnlineWithShutterOpen) {
            activity?.let {
                // Only the install host passes isInstall on to the edit fragment; a host activity
                // of any other type leaves the click without effect.
                if (it is InstallCameraActivity) {
                    it.changeFragment(newInstance(
                            DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java,
                            device,
                            isInstall
                    ))
                } else if (it is DashboardActivity) {
                    it.changeFragment(newInstance(
                            DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java,
                            device
                    ))
                }
            }
        }
    }

    private fun openMoreInfo() {
        AnalyticsHub.instance.event(R.string.Btn_Device_Settings_MotionDetection_MoreInfo)
        // The dialog argument tells it whether the device is an all-in-one.
        fragmentManager?.let { fragmentManager ->
            DeviceSettingsCameraDetectionInfoDialog.newInstance(device is LorvivikProtectAllInOne).show(fragmentManager, "Buzz/ValidateFragment")
        }
    }

    private fun finishInstallation() {
        // Pops the back stack, then posts a "button.done" install event on the default bus.
        fragmentManager?.popBackStack()
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault())
    }

    /* ---------- Callbacks ---------- */

    private class OpenShutterCallback internal constructor(fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment) : ApiCallback<Any>() {

        /**
         * Callbacks keep a strong reference to the fragment until the request finishes.
         */
        private val fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment = fragment

        override fun onApiError(ex: ApiException) {
            // Errors go to the fragment's shared server failure handling.
            fragment.handleServerFailure(ex)
        }

        override fun onApiLoading(isLoading: Boolean) {
            // Drives the form's loading state for the duration of the shutter request.
            fragment.setFormLoading(isLoading)
        }

        override fun getTag(): String {
            // The three callbacks share this tag, which is also the tag used for the info dialog.
            return "Buzz/ValidateFragment"
        }
    }

    private class SnapshotCallback internal constructor(private val mVideo: LorvivikProtectDeviceVideo, fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment) : ApiCallback<Boolean>() {

        private val fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment = fragment

        override fun onApiSuccess(t: Boolean?) {
            // The Boolean result is not checked; any success redraws from the device's current
            // snapshot file.
            fragment.setSnapshotThumbnail(mVideo)
        }

        override fun onApiError(ex: ApiException) {
            fragment.handleServerFailure(ex)
        }

        override fun getTag(): String {
            return "Buzz/ValidateFragment"
        }
    }

    private class UpdateSettingsCallback internal constructor(site: LorvivikProtectSite, fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment, settings: UpdaterDeviceSettings) : ApiCallback<Any>() {

        private val fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment = fragment

        override fun onApiError(ex: ApiException) {
            fragment.handleServerFailure(ex)
        }

        override fun onApiLoading(loading: Boolean) {
            // Drives the form's loading state while the settings request runs.
            fragment.setFormLoading(loading)
        }

        override fun getTag(): String {
            return "Buzz/ValidateFragment"
        }
    }

    private class ActionClickListener(private val action: Int, private val fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            // 0 lowers the level, 1 raises it, 2 opens the info dialog and 3 finishes
            // installation; any other value does nothing.
            when (action) {
                0 -> fragment.lowerDetectionLevel()
                1 -> fragment.increaseDetectionLevel()
                2 -> fragment.openMoreInfo()
                3 -> fragment.finishInstallation()
            }
        }
    }

    companion object
}

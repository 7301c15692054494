/*
 * Lets the user redraw a video camera's detection regions over a snapshot thumbnail and save them.
 * fillFormFields loads the saved regions into the regions widget, shows the stored snapshot, then
 * asks for a fresh one whose SnapshotRequestCallback redraws the thumbnail. Every widget edit runs
 * regionsChangeListener, which shows or hides the error message and enables or dims the validate
 * button. A click on validate sends the widget's current regions as a settings update for the
 * current site, and ValidateCallback handles loading, failure and leaving the screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsLorvivikProtectCameraDetectionEditFragment : AbstractDeviceSettingsFragment() {

    // Enables validation only when the regions differ from the saved ones and at least one case is active
    private val regionsChangeListener = Runnable {
        // The regions are read fresh from the widget on each edit and compared with the device's
        // saved global settings; the !! throws if that device has no global settings.
        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).toRegions().let { regions ->
            device?.let {
                // Because this compares against the saved value, undoing every edit back to the
                // original layout disables the button again.
                val hasChanged = it.settings.global!!.detectionRegions != regions
                val isValid = regions.hasOneCaseActive()
                // INVISIBLE rather than GONE keeps the message's space reserved, so the layout
                // does not shift as it toggles.
                requireView().findViewById<TextView>(R.id.error_msg).visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                updateValidateButton(hasChanged && isValid)
            }
        }
    }

    /**
     * A disabled button is also drawn at half opacity, so both properties must be changed
     * together.
     */
    private fun updateValidateButton(enable: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.btn_validate).isEnabled = enable
        requireView().findViewById<AppCompatButton>(R.id.btn_validate).alpha = if(enable) 1f else 0.5f
    }

    @StringRes
    override fun getTitle(): Int
        = R.string.Setting_BzCamera_detection_enabled

    @LayoutRes
    override fun getLayout(): Int
        = R.layout.fragment_device_galtalor_camera_detection_edit_layout


    /**
     * Public because SnapshotRequestCallback calls it again once a fresh snapshot arrives; with no
     * valid snapshot file the widget gets a solid colour instead.
     */
    fun showSnapshotThumbnail(device: LorvivikProtectDeviceVideo) {
        val snapshotFile = device.validSnapshotFile
        if (snapshotFile != null) {
            val instance = BitmapFactory.Options()
            // A sample size of 2 decodes at half width and height, a quarter of the pixels; a
            // 1920x1080 snapshot becomes 960x540. Decoding can still throw OutOfMemoryError, which
            // both callers catch.
            instance.inSampleSize = 2
            val sImg = BitmapFactory.decodeFile(snapshotFile.absolutePath, instance)
            requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setThumbnailBitmap(sImg)
        } else {
            requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setThumbnailDrawable(
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.text_black)))
        }
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // Devices that are not video cameras leave the form untouched.
        val camera = device as? LorvivikProtectDeviceVideo
        if (camera != null) {

            requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).fillCases(camera.settings.global!!.detectionRegions)

            // If decoding runs out of memory, the error is swallowed and the widget keeps whatever
            // thumbnail it already had.
            try {
                showSnapshotThumbnail(camera)
            } catch (exception: OutOfMemoryError) {

            }

            // The stored snapshot is shown first so the screen is not empty while the newer one is
            // requested.
            LorvivikProtect.getApi()
                .video
                .requestSnapshot(camera)
                .subscribe(
                    SnapshotRequestCallback(
                        camera,
                        this
                    )
                )
        }
    }

    /**
     * Inside the installation activity, back pops its back stack and reports the event as handled;
     * elsewhere the base class decides.
     */
    public override fun onBackPressedDelegate(): Boolean {
        return when (activity) {
            is InstallSocActivity -> {
                (activity as InstallSocActivity).popBackStackSafe()
                true
            }
            else -> {
                super.onBackPressedDelegate()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setPreviewMode()
        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setEditionMode()
        // The button starts disabled, so nothing can be sent until an edit produces a valid
        // change.
        updateValidateButton(false)

        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setUpdateListener(this.regionsChangeListener)

        requireView().findViewById<AppCompatButton>(R.id.btn_validate).setOnClickListener {
            // Only a video device with a current site sends anything; in any other case the click
            // does nothing.
            device?.let { device ->
                if (device is LorvivikProtectDeviceVideo) {
                    LorvivikProtect.getCurrentSite().let { site ->
                        if (site != null) {
                            LorvivikProtect.getApi()
                                .user
                                .deviceChangeSettings(
                                    site.siteId,
                                    device.deviceId,
                                    UpdaterDeviceSettings().setDetectionRegions(requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).toRegions())
                                )
                                .subscribe(ValidateCallback(device, this))

                        }
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

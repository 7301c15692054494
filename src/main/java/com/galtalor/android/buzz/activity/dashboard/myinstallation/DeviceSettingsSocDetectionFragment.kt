/*
 * Shows a camera's motion detection settings: a detection zones widget with a thumbnail, a link to
 * more information and an entry to the sensitivity screen. initViewModel gets a view model keyed
 * by the class name and initialises it with install mode, current site, device, user and the human
 * detection feature flag. onViewCreated subscribes to the view model's error, preview refresh and
 * thumbnail refresh events. A preview refresh rebuilds the widget through fillFormFields from the
 * view model's current user, site and device. If viewModel is still null when the view is created,
 * these subscriptions and the thumbnail steps are skipped.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.disposables.Disposable

class DeviceSettingsSocDetectionFragment : AbstractDeviceSettingsFragment() {

    override fun getTitle(): Int
            = R.string.settings_motiondetection_firstTitle

    /**
     * Used both as the view model key and as the tag of the info dialog.
     */
    private val tag: String = javaClass.simpleName
    /**
     * Set in initViewModel, and null until then.
     */
    private var viewModel: DeviceSettingsSocDetectionFragmentViewModel? = null
    private var thumbnailDisposable: Disposable? = null

    /**
     * Mise à jour des informations que l'on peut afficher uniquement via l'[LorvivikProtectDevice].
     */
    private fun invalidatePreviewScreen() {
        // Each of user, device and site must be present in the view model, or the preview is left
        // as it is.
        val lorvivikProtectUser = viewModel?.currentUser ?: return
        val lorvivikProtectDevice = viewModel?.currentDevice ?: return
        val lorvivikProtectSite = viewModel?.currentSite ?: return
        fillFormFields(lorvivikProtectUser, lorvivikProtectSite, lorvivikProtectDevice)
    }

    override fun fillFormFields(
            user: LorvivikProtectUser,
            currentSite: LorvivikProtectSite,
            device: LorvivikProtectDevice
    ) {
        // A tap on the widget always goes to onEditClick with the site and device given here.
        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setDisplayMode {
            onEditClick(currentSite, device)
        }

        when {
            // Order matters: an offline camera gets offline mode whatever its shutter state. An
            // online camera with the shutter open gets preview mode. Any other online state gets
            // privacy mode.
            !device.status.isOnline -> {
                requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setOfflineMode()
            }
            device.status.isOnlineWithShutterOpen -> {
                requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setPreviewMode()
            }
            else -> {
                requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setPrivacyMode()
            }
        }

        requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).fillCases(
                device.settings.global.detectionRegions
        )

        // The view model receives the detection-enabled and human-detection flags from the global
        // settings.
        viewModel?.fillFormFields(device.settings.global.isDetectionEnabled, device.settings.global.isHumanDetectEnabled)
    }

    /**
     * The dialog's confirm action calls openShutter. The edit fragment goes through
     * InstallSocActivity with isInstall. When that call yields null, for example because the host
     * is not an InstallSocActivity, it goes through DashboardActivity without isInstall.
     */
    private fun onEditClick(site: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // Si la camera est offline, il ne se passera rien
        if (device.status.isOnline && device.status.isPrivacyEnabled) {
            // Le mode privacy est actif, donc rien à afficher, on propose de désactiver le mode privacy afin d'éditer les zones.
            DialogHelper.displayCustomDialog(
                    activity,
                    getString(R.string.motiondetection_zones_privacy),
                    R.string.BV_001_privacy_activated,
                    R.string.btn_open, R.string.btnCancel, 0, true,
                    { _, _ -> viewModel?.openShutter(site, device) }, null, null
            )
        } else if (device.status.isOnlineWithShutterOpen) {
            // Sinon on s'apprête à afficher l'image, donc on dégage sur la vue pleinnecran
            (activity as? InstallSocActivity)?.changeFragment(
                    newInstance(DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java, device, isInstall)
            )
                    ?: (activity as? DashboardActivity)?.changeFragment(
                            newInstance(DeviceSettingsLorvivikProtectCameraDetectionEditFragment::class.java, device)
                    )
        }
    }

    /**
     * Uses the snapshot file when validSnapshotFile is non-null, otherwise a plain black drawable
     * as a placeholder.
     */
    private fun updateThumbnail(device: LorvivikProtectDeviceVideo) {
        (device.validSnapshotFile)?.also {
            requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setThumbnailDrawable(Drawable.createFromPath(it.absolutePath))
        } ?: run {
            requireView().findViewById<CameraDetectionRegionsWidget>(R.id.detection_zones_container).setThumbnailDrawable(
                    ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black))
            )
        }
    }

    /**
     * Exactly one of the back and close buttons applies, because this returns the inverse of
     * hasCloseButton.
     */
    override fun hasBackButton(): Boolean {
        return !hasCloseButton()
    }

    /**
     * The close button is shown only inside the installation flow.
     */
    override fun hasCloseButton(): Boolean {
        return activity is InstallSocActivity
    }

    override fun getLayout(): Int
        = R.layout.fragment_device_soc_detection

    /**
     * Logs the screen event on each resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        with(AnalyticsHub.instance) {
            event(R.string.Screen_Device_Settings_MotionDetection, device)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the info button event, then shows the info dialog under this class's name.
        requireView().findViewById<TextView>(R.id.learn_more).setOnClickListener({
            with(AnalyticsHub.instance) {
                event(R.string.Btn_Device_Settings_MotionDetection_MoreInfo)
            }

            DeviceSettingsSocDetectionInfoDialog().show(parentFragmentManager, tag)
        })

        // Server errors reported by the view model go to the base fragment's failure handling.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }

        // The view model asks for the preview to be rebuilt after it changes device state, such as
        // opening the shutter.
        viewModel?.invalidatePreviewScreenEvent.subscribe(compositeDisposable) {
            invalidatePreviewScreen()
        }

        (viewModel?.currentDevice as? LorvivikProtectDeviceVideo)?.also { video ->
            updateThumbnail(video)
            // This subscription is not added to compositeDisposable, which ends at pause; it is
            // disposed with the view. The cast assumes every refreshed device is a video device.
            thumbnailDisposable = viewModel?.refreshThumbnailFromCacheEvent?.subscribe {
                updateThumbnail(it as LorvivikProtectDeviceVideo)
            }

            // The refresh subscription is made before this request, so a refresh event emitted
            // after the request is caught.
            viewModel?.requestSnapshot(video)
        }

        // The sensitivity screen gets true as its third argument whenever the host is not a
        // DashboardActivity, matching the isInstall argument used in onEditClick.
        viewModel?.currentDevice?.also { currentDevice ->
            requireView().findViewById<LinearLayout>(R.id.container_sensibility).setOnClickListener {
                lorvivikActivity?.changeFragment(
                        newInstance(
                                DeviceSettingsSocSensibility::class.java, currentDevice,
                                activity !is DashboardActivity
                        )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the thumbnail subscription, which would otherwise keep calling requireView after
        // the view is gone.
        thumbnailDisposable?.dispose()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment and keyed by the simple class name, so a re-created view gets
        // the same instance.
        viewModel = ViewModelProvider(this).get(
                tag,
                DeviceSettingsSocDetectionFragmentViewModel::class.java
        )
        // The human detection flag is worked out once here from the feature check for the current
        // site.
        viewModel?.init(
                activity is InstallSocActivity,
                LorvivikProtect.getCurrentSite(),
                device,
                LorvivikProtect.getData().user,
                LorvivikProtectFeature.HUMAN_DETECTION.isEnabled(LorvivikProtect.getCurrentSite()
                ))
        // Handed back to the base fragment.
        return viewModel
    }
}

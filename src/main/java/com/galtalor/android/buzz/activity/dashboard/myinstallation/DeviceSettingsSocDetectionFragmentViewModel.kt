/*
 * Backs a detection settings screen with data-binding observables the view reads, and Rx subjects
 * it subscribes to for preview and thumbnail refreshes. init must run first: it resets the form
 * flag, sets texts and visibilities, starts listening for shutter-open socket messages and creates
 * the human-detection switch, which fillFormFields then uses. Once fillFormFields has set the
 * switches from current values, toggling either switch sends a single-field settings update
 * through updateSettings. openShutter and requestSnapshot call the video API directly, and
 * requestSnapshot emits the device on refreshThumbnailFromCacheEvent when the snapshot succeeds.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.addDispose
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import org.greenrobot.eventbus.EventBus
import app.common.helpers.CommonHelpers

class DeviceSettingsSocDetectionFragmentViewModel : LorvivikViewModel(TAG) {

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a view that subscribes
     * after a shutter-open message still gets the invalidate signal.
     */
    val invalidatePreviewScreenEvent = BehaviorSubject.create<Boolean>()
    val refreshThumbnailFromCacheEvent = BehaviorSubject.create<LorvivikProtectDeviceVideo>()
    val detectionTxt = ObservableInt(R.string.settings_motiondetection_description1)
    val learnMoreVisibility = ObservableBoolean(false)
    val motionOptionalSettingsVisibility = ObservableBoolean(true)
    val progressBarVisibility = ObservableBoolean(false)
    val buttonOkVisibility = ObservableBoolean(false)
    val switchMotionChecked = ObservableBoolean(false)
    val hasFeatureHumanDetect = ObservableBoolean(false)
    /**
     * Created in init, so reading it before init, for example from fillFormFields, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var switchHumanDetectBeta: TitleSwitchCellViewModel
    // Settings changes are only sent to the API once the form has been filled
    private var formReady = false
    /**
     * Whether the device supports human detection, as passed to init; combined with the motion
     * switch state to decide hasFeatureHumanDetect.
     */
    private var humanDetectEnabled = false

    /**
     * Sends only the fields set on new, and does nothing if the current site, device, API or its
     * user is null; the progress bar follows the call's loading state.
     */
    private fun updateSettings(new: UpdaterDeviceSettings) {
        currentSite?.let { site ->
            currentDevice?.let { device ->
                galtalorApi?.let { api ->
                    api.user?.deviceChangeSettings(site.siteId, device.deviceId, new)?.subscribe(object :
                            ApiCallbackViewModel<Any>() {
                        override fun onApiLoading(loading: Boolean) {
                            progressBarVisibility.set(loading)
                        }
                    })
                }
            }
        }
    }

    fun fillFormFields(isDeviceDetectionEnabled: Boolean, isHumanDetectEnabled: Boolean) {
        switchMotionChecked.set(isDeviceDetectionEnabled)
        switchHumanDetectBeta.checked.onNext(isHumanDetectEnabled)
        motionOptionalSettingsVisibility.set(isDeviceDetectionEnabled)
        // Uses the flag stored by init, so with humanDetectEnabled true but detection off the
        // human-detect row stays hidden.
        hasFeatureHumanDetect.set(humanDetectEnabled && motionOptionalSettingsVisibility.get())
        // Set after the switches are written, so any callback they trigger while filling still
        // sees formReady false and sends nothing.
        formReady = true
    }

    fun init(isInstallSocActivity: Boolean, site: LorvivikProtectSite?, device: LorvivikProtectDevice?, user: LorvivikProtectUser?, isHumanDetectEnabled: Boolean) {
        super.init(device, site, user)
        // Reset so that a repeated init sends no settings until fillFormFields runs again.
        formReady = false
        learnMoreVisibility.set(!isInstallSocActivity)
        detectionTxt.set(if (isInstallSocActivity) R.string.install_soc_motion_description else R.string.settings_motiondetection_description1)
        motionOptionalSettingsVisibility.set(true)
        buttonOkVisibility.set(isInstallSocActivity)
        // motionOptionalSettingsVisibility was just set to true, so this equals
        // isHumanDetectEnabled.
        hasFeatureHumanDetect.set(isHumanDetectEnabled && motionOptionalSettingsVisibility.get())
        humanDetectEnabled = isHumanDetectEnabled
        // Refresh the preview when the shutter of a camera on the current site opens
        LorvivikProtect.getWebSocketObservableForCurrentSite()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { wsMsg -> wsMsg.siteId == currentSite?.siteId }
                .filter { wsMsg -> wsMsg.key == "camerastatus.shutter.open" }
                .subscribe { wsMsg ->
                    invalidatePreviewScreenEvent.onNext(true)
                }
                .addDispose(compositeDisposable)
        // The initial checked state comes from the device's stored setting, and is false when the
        // device or any part of that chain is null.
        switchHumanDetectBeta = TitleSwitchCellViewModel(R.string.soc_humandetection_title, R.string.soc_humandetection_subtitle, R.color.primary, device?.settings?.global?.isHumanDetectEnabled
                ?: false) { selected ->
            if (formReady) {
                updateSettings(UpdaterDeviceSettings().setHumanDetectEnabled(selected))
            }
        }
    }

    fun onButtonOkClick() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
    }


    /**
     * The visibility flags update even before the form is ready, but the API is only called
     * afterwards; for example, unchecking hides the optional settings and the human-detect row
     * together.
     */
    fun onSwitchMotionCheckedChange(isChecked: Boolean) {
        motionOptionalSettingsVisibility.set(isChecked)
        hasFeatureHumanDetect.set(humanDetectEnabled && isChecked )
        if (formReady) {
            updateSettings(UpdaterDeviceSettings().setDetectionEnabled(isChecked))
        }
    }

    fun openShutter(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        LorvivikProtect.getApi().video.toggleShutter(true, currentSite.siteId, device.deviceId)
                .subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(loading)
                    }
                })
    }

    /**
     * The thumbnail refresh is signalled only through onApiSuccess, and the Boolean result itself
     * is not checked.
     */
    fun requestSnapshot(videoDevice: LorvivikProtectDeviceVideo) {
        LorvivikProtect.getApi().video.requestSnapshot(videoDevice).subscribe(object : ApiCallbackViewModel<Boolean>() {
            override fun onApiSuccess(result: Boolean?) {
                refreshThumbnailFromCacheEvent.onNext(videoDevice)
            }
        })
    }

    companion object {
        const val TAG = "SettingsSocDetectionVM"
    }
}

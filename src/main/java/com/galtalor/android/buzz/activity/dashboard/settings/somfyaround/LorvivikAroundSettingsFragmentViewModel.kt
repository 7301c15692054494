/*
 * Runs a settings screen that toggles a per-site feature through a switch, shows the master
 * device's status, and runs a timed test on it. init subscribes to websocket messages and builds
 * the UI from the current site, and onDataUpdate rebuilds the UI whenever site data arrives.
 * Turning the switch on calls updateSite, then launchTest sends a "test_mfa" device action and
 * starts a 20-second countdown. A nonzero quality percent, an "mfa.test.success" message or the
 * end of the timer clears isTestingUnderWay. updateUiForSite reads that flag to choose between the
 * progress layout and the test-button layout.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround

import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorCurrentService
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.text.ParseException

class LorvivikAroundSettingsFragmentViewModel : LorvivikViewModel(LorvivikAroundSettingsFragmentViewModel.TAG) {

    companion object {
        const val TAG = "LorvivikAroundSettingsFragmentVM"
    }

    // Switch cell view model
    lateinit var lorvivikAroundSwitchCellViewModel: TitleSwitchCellViewModel


    // region PROPERTY

    private var webSocketDisposable: Disposable? = null

    /**
     * When true, LoRaWAN is treated as inactive in both init and onDataUpdate, so the switch and
     * test controls stay usable.
     */
    private var iloBranding: Boolean = false

    /**
     * Set by launchTest and cleared by cancelTest or when the timer finishes; updateUiForSite
     * reads it to decide whether to show the progress bar or the test button.
     */
    var isTestingUnderWay = false

    /**
     * Limits the mid-test device refresh to one per timer run; it is reset when a new test action
     * succeeds.
     */
    private var refreshTriggered = false

    // endregion

    // region EVENTS

    val onMoreInfoEvent = PublishSubject.create<Any>()

    // endregion

    // region OBSERVABLE FIELDS

    val lorvivikAroundSwitchCellVisibility = ObservableInt(View.VISIBLE)
    val lorvivikAroundSwitchCellAlpha = ObservableField(1f)

    /**
     * Shared by the loading callbacks of every API call here, so whichever request reports last
     * decides whether the spinner shows.
     */
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val lorawanInfoVisibility = ObservableInt(View.INVISIBLE)

    val testProgressVisibility = ObservableInt(View.VISIBLE)
    val testButtonVisibility = ObservableInt(View.VISIBLE)

    val lorvivikAroundTestProgress = ObservableInt(50)

    val statusCellViewModel = TitlePendingCellViewModel(R.string.mfa_status,
        TitlePendingCell.State.CUSTOM,
        FormatStringFormats.StringRes(R.string.mfa_status_online_info),
        R.drawable.ic_mfa_ok,
        subtitleVisible = true)

    val statusInfoVisibility = ObservableInt(View.VISIBLE)
    val statusInfo = ObservableInt(R.string.mfa_status_online_info)

    val buttonProgressVisibility = ObservableInt(View.VISIBLE)
    val buttonProgressText = ObservableInt(R.string.mfa_status_check_ongoing)
    val buttonProgressIsClickable = ObservableBoolean(true)

    val testContainerVisibility = ObservableInt(View.VISIBLE)

    // learn more View Model
    val learnMoreViewModel = SimpleLinkButtonCellViewModel(R.string.subscription_offer_bt_more,
        {
            CommonHelpers.emitEmptyEvent(onMoreInfoEvent)
        })

    // endregion

    // region LISTENER

    private val testTimer = object : CountDownTimer(20000, 100) {
        override fun onTick(millisUntilFinished: Long) {
            // Converts the elapsed time into a 0–100 percent; for example, 15000 ms remaining
            // gives (5000 × 100) / 20000 = 25.
            lorvivikAroundTestProgress.set((((20000 - millisUntilFinished) * 100).toFloat() / 20000).toInt())
            // Once less than half the time remains, the device list is refreshed a single time, so
            // the test can end early if the device is already reachable.
            if (refreshTriggered.not() && millisUntilFinished < 10000) {
                refreshTriggered = true
                updateDevices()
            }
        }

        override fun onFinish() {
            // Forces a full bar and clears the flag before a last refresh, since onTick may never
            // report exactly 100.
            lorvivikAroundTestProgress.set(100)
            isTestingUnderWay = false
            updateDevices()
        }
    }
    // endregion

    // region LOGIC

    private fun activateLorvivikAround(isActivated: Boolean) {
        // Without a current site, the switch change is not sent anywhere.
        val site = currentSite ?: return

        val updaterSite = UpdaterSite().setMfaEnabled(isActivated)

        galtalorApi?.user
            ?.updateSite(site.siteId, updaterSite)
            ?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun getTag(): String {
                    return TAG
                }

                override fun onApiLoading(isLoading: Boolean) {
                    progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                }

                override fun onApiSuccess(success: Any) {
                    // Stops any running countdown before a new one starts, and turning the switch
                    // off also stops a test in progress.
                    cancelTest()
                    if (isActivated) {
                        launchTest()
                    }
                }
            })
    }

    private fun updateUiForSite(site: LorvivikProtectSite, isLorawanActivated: Boolean) {
        // A site with no master device leaves every observable at its previous value.
        val masterDevice = site.masterDevice ?: return
        val testEnabled = site.isMfaEnabled

        var formattedDate = ""
        val testTimestamp = masterDevice.status.mfaLastTestAt
        // If the timestamp cannot be parsed, formattedDate stays empty and the "last check"
        // subtitle shows no date.
        try {
            val calendar = Utils.iso8601ToCalendar(testTimestamp)

            val dateFormat = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext())
            val timeFormat = DateFormat.getTimeFormat(ApplicationBuzz.getContext())
            formattedDate = dateFormat.format(calendar.time) + " " + timeFormat.format(calendar.time)

        } catch (e: ParseException) { /* Nothing to do*/
        }

        // The device counts as online for any quality other than 0, which picks the icon, the tint
        // and the info text below.
        val isOnline = masterDevice.status.mfaQualityPercent != 0

        // With LoRaWAN active, the switch is shown unchecked with no callback, dimmed to half
        // opacity, and all test and status areas are hidden.
        if (isLorawanActivated) {
            lorawanInfoVisibility.set(View.VISIBLE)

            testProgressVisibility.set(View.INVISIBLE)
            testButtonVisibility.set(View.GONE)
            // A new switch model is created on every call, replacing the previous instance and its
            // callback.
            lorvivikAroundSwitchCellViewModel = TitleSwitchCellViewModel(R.string.mfa_label, checked = false)
            lorvivikAroundSwitchCellAlpha.set(0.5f)
            testContainerVisibility.set(View.GONE)
            buttonProgressVisibility.set(View.GONE)
            statusInfoVisibility.set(View.GONE)

        } else {
            lorvivikAroundSwitchCellViewModel = TitleSwitchCellViewModel(R.string.mfa_label, checked = testEnabled) { checked ->
                activateLorvivikAround(checked)
            }
            // Also pushes the value through the checked subject, so observers of the model receive
            // the current state.
            lorvivikAroundSwitchCellViewModel.checked.onNext(testEnabled)

            if (testEnabled) {
                // During a test, the status cell shows its pending state and hides its subtitle;
                // otherwise the icon and subtitle come back and the test button is offered.
                if (isTestingUnderWay) {
                    testProgressVisibility.set(View.VISIBLE)
                    testButtonVisibility.set(View.GONE)
                    buttonProgressVisibility.set(View.VISIBLE)
                    statusCellViewModel.stateChanged.onNext(TitlePendingCell.State.PROGRESS)
                    statusCellViewModel.subtitleVisibleChanged.onNext(false)
                    statusInfoVisibility.set(View.INVISIBLE)

                } else {
                    testProgressVisibility.set(View.INVISIBLE)
                    testButtonVisibility.set(View.VISIBLE)
                    buttonProgressVisibility.set(View.GONE)
                    statusCellViewModel.stateChanged.onNext(TitlePendingCell.State.CUSTOM)
                    statusCellViewModel.subtitleVisibleChanged.onNext(true)
                    statusInfoVisibility.set(View.VISIBLE)
                }

                // The subtitle, icon and tint are updated in both branches, so they reflect the
                // latest device data even while a test runs.
                statusCellViewModel.subTitleFormatChanged.onNext(FormatStringFormats.StringSimpleArgument(R.string.mfa_status_last_check, arrayOf(formattedDate)))
                statusCellViewModel.iconChanged.onNext(if (isOnline) R.drawable.ic_mfa_ok else R.drawable.ic_mfa_nok)
                statusCellViewModel.iconTintEvent.onNext(if (isOnline) R.color.primary else R.color.red)
                testContainerVisibility.set(View.VISIBLE)
                statusInfo.set(if (isOnline) R.string.mfa_status_online_info else R.string.mfa_status_offline_info)

            } else {
                // With the feature off, the test container and status info are hidden and only the
                // switch remains.
                testProgressVisibility.set(View.INVISIBLE)
                testButtonVisibility.set(View.GONE)
                testContainerVisibility.set(View.GONE)
                buttonProgressVisibility.set(View.GONE)
                statusInfoVisibility.set(View.INVISIBLE)
            }
        }
    }

    private fun updateDevices() {
        val site = currentSite ?: return

        // The returned items are not read; the check below uses the master device of the site
        // captured when this call was made.
        galtalorApi?.user?.siteDevices(site.siteId)?.subscribe(object : ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectDevice>>() {

            override fun getTag(): String {
                return TAG
            }

            override fun onApiLoading(isLoading: Boolean) {
                progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
            }

            override fun onApiSuccess(galtalorDeviceGaltalorItems: LorvivikProtectItems<LorvivikProtectDevice>) {
                val masterDevice = site.masterDevice
                if (masterDevice != null) {
                    // A nonzero quality means the device answered, so the test ends before the
                    // timer does.
                    if (masterDevice.status.mfaQualityPercent != 0) {
                        cancelTest()
                    }
                }
            }

        })
    }

    /**
     * Clears the flag but does not refresh the UI; the next updateUiForSite call shows the change.
     */
    fun cancelTest() {
        testTimer.cancel()
        isTestingUnderWay = false
    }

    fun init(galtalorCurrentSite: LorvivikProtectSite?, galtalorData: GaltalorData?, iloBranding: Boolean) {

        super.init(null, galtalorCurrentSite, galtalorData?.user)
        this.iloBranding = iloBranding

        // Every call to init creates a new subscription, and onPause disposes of it.
        webSocketDisposable = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wsObject ->
                val wsMsg = wsObject as WsMsg
                // Only the test-success key is handled; every other websocket key is ignored.
                when (wsMsg.key) {
                    "mfa.test.success" -> cancelTest()
                }
            }

        val site = currentSite

        if (site != null) {
            // Branded apps always take the no-LoRaWAN path.
            if (iloBranding.not()) {
                // Services V2
                if (LorvivikProtectFeature.SERVICES_V2.isEnabled(site)) {
                    updateUiForSite(site, site.services.loraEnabled)

                } else {
                    // The callback only supplies a tag, so the result is not handled here; the UI
                    // is built later by onDataUpdate from currentService.
                    galtalorApi?.service?.siteCurrentService(site!!.siteId)
                        ?.subscribe(object : ApiCallbackViewModel<GaltalorCurrentService>() {
                            override fun getTag(): String {
                                return TAG
                            }
                        })
                }
            } else {
                // Branded app: no LoRaWAN
                updateUiForSite(site, false)
            }
        }
    }

    fun launchTest() {
        // The flag is set and the progress reset before the null checks, so if there is no site or
        // master device, the flag stays true until cancelTest runs.
        isTestingUnderWay = true
        lorvivikAroundTestProgress.set(0)

        val site = currentSite
        val masterDevice = site?.masterDevice
        if (currentSite == null || masterDevice == null) return

        currentSite?.let {
            galtalorApi?.user?.deviceAction(it.siteId, masterDevice.deviceId, "test_mfa")
                ?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun getTag(): String {
                        return TAG
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    }

                    override fun onApiSuccess(success: Any) {
                        refreshTriggered = false
                        // The countdown starts only after the device action is accepted; if the
                        // request fails, no timer runs.
                        testTimer.start()
                    }
                })
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops websocket handling while paused; init must run again to resubscribe.
        webSocketDisposable?.dispose()
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)

        // Replaces currentSite with the fresh copy from data. It becomes null when data is null or
        // lacks this site, and then the UI is not touched.
        val site: LorvivikProtectSite? = if (data == null) null else data.getSite(currentSite?.siteId)

        currentSite = site

        currentSite?.let {
            var isLorawanActivated = false
            if (iloBranding.not()) {
                // With services V2, the site's lora flag decides. Otherwise the emergency network
                // decides, but only when it is displayed, and then by its availability. If neither
                // applies, LoRaWAN counts as off.
                isLorawanActivated = when {
                    LorvivikProtectFeature.SERVICES_V2.isEnabled(it) -> it.services.loraEnabled

                    it.currentService != null && it.currentService!!.emergencyNetworkStatus.isDisplayed -> it.currentService!!.emergencyNetworkStatus.isAvailable

                    else -> false

                }
            }
            updateUiForSite(it, isLorawanActivated)
        }
    }
    // endregion
}

/*
 * Backs the smoke detector settings screen by turning a device's data into bindable fields and
 * one-shot events for the fragment. fillFormField passes its arguments to the inherited init and
 * then copies the name, version, last-test date, battery, signal and toggle settings from
 * currentDevice. checkIfNoDiag asks the API for the site's devices and then checks currentDevice's
 * status flags in a fixed order. It emits the first matching State on diagEvent, or testModeEvent
 * when nothing matches. onTrashClicked reports on trashEvent whether the device is the
 * coordinator.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetectorRole
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormat
import java.util.Locale

class DeviceSettingsSmokeDetectorFragmentViewModel : DeviceSettingsFragmentViewModel() {
    val editVersion = ObservableField<String>("")

    /**
     * Holds a bare Any until fillFormField stores a StringReplaceFormatter here; when the
     * last-test timestamp is empty only the visibility changes, so any earlier value stays.
     */
    val lastTest = ObservableField<Any>(Any())

    val lastTestVisibility = ObservableInt(View.GONE)

    /**
     * As a BehaviorSubject it replays the latest level to a subscriber that attaches after
     * fillFormField has run.
     */
    val batteryIndicatorEvent = BehaviorSubject.create<Int>()

    val signalIndicatorEvent = BehaviorSubject.create<Int>()

    val testReminderEnabled = ObservableBoolean(false)

    val extendedAlarmEnabled = ObservableBoolean(false)

    val trashEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val diagEvent: BehaviorSubject<State> = BehaviorSubject.create<State>()
    val testModeEvent: BehaviorSubject<Any> = BehaviorSubject.create<Any>()

    companion object {
        const val TAG: String = "DeviceSettingsSmokeDetectorFragmentVM"
    }

    /**
     * Returns without a request while currentSite is null; otherwise each call starts a new
     * siteDevices request whose progress drives progressBarVisibility.
     */
    fun checkIfNoDiag() {
        val site = currentSite ?: return
        galtalorApi?.user?.apply {
            siteDevices(site.siteId)?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun getTag(): String
                    = TAG

                // The returned value is not read; the checks run against currentDevice. Because
                // let and run are inline, each return leaves onApiSuccess, so the first true flag
                // wins and a null flag counts as false. For example, a device that is both low on
                // battery and lost emits only DiagBattery.
                override fun onApiSuccess(value: Any?) {
                    currentDevice?.status?.isLowBattery?.let {
                        if (it) {
                            diagEvent.onNext(State.DiagBattery)
                            return
                        }
                    }
                    currentDevice?.status?.isDeviceLost?.let {
                        if (it) {
                            diagEvent.onNext(State.DiagLost)
                            return
                        }
                    }
                    currentDevice?.status?.isPoorSignal?.let {
                        if (it) {
                            diagEvent.onNext(State.DiagWeakRadio)
                            return
                        }
                    }
                    // Chamber and mainboard errors map the same way: the coordinator role gives
                    // DiagMasterReplace, and any other role, null included, gives
                    // DiagSlaveReplace.
                    currentDevice?.status?.spSmokeDetectorErrorChamber?.run {
                        if (this) {
                            if (currentDevice?.status?.spSmokeDetectorRole == LorvivikProtectSmokeDetectorRole.coordinator) {
                                diagEvent.onNext(State.DiagMasterReplace)
                            } else {
                                diagEvent.onNext(State.DiagSlaveReplace)
                            }
                            return
                        }
                    }
                    currentDevice?.status?.spSmokeDetectorErrorMainboard?.run {
                        if (this) {
                            if (currentDevice?.status?.spSmokeDetectorRole == LorvivikProtectSmokeDetectorRole.coordinator) {
                                diagEvent.onNext(State.DiagMasterReplace)
                            } else {
                                diagEvent.onNext(State.DiagSlaveReplace)
                            }
                            return
                        }
                    }
                    // Reached only when none of the five status checks returned early.
                    testModeEvent.onNext(Any())
                }

                override fun onApiError(exception: ApiException) {
                    apiErrorEvent.onNext(exception)
                }

                // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
                override fun onApiLoading(loading: Boolean) {
                    if (loading) {
                        progressBarVisibility.set(View.VISIBLE)
                    } else {
                        progressBarVisibility.set(View.INVISIBLE)
                    }
                }
            })
        }
    }

    fun fillFormField(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // init gets the arguments first because the lines below read currentDevice rather than the
        // device parameter.
        init(device, currentSite, user)
        editName.set(currentDevice?.label)
        editVersion.set(currentDevice?.version)
        currentDevice?.status?.run {
            // A null or empty timestamp hides the last-test row and skips the date parsing.
            if (this.spSmokeDetectorLastTestOccurredAt.isNullOrEmpty()) {
                lastTestVisibility.set(View.GONE)
            } else {
                lastTestVisibility.set(View.VISIBLE)
                // The ISO 8601 timestamp goes through Utils.iso8601ToCalendar into a short,
                // locale-dependent date, which then replaces the "%1$s" placeholder in the
                // test-date string resource.
                val format =
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                val formattedDate =
                    format.format(Utils.iso8601ToCalendar(this.spSmokeDetectorLastTestOccurredAt).time)
                lastTest.set(
                    StringReplaceFormatter(
                        R.string.smokedetector_settings_test_date,
                        "%1\$s",
                        formattedDate
                    )
                )
            }
            this.batteryLevel?.let {
                batteryIndicatorEvent.onNext(it.toInt())
            }
            this.rlinkQualityPercent?.let {
                signalIndicatorEvent.onNext(it)
            }
        }
        // A missing settings or global block leaves both switches off.
        testReminderEnabled.set(currentDevice?.settings?.global?.isTestReminderEnabled ?: false)
        extendedAlarmEnabled.set(currentDevice?.settings?.global?.isExtendedAlarmEnabled ?: false)
    }

    /**
     * Emits true for the coordinator role and false for any other; nothing is emitted while
     * currentDevice is null.
     */
    fun onTrashClicked() {
        currentDevice?.let {
            trashEvent.onNext(it.status.spSmokeDetectorRole == LorvivikProtectSmokeDetectorRole.coordinator)
        }
    }
}

/*
 * Loads the human-detection snapshots for the current site and device, wraps each one in an item
 * view model, and sends per-snapshot status choices back to the API. init must run first so that
 * getCurrentSite and getCurrentDevice return values; if they don't, both request methods do
 * nothing. Results reach the UI through two subjects and two observable fields.
 * snapshotListUpdated carries the whole sorted list, snapshotRemoved carries ids to drop,
 * snapshotListSize tracks the count, and progressBarVisibility follows the loading state.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.BehaviorSubject

class HumanDetectionViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "HumanDetectionFragmentViewModelTAG"
    }

    val isInstallSocActivity = ObservableBoolean(false)

    val progressBarVisibility = ObservableBoolean(false)
    val snapshotListSize = ObservableInt(0)

    /**
     * BehaviorSubject replays the latest list to a new subscriber, so a view that subscribes after
     * loading still receives it.
     */
    val snapshotListUpdated: BehaviorSubject<List<GaltalorHumanDetectSnapshotViewModel>> =
        BehaviorSubject.create()
    val snapshotRemoved: BehaviorSubject<String> = BehaviorSubject.create()

    fun init(
        isInstallSocActivity: Boolean,
        site: LorvivikProtectSite?,
        device: LorvivikProtectDevice?
    ) {
        // Stores the device and site in the base view model, passing null as the third argument.
        super.init(device, site, null)
        this.isInstallSocActivity.set(isInstallSocActivity)
    }

    fun retrieveHumanDetectSnapshots() {
        // Site and device must both be set; if either is null, no request is made and no event or
        // count change follows.
        getCurrentSite()?.let {
            getCurrentDevice()?.let { device ->
                LorvivikProtect.getApi().video.humanDetectSnapshots(it.siteId, device.deviceId)
                    .subscribe(object :
                        LorvivikAbstractViewModel.ApiCallbackViewModel<List<GaltalorHumanDetectSnapshot>>() {
                        override fun onApiSuccess(snapshotList: List<GaltalorHumanDetectSnapshot>) {
                            // date is a String, so the newest-first order comes from string
                            // comparison of the dates.
                            snapshotListUpdated.onNext(
                                snapshotList.sortedByDescending { it.date }
                                    .map {
                                        GaltalorHumanDetectSnapshotViewModel(
                                            this@HumanDetectionViewModel,
                                            it
                                        )
                                    }
                                    .toList()
                            )
                            // Uses the raw list size, which equals the number of item view models
                            // emitted above.
                            snapshotListSize.set(snapshotList.size)
                        }

                        // On failure the list is cleared rather than left stale, so observers see
                        // an empty list and a count of zero.
                        override fun onApiError(ex: ApiException) {
                            snapshotListUpdated.onNext(emptyList())
                            snapshotListSize.set(0)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            progressBarVisibility.set(loading)
                        }
                    })
            }
        }
    }

    /**
     * The snapshot is reported as removed whether the request succeeds or fails, so it leaves the
     * list either way.
     */
    fun sendHumanDetectStatus(snapshotId: String, status: HumanDetectStatus) {
        getCurrentSite()?.let {
            getCurrentDevice()?.let { device ->
                LorvivikProtect.getApi().video.sendHumanDetectStatus(
                    it.siteId,
                    device.deviceId,
                    snapshotId,
                    GaltalorHumanDetectStatus(status.choice)
                )
                    .subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {
                        override fun onApiSuccess(result: Any) {
                            snapshotRemoved.onNext(snapshotId)
                            // Keeps the count in step with the removal, so three snapshots become
                            // two.
                            snapshotListSize.set(snapshotListSize.get() - 1)
                        }

                        override fun onApiError(ex: ApiException) {
                            snapshotRemoved.onNext(snapshotId)
                            snapshotListSize.set(snapshotListSize.get() - 1)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            progressBarVisibility.set(loading)
                        }
                    })
            }
        }
    }
}

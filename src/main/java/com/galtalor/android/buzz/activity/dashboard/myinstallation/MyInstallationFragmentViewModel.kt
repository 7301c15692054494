/*
 * Exposes two site-device actions to the installation screen: one fetches the device compatibility
 * list, the other refreshes the site's devices. Each action looks up the current site, calls the
 * API, and turns the callback into events on subjects. Loading state goes to refreshEvent, errors
 * to the inherited apiErrorEvent, and compatibility results to deviceCompatibilityItemsEvent.
 * BehaviorSubject replays the latest value to any observer that subscribes later.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.BehaviorSubject

class MyInstallationFragmentViewModel : LorvivikViewModel(TAG) {

    /**
     * Receives true or false from every request's loading callback, so it tracks whichever request
     * reported last.
     */
    val refreshEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val deviceCompatibilityItemsEvent: BehaviorSubject<List<GaltalorDeviceCompatibility>> = BehaviorSubject.create()

    /**
     * Does nothing when there is no current site or no API object, because each step is
     * null-guarded.
     */
    fun onFabClick() {
        val currentSite = getCurrentSite()
        if (currentSite != null) {
            (getGaltalorApi()?.user as ApiRequestsUserGaltalor?)?.siteDevicesCompatible(currentSite.siteId)?.subscribe(object : ApiCallback<LorvivikProtectItems<GaltalorDeviceCompatibility>>() {
                override fun getTag(): String {
                    return TAG
                }

                override fun onApiLoading(isLoading: Boolean) {
                    refreshEvent.onNext(isLoading)
                }

                override fun onApiError(ex: ApiException) {
                    apiErrorEvent.onNext(ex)
                }

                override fun onApiSuccess(deviceCompatibilityItems: LorvivikProtectItems<GaltalorDeviceCompatibility>) {
                    // Only the item list is published; the LorvivikProtectItems wrapper is
                    // dropped.
                    deviceCompatibilityItemsEvent.onNext(deviceCompatibilityItems.items)
                }
            })
        }
    }

    fun onRefresh() {
        val currentSite = getCurrentSite()
        if (currentSite != null) {
            (getGaltalorApi()?.user as ApiRequestsUserGaltalor?)?.siteDevices(currentSite.siteId)?.subscribe(object : ApiCallback<Any>() {
                override fun getTag(): String {
                    return TAG
                }

                override fun onApiLoading(isLoading: Boolean) {
                    refreshEvent.onNext(isLoading)
                }

                override fun onApiError(ex: ApiException) {
                    apiErrorEvent.onNext(ex)
                }
            })
            // The second request runs only when both features are enabled for this site. Both
            // requests then push to refreshEvent, so its values interleave in whatever order the
            // two calls report.
            if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(currentSite) && LorvivikProtectFeature.IO_RTS_SUPPORT.isEnabled(currentSite)) {
                getGaltalorApi()?.site?.let {
                    it.getDataModelDevices(currentSite.siteId)?.subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return TAG
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            refreshEvent.onNext(isLoading)
                        }

                        override fun onApiError(ex: ApiException) {
                            apiErrorEvent.onNext(ex)
                        }
                    })

                }
            }
        }
    }

    companion object {
        const val TAG = "MyInstallationFragmentViewModel"
    }
}

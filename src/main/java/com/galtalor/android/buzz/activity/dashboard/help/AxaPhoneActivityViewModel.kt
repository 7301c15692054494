/*
 * Requests the configuration of one partner for the given site and exposes the parts the call
 * screen needs. The client number and formatted emergency phone are observable fields, the
 * intervention count and a quit signal are BehaviorSubjects, and a progress flag is also kept.
 * Work is subscribed on a new thread and observed on the main thread, so every field and subject
 * is written from the UI thread. Each init call starts another request.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AxaPhoneActivityViewModel : LorvivikViewModel(TAG) {

    /**
     * Both strings start empty and are set only by a successful response that contains the value.
     * A missing value leaves the earlier one in place.
     */
    val clientNumber = ObservableField("")
    val emergencyPhone = ObservableField("")
    /**
     * Starts true so progress shows before any loading callback arrives. onApiLoading then mirrors
     * the request state.
     */
    val isProgressVisible = ObservableBoolean(true)
    /**
     * Holds the latest count, so a subscriber that arrives after the response still receives it.
     */
    val nbIntervention = BehaviorSubject.create<Int>()
    /**
     * The emitted object carries no data. Each emission only tells the activity to finish.
     */
    val haveToQuit = BehaviorSubject.create<Any>()

    companion object {
        const val TAG = "AxaPhoneActivityVM"
    }

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Without a site, or when galtalorApi or service is null, no request is made.
        currentSite?.let { site ->
            galtalorApi?.service?.getPartnerInfo(site.siteId, "axa")
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                        override fun onApiError(ex: ApiException) {
                            // Every API error ends the screen instead of showing partial data.
                            haveToQuit.onNext(Any())
                        }

                        override fun onApiLoading(loading: Boolean) {
                            isProgressVisible.set(loading)
                        }

                        // A null response or null configuration changes nothing; only the progress
                        // flag is still updated by onApiLoading.
                        override fun onApiSuccess(response: GaltalorServiceV2ProConfig?) {
                            response?.let {
                                it.configuration?.clientNumber?.let {
                                    clientNumber.set(it)
                                }
                                it.configuration?.emergencyPhone?.let {
                                    emergencyPhone.set(ServiceHomeUtils.formatPhone(it))
                                }
                                it.configuration?.interventionCount?.let {
                                    // toInt() turns the configuration value into the Int type that
                                    // nbIntervention carries before it is emitted.
                                    val nb = it.toInt()
                                    nbIntervention.onNext(nb)
                                }
                            }

                        }
                    })
        }
    }
}

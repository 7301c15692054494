/*
 * Holds the bindable text for the partner contact screen: client number, formatted partner phone
 * and an explanation that includes an intervention count. init reads the count from one of two
 * endpoints, chosen by the site's servicesVersion. Both paths fill the phone fields from
 * currentSite's emergencyData and fall back to DEFAULT_INTER_NB when the count is absent or the
 * call fails. performCall pushes the emergency number through callEvent, which the activity turns
 * into a dialer intent.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.axa

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.BehaviorSubject

class AxaContactActivityViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "AxaContactActivityVM"
        const val DEFAULT_INTER_NB = 2
    }
    /**
     * Starts with the default count, so the text reads sensibly before any response arrives.
     */
    val nbInterventionExplain = ObservableField(NativeStringFormatter(R.string.emergency_axa_calling_explain, "$DEFAULT_INTER_NB"))
    val clientNumber = ObservableField<String>()
    val axaPhoneNumber = ObservableField<String>()
    /**
     * A BehaviorSubject replays its latest number to each new subscriber, not only to those
     * already subscribed when performCall ran.
     */
    private val callSubject = BehaviorSubject.create<String>()
    val callEvent: BehaviorSubject<String>
        get() = callSubject

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // With no site, no request is made and every field keeps its initial value.
        if (site == null) return
        // A servicesVersion of 2 or more uses the partner info call for "axa"; lower versions use
        // the older per-site partner service call.
        if (site.servicesVersion >= 2) {
            galtalorApi?.service?.getPartnerInfo(site.siteId, "axa")?.subscribe(object: ApiCallbackViewModel<GaltalorServiceV2ProConfig>(){
                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    nbInterventionExplain.set(NativeStringFormatter(R.string.emergency_axa_calling_explain, DEFAULT_INTER_NB.toString()))
                }
                override fun onApiSuccess(result: GaltalorServiceV2ProConfig?) {
                    super.onApiSuccess(result)
                    // The client id and phone come from currentSite, not from the response; the
                    // response supplies only the intervention count.
                    currentSite?.emergencyData?.apply {
                        clientId?.let { clientNumber.set(it) }
                        number?.let { axaPhoneNumber.set(ServiceHomeUtils.formatPhone(it)) }
                    }
                    // If configuration or interventionCount is null the count is 2; a count of 3
                    // gives the argument "3".
                    var interventionCount = result?.configuration?.interventionCount
                    if (interventionCount == null) interventionCount = DEFAULT_INTER_NB
                    nbInterventionExplain.set(NativeStringFormatter(R.string.emergency_axa_calling_explain, "$interventionCount"))
                }
            })
        } else {
            galtalorApi?.service?.sitePartnerService(site.siteId)?.subscribe(object: ApiCallbackViewModel<GaltalorPartnerService>(){
                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    nbInterventionExplain.set(NativeStringFormatter(R.string.emergency_axa_calling_explain, DEFAULT_INTER_NB.toString()))
                }
                override fun onApiSuccess(partnerService: GaltalorPartnerService?) {
                    super.onApiSuccess(partnerService)
                    currentSite?.emergencyData?.apply {
                        clientId?.let { clientNumber.set(it) }
                        number?.let { axaPhoneNumber.set(ServiceHomeUtils.formatPhone(it)) }
                    }
                    // In the older response the count is nested under axa.data, and any null along
                    // that path falls back to the default.
                    var interventionCount = partnerService?.axa?.data?.interventionCount
                    if (interventionCount == null) interventionCount = DEFAULT_INTER_NB
                    nbInterventionExplain.set(NativeStringFormatter(R.string.emergency_axa_calling_explain, "$interventionCount"))
                }
            })
        }
    }

    /**
     * Emits nothing when there is no site, no emergency data or no number, so the dialer does not
     * open.
     */
    fun performCall() {
        currentSite?.emergencyData?.number?.let { callSubject.onNext(it) }
    }
}

/*
 * Holds the add-installer form state and sends its request. addInstaller validates the e-mail in
 * editMail and calls the user API for the current site. While the call runs, it shows a loader in
 * place of the button, and it reports the outcome through doneEvent, errorEvent or the inherited
 * apiErrorEvent, which the fragment observes.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.util.Patterns
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.subjects.BehaviorSubject

class MyNewInstallerFragmentViewModel : LorvivikViewModel("MyNewInstallerFragmentVM") {

    val editMail = ObservableField("")
    val buttonVisibility = ObservableInt(View.VISIBLE)
    val buttonLoaderVisibility = ObservableInt(View.GONE)

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so an emission also
     * reaches observers that subscribe after it.
     */
    val doneEvent: BehaviorSubject<Any> = BehaviorSubject.create()
    val errorEvent: BehaviorSubject<Any> = BehaviorSubject.create()

    fun addInstaller() {
        AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Add)

        // A null value, a missing site or a missing user API ends the call with no event, though
        // analytics has already been logged.
        val mail = editMail.get()
        if (mail != null) {
            if (Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
                getCurrentSite()?.let { site ->
                    getGaltalorApi()?.user?.let {
                        val single = (it as ApiRequestsUserGaltalor).addInstallerSite(site.siteId, mail)
                        single?.subscribe(object : ApiCallbackViewModel<Any>() {
                            override fun onApiError(ex: ApiException) {
                                apiErrorEvent.onNext(ex)
                            }

                            // The two visibilities are always set to opposite values, so the
                            // button and the loader never show together.
                            override fun onApiLoading(loading: Boolean) {
                                if (loading) {
                                    buttonVisibility.set(View.GONE)
                                    buttonLoaderVisibility.set(View.VISIBLE)
                                } else {
                                    buttonVisibility.set(View.VISIBLE)
                                    buttonLoaderVisibility.set(View.GONE)
                                }
                            }

                            override fun onApiSuccess(result: Any?) {
                                doneEvent.onNext(true)
                            }

                        })
                    }
                }
            } else {
                errorEvent.onNext(R.string.MC_004_err_badMail)
            }
        }
    }
    companion object
}

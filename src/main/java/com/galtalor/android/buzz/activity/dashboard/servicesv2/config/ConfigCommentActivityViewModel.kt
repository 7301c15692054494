/*
 * Holds the comment screen's state. On init it fetches the site and copies its complement into the
 * bound text, and saveComment sends that text back as the site's complement. Both calls run on the
 * IO scheduler, deliver on the main thread and toggle the progress bar while loading. A successful
 * save emits on onBackPressed, which the activity turns into finish; errors go through the base
 * callback.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ConfigCommentActivityViewModel : LorvivikViewModel(TAG) {
    /**
     * INVISIBLE rather than GONE, so the layout keeps the bar's space when idle.
     */
    val progressBarIsLoading = ObservableInt(View.INVISIBLE)
    val editText = ObservableField("")
    /**
     * A BehaviorSubject replays its last value, so a subscriber added after a save still receives
     * it and closes the screen.
     */
    val onBackPressed: BehaviorSubject<Any> = BehaviorSubject.create()
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Copied into locals so the null checks smart-cast; without a site or API client nothing
        // is fetched.
        val currentSite = currentSite
        val apiRequests = galtalorApi
        if (currentSite != null && apiRequests != null) {
            apiRequests.service?.getSiteInfo(currentSite.siteId)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectSite?>() {
                        override fun onApiLoading(isLoading: Boolean) {
                            progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }

                        override fun onApiSuccess(lorvivikProtectSite: LorvivikProtectSite?) {
                            // A null complement leaves the text at its empty start value.
                            lorvivikProtectSite?.complement?.let {
                                editText.set(it)
                            }

                        }
                    })
        }
    }

    fun saveComment() {
        // Without a site or user API client nothing is sent, so the back button leaves the screen
        // open.
        val currentSite = currentSite
        val apiRequests = galtalorApi?.user as ApiRequestsUserGaltalor?
        if (currentSite != null && apiRequests != null) {
            apiRequests.updateSite(currentSite.siteId,
                    UpdaterSite().setComplement(editText.get() ?: ""))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ApiCallbackViewModel<Any?>() {
                        // An error is passed to apiErrorEvent and keeps the screen open, so the
                        // comment can be saved again.
                        override fun onApiError(ex: ApiException) {
                            super.onApiError(ex)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }

                        override fun onApiSuccess(site: Any?) {
                            // The emitted value is ignored by the activity; only the emission
                            // matters.
                            onBackPressed.onNext(true)
                        }
                    })
        }
    }

    companion object {
        const val TAG = "ConfigCommentActivityVM"
    }
}

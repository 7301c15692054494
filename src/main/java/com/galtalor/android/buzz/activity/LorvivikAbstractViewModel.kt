/*
 * Base view model that connects a screen's lifecycle to the SDK's API object. onStart registers it
 * as a data listener. onStop stops requests issued under abstractTAG and then unregisters it.
 * onDestroy disposes the shared compositeDisposable. Callbacks built on the inner
 * ApiCallbackViewModel report under the same tag and push API failures into apiErrorEvent.
 * galtalorApi is fetched from LorvivikProtect.getApi() on every access, so these calls do nothing
 * while it returns null.
 */
package com.galtalor.android.buzz.activity

import androidx.lifecycle.ViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.ApiRequestsGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class LorvivikAbstractViewModel(val abstractTAG: String) : ViewModel(), ApiDataListener {
    companion object

    var currentSite: LorvivikProtectSite? = null
        @JvmName("currentSite") get
        protected set

    var currentUser: LorvivikProtectUser? = null
        @JvmName("currentUser") get
        protected set

    fun getCurrentSite() = currentSite

    fun getCurrentUser() = currentUser

    /**
     * A PublishSubject delivers only to current subscribers, so an error emitted while nothing is
     * subscribed is not replayed later.
     */
    val apiErrorEvent: PublishSubject<ApiException> = PublishSubject.create()
    protected open val compositeDisposable: CompositeDisposable = CompositeDisposable()

    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onStart() {
        galtalorApi?.registerApiDataListener(this)
    }

    open fun onStop() {
        galtalorApi?.stopRequests(abstractTAG)
        galtalorApi?.unregisterApiDataListener(this)
    }

    open fun onDestroy() {
        compositeDisposable.dispose()
    }

    val galtalorApi: ApiRequestsGaltalor?
        @JvmName("galtalorApi") get() = LorvivikProtect.getApi()

    fun getGaltalorApi() = galtalorApi

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        //Do nothing
    }

    open inner class ApiCallbackViewModel<T> : ApiCallback<T>() {
        override fun getTag(): String {
            return abstractTAG
        }

        override fun onApiError(ex: ApiException) {
            apiErrorEvent.onNext(ex)
        }
    }

}

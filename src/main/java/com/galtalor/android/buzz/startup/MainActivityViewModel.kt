/*
 * Loads the signed-in user's data, then initialises the session with that user, reporting the
 * resulting user or the error through two subjects.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.subjects.PublishSubject

class MainActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "MainActivityViewModel"
    }

    private var siteIdIntent: String? = null

    val userDataErrorEvent: PublishSubject<ApiException> = PublishSubject.create()
    val userDataSuccessEvent: PublishSubject<LorvivikProtectUser> = PublishSubject.create()

    fun setSiteIdIntent(siteId: String?) {
        siteIdIntent = siteId
    }

    /**
     * The flatMap lambda reads siteIdIntent only when the user data arrives, so setSiteIdIntent
     * still applies if called after loadUserData but before the response. An error from either
     * step reaches onApiError.
     */
    fun loadUserData() {
        (galtalorApi?.user as ApiRequestsUserGaltalor?)?.userData()
            ?.flatMap { user -> RxInitSession.init(user, siteIdIntent, TAG) }
            ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>() {
                override fun onApiError(ex: ApiException) {
                    userDataErrorEvent.onNext(ex)
                }

                override fun onApiSuccess(user: LorvivikProtectUser) {
                    userDataSuccessEvent.onNext(user)
                }
            })
    }
}

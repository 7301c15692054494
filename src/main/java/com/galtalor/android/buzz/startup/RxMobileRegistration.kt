/*
 * registerUntilSuccess reads the push token and, if there is one, sends it with the app name for
 * the user. A missing token or an API error both go to retryLater, while a successful call
 * schedules nothing further. retryLater does nothing unless retry is true. Otherwise it waits,
 * then calls registerUntilSuccess again with the attempt count raised by one.
 */
package com.galtalor.android.buzz.startup

import android.util.Log
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.push.FirebaseTokenHelper
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

/**
 * Registers this phone's push token for the user (POST /v3/user/{userId}/mobile). With retry, a
 * missing token or a failed call is tried again later, waiting longer after each attempt.
 */
object RxMobileRegistration {
    private const val TAG = "Buzz/RxMobileRegistration"
    private const val RETRY_DELAY_SECONDS = 30L
    private const val MAX_RETRY_DELAY_SECONDS = 300L

    fun registerUntilSuccess(user: LorvivikProtectUser, attempt: Int, apiTag: String, retry: Boolean) {
        val token = FirebaseTokenHelper.getDeviceToken(ApplicationBuzz.getContext())
        if (token.isNullOrEmpty()) {
            Log.w(TAG, "No push token yet (attempt $attempt)")
            retryLater(user, attempt, apiTag, retry)
            return
        }
        LorvivikProtect.getApi().user.registerMobile(user.userId, ApplicationConfig.appName, token)
            .subscribe(object : ApiCallback<Any>() {
                override fun getTag(): String {
                    return apiTag
                }

                override fun onApiError(apiException: ApiException) {
                    Log.e(TAG, "Mobile registration failed (attempt $attempt)", apiException)
                    retryLater(user, attempt, apiTag, retry)
                }
            })
    }

    private fun retryLater(user: LorvivikProtectUser, attempt: Int, apiTag: String, retry: Boolean) {
        if (!retry) return
        // The delay is 30 s times (attempt + 1), capped at 300 s: attempt 0 waits 30 s, attempt 4
        // waits 150 s, and from attempt 9 on it stays at 300 s. Completable.timer runs on RxJava's
        // computation scheduler, so the next attempt starts on that thread.
        Completable.timer(minOf(RETRY_DELAY_SECONDS * (attempt + 1), MAX_RETRY_DELAY_SECONDS), TimeUnit.SECONDS)
            .subscribe { registerUntilSuccess(user, attempt + 1, apiTag, retry) }
    }
}

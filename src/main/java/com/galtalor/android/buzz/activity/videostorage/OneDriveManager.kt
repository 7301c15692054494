/*
 * Keeps one process-wide OneDrive session behind RxJava types. getOneDriveLoginObservable lazily
 * builds a shared client builder from a config with a Microsoft account authenticator and an ADAL
 * one. It logs in through the given Activity and stores the resulting client in the object's
 * state. logOut reads that stored client, so it only reaches an authenticator after a successful
 * login has set it.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.Activity
import android.view.WindowManager
import com.onedrive.sdk.authentication.ADALAuthenticator
import com.onedrive.sdk.authentication.MSAAuthenticator
import com.onedrive.sdk.concurrency.ICallback
import com.onedrive.sdk.core.ClientException
import com.onedrive.sdk.core.DefaultClientConfig
import com.onedrive.sdk.core.IClientConfig
import com.onedrive.sdk.extensions.IOneDriveClient
import com.onedrive.sdk.extensions.OneDriveClient
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object OneDriveManager {
    private var builder: OneDriveClient.Builder? = null
    private var client: IOneDriveClient? = null
    /**
     * Built once when the object is first used. Both authenticators report the same client id.
     */
    private val oneDriveConfig: IClientConfig = DefaultClientConfig.createWithAuthenticators(object : MSAAuthenticator() {
                override fun getClientId(): String {
                    return "YOUR_ONEDRIVE_CLIENT_ID"
                }

                override fun getScopes(): Array<String> {
                    // The array has a single element whose text lists both scopes separated by a
                    // space.
                    return arrayOf("Files.ReadWrite.AppFolder offline_access")
                }
            },
            object : ADALAuthenticator() {
                override fun getClientId(): String {
                    return "YOUR_ONEDRIVE_CLIENT_ID"
                }

                override fun getRedirectUrl(): String {
                    return "https://localhost"
                }
            })
    /**
     * Lazy, so each subscription logs out again. Success emits a fixed string. A failure is
     * rewrapped as a plain Throwable carrying only the message, so the ClientException type and
     * its stack trace do not reach the subscriber.
     */
    var logOut: Single<Any> = Single.create(object: SingleOnSubscribe<Any> {
        override fun subscribe(emitter: SingleEmitter<Any>) {
            // Without a logged-in client there is nothing to log out of
            client?.authenticator?.logout(object : ICallback<Void> {
                override fun success(result: Void?) {
                    emitter.onSuccess("oh yeah")
                }

                override fun failure(ex: ClientException?) {
                    emitter.onError(Throwable(ex?.localizedMessage))
                }
            }) ?: emitter.onSuccess("oh yeah")
        }

    })

    fun getOneDriveLoginObservable(activity: Activity): Observable<IOneDriveClient> = Observable.create(object: ObservableOnSubscribe<IOneDriveClient> {
                override fun subscribe(emitter: ObservableEmitter<IOneDriveClient>) {
                    // The builder is created on the first subscription and reused for every later
                    // login.
                    if (builder == null) {
                        builder = OneDriveClient.Builder()
                                .fromConfig(oneDriveConfig)
                    }
                    try {
                        // The callback may run after subscribe returns. The Observable emits at
                        // most one client and never completes.
                        builder?.loginAndBuildClient(activity, object : ICallback<IOneDriveClient> {
                            override fun success(client: IOneDriveClient?) {
                                client?.let {
                                    // The client is stored before it is emitted so that logOut can
                                    // reach its authenticator. A null client is dropped and
                                    // nothing is emitted.
                                    OneDriveManager.client = it
                                    emitter.onNext(it)
                                }
                            }
                            override fun failure(ex: ClientException?) {
                                emitter.onError(Throwable(ex?.localizedMessage))
                            }
                        })

                    } catch (e: WindowManager.BadTokenException) {
                        // Raised when the login window cannot be shown because the Activity's
                        // window token is no longer valid. Unlike callback failures, it is passed
                        // on as the error unchanged.
                        emitter.onError(e)
                    }
                }
            })
}

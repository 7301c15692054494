/*
 * Wraps Google Sign-In with Drive file access in RxJava types, tied to one Activity. startSignIn
 * opens the sign-in screen under REQUEST_CODE_SIGN_IN, and the Activity's result is then passed to
 * googleAccount, which turns it into an account emission. logOut revokes access and then signs
 * out.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GoogleDriveManager(val activity: Activity ) {
    companion object {
        const val REQUEST_CODE_SIGN_IN = 100
    }
    /**
     * A new client is built on every read, so the revoke and sign-out calls in logOut each go
     * through their own instance with the same options.
     */
    val client : GoogleSignInClient get() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.DRIVE_FILE))
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        return GoogleSignIn.getClient(activity, options)
    }
    /**
     * Single.create is lazy, so each subscription runs the revoke-then-sign-out chain again. It
     * emits true when sign-out completes and false when either step fails.
     */
    var logOut : Single<Any> = Single.create(object: SingleOnSubscribe<Any> {
        override fun subscribe(emitter: SingleEmitter<Any>) {
            client.revokeAccess().addOnCompleteListener(object : OnCompleteListener<Void> {
                override fun onComplete(task: Task<Void>) {
                    // Nesting sign-out in revoke's completion listener makes it start only after
                    // revoke has finished.
                    client.signOut().addOnCompleteListener(object : OnCompleteListener<Void> {
                        override fun onComplete(task: Task<Void>) {
                            emitter.onSuccess(true)
                        }
                    }).addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(ex: java.lang.Exception) {
                            emitter.onSuccess(false)
                        }

                    })
                }
            }).addOnFailureListener(object : OnFailureListener {
                override fun onFailure(ex: java.lang.Exception) {
                    emitter.onSuccess(false)
                }
            })
        }
    })

    /**
     * Emits the account only when the result carries REQUEST_CODE_SIGN_IN and RESULT_OK. Any other
     * result emits nothing, and the Observable never completes.
     */
    fun googleAccount( activityResult: ActivityResult) = Observable.create(object: ObservableOnSubscribe<GoogleSignInAccount> {
        override fun subscribe(emitter: ObservableEmitter<GoogleSignInAccount>) {
            if (REQUEST_CODE_SIGN_IN == activityResult.requestCode
                && Activity.RESULT_OK == activityResult.resultCode) {
                // getResult throws ApiException when sign-in failed, and Observable.create
                // delivers that as onError.
                val account = GoogleSignIn.getSignedInAccountFromIntent(activityResult.intent)
                        .getResult(ApiException::class.java)
                account?.let {
                    emitter.onNext(account)
                }
            }
        }

    })
    fun startSignIn(): Observable<Unit> {
        // The screen opens when this is called, not on subscription. The returned Observable only
        // emits Unit once, and the account arrives later as an activity result.
        activity.startActivityForResult(client.signInIntent, REQUEST_CODE_SIGN_IN)
        return Observable.just(Unit)
    }
}

/*
 * Changes the current user's password and then logs in again with the new one. changePassword
 * sends the old and new password, and only on success calls callLoginApi with the stored email.
 * Both calls show progressVisibility while loading, and a successful re-login emits on
 * finishPwdChangingEvent. init must run first so that userMail is set.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.startup.RxInitSession
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.subjects.BehaviorSubject

class ChangePasswordFragmentViewModel : LorvivikViewModel("ChangePasswordVM") {

    // view data
    val progressVisibility = ObservableInt(View.INVISIBLE)

    // working data
    var userMail = ""
    /**
     * A BehaviorSubject replays its latest event, so an observer that subscribes after success
     * still gets the finish signal.
     */
    val finishPwdChangingEvent = BehaviorSubject.create<Any>()

    fun init(user: LorvivikProtectUser?, email: String) {
        super.init(null, null, user)
        this.userMail = email
    }

    /**
     * Call the change password api
     * @param oldPwd the current password to change, shall be not null
     * @param newPwd the new password, shall be not null
     */
    fun changePassword(oldPwd: String, newPwd: String) {
        // With no current user, nothing is sent and the progress indicator is never shown.
        val user = currentUser ?: return
        galtalorApi?.user?.userUpdatePassword(user.userId, oldPwd, newPwd)?.subscribe(object : ApiCallbackViewModel<Any>() {

            override fun getTag(): String = TAG

            override fun onApiLoading(loading: Boolean) {
                progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
            }

            override fun onApiSuccess(result: Any?) {
                callLoginApi(newPwd)
            }
        })
    }

    fun callLoginApi(newPwd: String) {
        // flatMap chains the session setup after login, so finishPwdChangingEvent fires only after
        // both steps succeed.
        galtalorApi?.auth?.login(userMail, newPwd)
            ?.flatMap { user -> RxInitSession.init(user, null, TAG) }
            ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>() {
                override fun onApiLoading(loading: Boolean) {
                    progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                }

                override fun onApiSuccess(result: LorvivikProtectUser) {
                    finishPwdChangingEvent.onNext(Any())
                }
            })
    }

    companion object
}

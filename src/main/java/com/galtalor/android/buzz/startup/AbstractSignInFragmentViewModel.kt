package com.galtalor.android.buzz.startup

import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.StringUnderline
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiRequestsAuthGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.subjects.BehaviorSubject

/**
 * Its log tag is fixed to "SignInFragmentViewModel", so subclasses share that tag.
 */
open class AbstractSignInFragmentViewModel : LorvivikViewModel("SignInFragmentViewModel") {

    // Email field
    val editEmail = ObservableField("")
    // Password field
    val editPassword = ObservableField("")
    // Forgot password field
    val forgotPasswordText = ObservableField<StringUnderline>()

    // Validate Button visibility
    val btnValidateVisibility = ObservableInt(View.VISIBLE)
    // Validate Button Loader visibility
    val btnValidateLoaderisibility = ObservableInt(View.INVISIBLE)

    // Info drawable
    val btnInfoSrc = ObservableInt()
    // Info visibility
    val btnInfoVisibility = ObservableInt(View.GONE)

    /**
     * RxJava's event to inform that the login and session initialisation went fine
     * and notify the UI part that the user could continue the sign in process.
     */
    val userApiEvent = BehaviorSubject.create<LorvivikProtectUser>()

    /**
     * Email's test identifier
     */
    var mailTestId = ObservableField<LorvivikViewTestIdentifier>()

    /**
     * Password's test identifier
     */
    var pwdTestId = ObservableField<LorvivikViewTestIdentifier>()

    /**
     * Login button's test identifier
     */
    var btnTestId = ObservableField<LorvivikViewTestIdentifier>()

    /**
     * Calls the login API.
     */
    fun callLoginApi() {
        // The login runs only when password, email and the auth API are all non-null; if any is
        // null, nothing happens and the loading state does not change.
        editPassword.get()?.takeIf { password ->
            editEmail.get()?.takeIf { email ->
                getGaltalorApi()?.auth?.takeIf { auth ->
                    (auth as ApiRequestsAuthGaltalor).login(email, password)?.flatMap { user -> RxInitSession.init(user, null, TAG) }
                            ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>() {
                                override fun onApiLoading(isLoading: Boolean) {
                                    // While loading, the button is made INVISIBLE rather than
                                    // GONE, so the loader can take its place without the layout
                                    // moving.
                                    btnValidateVisibility.set(if (isLoading) View.INVISIBLE else View.VISIBLE)
                                    btnValidateLoaderisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                                }

                                override fun onApiSuccess(user: LorvivikProtectUser) {
                                    // A BehaviorSubject replays the last user to a new subscriber,
                                    // so a view recreated after success gets the user again.
                                    userApiEvent.onNext(user)
                                }
                            })
                    // The true results only keep takeIf from returning null, and the result is
                    // ignored.
                    true
                }
                true
            }
            true
        }
    }

    /**
     * This init method allow to pre-fill user's email.
     *
     * @param latestEmail a [String] corresponding to the user last used email address in another
     * StartUp fragment to automatically put it in the [SignInFragment] email field.
     */
    @CallSuper
    open fun init(latestEmail: String?, site: LorvivikProtectSite?) {
        super.init(null, site, null)

        // A null email keeps the current field value, which starts as an empty string.
        if (latestEmail != null) {
            this.editEmail.set(latestEmail)
        }

        this.forgotPasswordText.set(StringUnderline(R.string.ID_002_btn_lost_password))

        this.btnInfoVisibility.set(View.GONE)

        // The test identifiers give UI tests fixed handles for the email, password and button
        // views.
        mailTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin_mail))
        pwdTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin_pwd))
        btnTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin_btn))

    }

    companion object
}

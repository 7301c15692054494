/*
 * Backs the password-confirmation step of the control-account flow. init fills the bound texts,
 * images and visibilities for the given ControlAccount.Type, and in the installer case it also
 * keeps the installer's user id. handleClick reads the typed password, logs an analytics event and
 * calls the API that matches the same type. Success moves the flow on through nextStep, other
 * errors emit on showPasswordSnackBar, and while a call is loading the button is swapped for a
 * loader. init must run before handleClick, because type is lateinit and installerUserId is only
 * filled in init.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installer
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.subjects.BehaviorSubject

class ControlAccountStep2FragmentViewModel : LorvivikViewModel("DeleteAccountStep2FragmentVM") {
    //extra
    lateinit var type: ControlAccount.Type
    /**
     * Set only in the DeleteInstaller branch of init, and only when the current site has an
     * installer; while it stays null, the DeleteInstaller click does nothing.
     */
    private var installerUserId: String? = null

    //observables
    val logoDrawable = ObservableInt(R.drawable.logo_brand_small)
    val logoVisibility = ObservableInt(View.VISIBLE)
    /**
     * Typed Any because it holds either a colour resource id as a placeholder or a UserPhoto once
     * init finds a user or an installer.
     */
    val userPicture = ObservableField<Any>(R.color.secondary_dark)
    val userPictureVisibility = ObservableInt(View.VISIBLE)
    val descriptionText = ObservableField<Any>(R.string.account_delete_password_body)

    /**
     * Also acts as the toggle state: togglePasswordVisibility compares it with the show label to
     * decide which way to switch.
     */
    val txtShowPasswordText = ObservableInt(R.string.start_page_signup_show_pswd)

    // text | password variation
    val editPasswordInputType = ObservableInt(129)
    val editPasswordTypeface = ObservableField<AbstractFontHelper.FontName>(AbstractFontHelper.FontName.FONT_REGULAR)
    /**
     * Cursor position bound to the field; togglePasswordVisibility writes it twice, first 0 and
     * then the text length.
     */
    val editPasswordSelection = ObservableInt(0)
    /**
     * Bound password text, read at click time by handleClick and passed unchanged to whichever
     * delete call applies.
     */
    val editPasswordText = ObservableField<String>("")


    val passwordText = ObservableField<Any>(R.string.account_delete_password)

    val buttonText = ObservableField<Any>(R.string.account_delete_btn)
    val buttonVisibility = ObservableInt(View.VISIBLE)
    /**
     * onApiLoading always sets this opposite to buttonVisibility, so the button and the loader
     * never show together.
     */
    val buttonLoaderVisibility = ObservableInt(View.GONE)

    //subjects
    val nextStep = BehaviorSubject.create<Any>()
    /**
     * As BehaviorSubjects, both this and nextStep replay their last value to a late subscriber; in
     * this view model they only ever emit true.
     */
    val showPasswordSnackBar = BehaviorSubject.create<Any>()

    // observables binding adapter
    val controlAccountS2PasswordSection = SimpleTextCellViewModel(R.string.account_delete_password_section_title, SimpleTextCell.Style.TITLE_SECTION)


    /**
     * INIT
     */
    fun init(currentSite: LorvivikProtectSite?, currentUser: LorvivikProtectUser?, type: ControlAccount.Type) {
        // Passes null as the first argument; site and user are kept in the base class, and
        // getCurrentSite and getCurrentUser read them back later.
        super.init(null, currentSite, currentUser)
        this.type = type
        // DeleteAccount shows the user's photo, DeleteInstaller shows the installer's photo, and
        // every other type, such as DeleteData, shows the illustration logo and hides the photo.
        when (type) {
            ControlAccount.Type.DeleteAccount -> {
                logoDrawable.set(R.drawable.logo_brand_small)
                logoVisibility.set(View.GONE)
                descriptionText.set(R.string.account_delete_password_body)
                buttonText.set(R.string.account_delete_btn)
                passwordText.set(R.string.account_delete_password)

                // With no current user, userPicture keeps its colour placeholder but is still made
                // visible.
                getCurrentUser()?.let { user ->
                    userPicture.set(UserPhoto(user.photoId, user.displayName))
                }
                userPictureVisibility.set(View.VISIBLE)
            }
            ControlAccount.Type.DeleteInstaller -> {
                logoVisibility.set(View.GONE)
                descriptionText.set(R.string.hkp_installer_delete_confirm_body)
                buttonText.set(R.string.hkp_installer_delete_confirm_btn)
                passwordText.set(R.string.hkp_installer_delete_password)

                // Needs both a current site and its installer; if either is missing, the photo
                // keeps its placeholder and installerUserId stays null.
                getCurrentSite()?.let { site ->
                    site.installer?.let { installer ->
                        this.userPicture.set(UserPhoto(installer.photoId, installer.displayName))
                        installerUserId = installer.userId
                    }
                }

                userPictureVisibility.set(View.VISIBLE)
            }
            else -> {
                logoDrawable.set(R.drawable.delete_data_illustration)
                logoVisibility.set(View.VISIBLE)
                userPictureVisibility.set(View.GONE)
                descriptionText.set(R.string.account_data_delete_password_body)
                buttonText.set(R.string.account_data_delete_btn)
                passwordText.set(R.string.account_data_delete_password)
            }
        }
    }

    /**
     * Toggle password visibility
     */
    fun togglePasswordVisibility() {
        // Move cursor to the start
        editPasswordSelection.set(0)
        // Toggle password visibility
        if (txtShowPasswordText.get() == R.string.start_page_signup_show_pswd) {
            // text | visible password variation
            editPasswordInputType.set(144)
            // The label now reads hide, so the next call takes the else branch and restores the
            // hidden input type.
            txtShowPasswordText.set(R.string.start_page_signup_hide_pswd)
        } else {
            editPasswordInputType.set(129)
            txtShowPasswordText.set(R.string.start_page_signup_show_pswd)
        }
        // Move cursor to the end
        editPasswordSelection.set(editPasswordText.get()?.length ?: 0)
        // The typeface is set again on every toggle, so the field ends in the regular font
        // whichever input type was just chosen.
        editPasswordTypeface.set(AbstractFontHelper.FontName.FONT_REGULAR)
    }

    /**
     * button delete handle click
     */
    fun handleClick() {
        // The type set in init picks the endpoint that receives the password; any other type falls
        // into the empty else branch and does nothing on click.
        when (type) {
            ControlAccount.Type.DeleteAccount -> {
                // delete account
                AnalyticsHub.getInstance().eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_PwdConfirm,type)
                // let skips only a null text; an empty string still goes through to the call.
                editPasswordText.get()?.let { password ->
                    galtalorApi?.auth?.deleteAccount(password)?.subscribe(object : ApiCallbackViewModel<Any>() {
                        override fun onApiSuccess(data: Any?) {
                            nextStep.onNext(true)
                        }

                        override fun onApiError(exception: ApiException) {
                            // An error whose message is exactly "error.empty.body" is handled like
                            // success and advances the flow. A null message compares as not equal,
                            // so it shows the password snackbar like any other error.
                            if (exception.message.equals("error.empty.body")) {
                                nextStep.onNext(true)
                            } else {
                                showPasswordSnackBar.onNext(true)
                            }
                        }

                        // Called with true when the request starts and with false when it ends,
                        // which hides the button and then shows it again.
                        override fun onApiLoading(isLoading: Boolean) {
                            if (isLoading) {
                                buttonVisibility.set(View.GONE)
                                buttonLoaderVisibility.set(View.VISIBLE)
                            } else {
                                buttonVisibility.set(View.VISIBLE)
                                buttonLoaderVisibility.set(View.GONE)
                            }
                        }
                    })

                }
            }
            // Logs the same screen event as DeleteAccount, with the type attached, then sends the
            // password to deleteDataGDPR.
            ControlAccount.Type.DeleteData -> {
                // delete user data
                AnalyticsHub.getInstance().eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_PwdConfirm,type)
                editPasswordText.get()?.let { password ->
                    galtalorApi?.user?.deleteDataGDPR(password)
                            ?.subscribe(object : ApiCallbackViewModel<Any>() {
                                override fun onApiSuccess(data: Any?) {
                                    nextStep.onNext(true)
                                }

                                override fun onApiError(exception: ApiException) {
                                    if (exception.message.equals("error.empty.body")) {
                                        nextStep.onNext(true)
                                    } else {
                                        showPasswordSnackBar.onNext(true)
                                    }
                                }

                                override fun onApiLoading(isLoading: Boolean) {
                                    if (isLoading) {
                                        buttonVisibility.set(View.GONE)
                                        buttonLoaderVisibility.set(View.VISIBLE)
                                    } else {
                                        buttonVisibility.set(View.VISIBLE)
                                        buttonLoaderVisibility.set(View.GONE)
                                    }
                                }
                            })
                }
            }
            // Logs a fixed event without the type. The call needs the password, the current site
            // and installerUserId all non-null, and it passes the site id and the installer's user
            // id with the password.
            ControlAccount.Type.DeleteInstaller -> {
                // delete installer
                AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Delete_PwdConfirm)
                editPasswordText.get()?.let { password ->
                    getCurrentSite()?.let { site ->
                        installerUserId?.let { installerUserId ->
                            galtalorApi?.user?.deleteInstallerSite(site.siteId, installerUserId, password)?.subscribe(object : ApiCallbackViewModel<Any>() {
                                override fun onApiSuccess(data: Any?) {
                                    nextStep.onNext(true)
                                }

                                override fun onApiError(exception: ApiException) {
                                    if (exception.message.equals("error.empty.body")) {
                                        nextStep.onNext(true)
                                    } else {
                                        showPasswordSnackBar.onNext(true)
                                    }
                                }

                                override fun onApiLoading(isLoading: Boolean) {
                                    if (isLoading) {
                                        buttonVisibility.set(View.GONE)
                                        buttonLoaderVisibility.set(View.VISIBLE)
                                    } else {
                                        buttonVisibility.set(View.VISIBLE)
                                        buttonLoaderVisibility.set(View.GONE)
                                    }
                                }
                            })

                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {

    }
}

/*
 * The view model for the last step of an account-control flow. It exposes observable fields that a
 * data-bound layout reads: logo, description, user picture and button text. Their defaults stand
 * until `init` runs, which replaces them according to the account type. `init` must run before
 * `type` is read, since `type` is `lateinit`.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter

class ControlAccountStepFinishFragmentViewModel : LorvivikViewModel("ControlAccountStepFinishFragmentVM") {

    companion object {}

    /**
     * Reading this before `init` assigns it throws `UninitializedPropertyAccessException`.
     */
    lateinit var type: ControlAccount.Type

    val logoDrawable = ObservableInt(R.drawable.logo_brand_small)
    val logoVisibility = ObservableInt(View.VISIBLE)
    /**
     * Typed `Any?` because `init` stores either a plain string resource id or a
     * `StringReplaceFormatter` here.
     */
    val descriptionText: ObservableField<Any?> = ObservableField(R.string.account_delete_successfull)
    /**
     * Starts as a colour resource id and becomes a `UserPhoto` only when `init` receives non-null
     * account information. Otherwise the colour stays.
     */
    val userPicture = ObservableField<Any?>(R.color.secondary_dark)
    val userPictureVisibility = ObservableInt(View.VISIBLE)
    val buttonText = ObservableField<Any?>(R.string.account_delete_btn)

    fun init(type: ControlAccount.Type, accountInfo: ControlAccount.AccountDisplayInformation?) {
        this.type = type
        // Only the first and the last account types show the user's identity
        if (type.ordinal != 0 && type.ordinal != 4) {
            // In this branch the illustration is shown and the user picture is hidden, so no
            // account details are used.
            logoDrawable.set(R.drawable.delete_data_illustration)
            logoVisibility.set(View.VISIBLE)
            userPictureVisibility.set(View.GONE)
            descriptionText.set(R.string.account_data_delete_successfull)
            buttonText.set(R.string.account_data_delete_close_btn)
        } else {
            logoDrawable.set(R.drawable.logo_brand_small)
            logoVisibility.set(View.GONE)
            // Collects the name shown in the description. For example, display name "Name" and
            // username "user1" on `DeleteAccount` give "Name\n(user1)". With null account
            // information the text stays empty.
            val text = StringBuilder()
            accountInfo?.displayName?.let { text.append(it) }
            accountInfo?.let { userPicture.set(UserPhoto(it.photoId, it.displayName)) }
            userPictureVisibility.set(View.VISIBLE)
            if (type == ControlAccount.Type.DeleteAccount) {
                // DeleteAccount
                accountInfo?.username?.let { text.append("\n($it)") }
                descriptionText.set(StringReplaceFormatter(R.string.account_delete_successfull, "{{User.Name}}", text.toString()))
                buttonText.set(R.string.account_delete_close_btn)
            } else {
                // Every other type that reaches this branch gets the installer wording, with the
                // collected text substituted for "{{Installer.Name}}".
                descriptionText.set(StringReplaceFormatter(R.string.hkp_installer_delete_succesfull_body, "{{Installer.Name}}", text.toString()))
                buttonText.set(R.string.hkp_installer_close_btn)
            }
        }


    }
}

/*
 * Supplies the bound logo, tint, picture, texts and illustration visibility of the first step.
 * Every observable starts at the account-screen values. init then rewrites them according to the
 * type's ordinal. userPicture is the exception: it is set only on the account branch and only when
 * getCurrentUser returns a user. A later init with a data-type value therefore keeps any photo set
 * earlier.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.buzz.common.helper.getInitials
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class ControlAccountStep1FragmentViewModel : LorvivikViewModel("CAStep1FragmentVM") {
    val logoDrawable = ObservableInt(R.drawable.logo_brand_small)
    /**
     * Starts transparent; the account branch replaces it with yellow.
     */
    val logoTint = ObservableInt(android.R.color.transparent)
    /**
     * Any lets the view take either the color placeholder or a UserPhoto.
     */
    val userPicture = ObservableField<Any>(R.color.secondary_dark)
    val deleteAccountIllustrationVisibility = ObservableInt(View.VISIBLE)
    /**
     * Any lets these texts hold either a string resource id or a StringBoldFormatter.
     */
    val titleText = ObservableField<Any>(R.string.account_lorvivik_delete_subtitle)
    val descriptionText = ObservableField<Any>(R.string.account_delete_body)
    val buttonText = ObservableField<Any>(R.string.account_delete_btn)

    fun init(user: LorvivikProtectUser?, type: ControlAccount.Type) {
        // The base init receives the user before getCurrentUser is consulted below.
        super.init(user)
        // The first two account types show the account screen, all others the data screen
        when (type.ordinal) {
            0, 1 -> {
                logoDrawable.set(R.drawable.logo_brand_small)
                logoTint.set(R.color.yellow)
                titleText.set(R.string.account_lorvivik_delete_subtitle)
                // Unlike the default plain id, the account branch pairs the body with a second
                // string resource through StringBoldFormatter.
                descriptionText.set(
                    StringBoldFormatter(
                        R.string.account_delete_body,
                        R.string.account_delete_body_contentBold
                    )
                )
                buttonText.set(R.string.account_delete_btn)

                // Without a current user the color placeholder remains.
                getCurrentUser()?.let {
                    userPicture.set(UserPhoto(it.photoId, it.getInitials()))
                }
                deleteAccountIllustrationVisibility.set(View.VISIBLE)
            }
            else -> {
                // The logo slot is reused for an illustration, and the tint is reset to
                // transparent.
                logoDrawable.set(R.drawable.delete_data_illustration)
                logoTint.set(android.R.color.transparent)
                titleText.set(R.string.account_data_delete_title)
                descriptionText.set(R.string.account_data_delete_disclaimers)
                buttonText.set(R.string.account_data_delete_btn)
                // Hides the separate illustration, which only the account branch shows.
                deleteAccountIllustrationVisibility.set(View.GONE)
            }
        }
    }



    companion object {
    }
}

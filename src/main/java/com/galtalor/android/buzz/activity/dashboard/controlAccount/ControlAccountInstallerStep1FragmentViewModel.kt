/*
 * Holds the installer's avatar for data binding: a color placeholder until init receives an
 * installer, then a UserPhoto from its photo id and initials.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.buzz.common.helper.getInitials
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

class ControlAccountInstallerStep1FragmentViewModel : LorvivikViewModel("CAInstallerStep1FragmentVM") {
    /**
     * Typed Any so the binding takes either a color resource id or a UserPhoto.
     */
    val installerPicture = ObservableField<Any>(R.color.secondary_dark)
    companion object {
    }
    fun init (installer:LorvivikProtectSiteUser?){
        // A null installer leaves the color placeholder in place.
        installer?.let {
            val photoId = it.photoId
            val  name = it.getInitials()
            installerPicture.set(UserPhoto(photoId, name))
        }
    }
}

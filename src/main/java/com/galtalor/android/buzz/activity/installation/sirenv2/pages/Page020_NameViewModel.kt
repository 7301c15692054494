/*
 * Supplies the indoor-siren resources that AbstractDeviceNameViewModel asks for: the illustration,
 * description, input hint and title, each returned as a fixed resource id with no state involved.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page020_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    companion object {
        const val TAG = "Page020_NameVM"
    }

    @DrawableRes
    override fun getDrawable(): Int = R.drawable.indoor_siren_3d_medium

    @StringRes
    override fun getDescription(): Int = R.string.room_installation_indication_indoor_siren

    @StringRes
    override fun getHint(): Int = R.string.room_naming_ie_indoor_siren

    @StringRes
    override fun getTitle(): Int = R.string.room_siren_naming_title
}

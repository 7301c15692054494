/*
 * Gives the shared device-naming view model the outdoor siren's title, description, hint and
 * image. Everything else comes from AbstractDeviceNameViewModel.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page090_NameViewModel : AbstractDeviceNameViewModel(TAG) {
    companion object {
        const val TAG = "Page090_NameVM"
    }

    override fun getTitle() = R.string.room_siren_naming_title
    override fun getDescription() = R.string.room_installation_indication_outdoor_siren
    override fun getHint()= R.string.room_naming_ie_outdoor_siren
    override fun getDrawable() = R.drawable.outdoor_siren_3d_medium

}

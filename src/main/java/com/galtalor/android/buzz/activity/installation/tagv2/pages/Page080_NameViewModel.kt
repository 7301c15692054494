/*
 * Supplies the tag-specific title, description, hint, image and alert example text for the shared
 * device-naming view model.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page080_NameViewModel: AbstractDeviceNameViewModel(TAG) {
    companion object {
        const val TAG = "Page080_NameVM"
    }

    /**
     * Returning true asks the base view model to include the movement alert info field on this
     * page.
     */
    override fun hasMovementAlertInfoField(): Boolean {
        return true
    }

    override fun getTitle(): Int {
        return R.string.intellitag_installation_naming_ttl
    }

    override fun getDescription(): Int {
        return R.string.room_installation_indication_tag
    }

    override val alertDescription: Int get() {
        return R.string.intellitag_installation_naming_example_txt
    }

    override fun getHint(): Int {
        return R.string.room_naming_ie_tag
    }

    override fun getDrawable(): Int {
        return R.drawable.intellitag_3d_medium
    }

}

/*
 * Supplies the keypad-specific drawable, title, description and hint resource ids to the shared
 * device naming view model, whose constructor receives TAG.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page030_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    override fun getDrawable(): Int {
        return R.drawable.clavier_sha_3d_medium
    }

    override fun getTitle(): Int {
        return R.string.keypad_sha_installation_name_title
    }

    override fun getDescription(): Int {
        return R.string.keypad_sha_installation_name_txt
    }

    override fun getHint(): Int {
        return R.string.room_naming_ie_keypad_sha
    }

    companion object {
        const val TAG = "Page030_NameVM"
    }
}

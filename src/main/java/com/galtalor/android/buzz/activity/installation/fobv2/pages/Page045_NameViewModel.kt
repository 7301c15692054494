/*
 * Supplies the key fob naming page with its picture, title, description and hint as resource ids,
 * on top of the shared device naming view model, and turns off the room field.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel

class Page045_NameViewModel : AbstractDeviceNameViewModel(TAG) {

    @DrawableRes
    override fun getDrawable(): Int = R.drawable.keyfob_3d_medium

    @StringRes
    override fun getTitle(): Int = R.string.addUser_keyfobInstall_nameKeyfob_title

    @StringRes
    override fun getDescription(): Int = R.string.addUser_keyfobInstall_nameKeyfob_text

    @StringRes
    override fun getHint():Int = R.string.addUser_keyfobInstall_nameKeyfob_placeholder

    /**
     * Returning false keeps the room choice off this page, so the fob gets only a name.
     */
    override fun hasRoomField(): Boolean  = false

    companion object {

        /**
         * Passed to the base constructor as this view model's tag.
         */
        const val TAG = "Page045_NameVM"

    }


}

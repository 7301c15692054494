/*
 * Holds the view models for the two cells that the contact-us bottom sheet binds to: a phone cell
 * with its icon and formatted number, and a mail cell with its icon and address. Both read their
 * text resource ids from ResourcesHelper when constructed and fall back to the empty string
 * resource.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class ContactUsDialogFragmentViewModel : LorvivikViewModel(TAG) {

    val callTextViewModel = IconTitleCellViewModel(iconLeft = IconFormats.DrawableSimple(R.drawable.ic_contact_us_dark_slate), title = LabelStringFormats.StringPhoneNumber(ResourcesHelper().getIloContactUsPhoneNumber() ?: R.string.empty_string))
    val mailTxtViewModel = IconTitleCellViewModel(iconLeft = R.drawable.ic_email_dark_slate, title = ResourcesHelper().getIloContactUsEmail() ?: R.string.empty_string)

    companion object {
        const val TAG = "ContactUsDialogFragmentVM"
    }

}

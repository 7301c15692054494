/*
 * Models the account row at the top of the menu. It passes a null site to MenuRowModel, so the
 * parent still builds its standard cell, and then adds a separate profile cell with the user's
 * photo or initials, first name and account label. Clicking that cell goes through the inherited
 * onClick, which reports the menu item to MenuFragmentViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.getInitials
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class MenuProfileRowModel(menuFragmentViewModel: MenuFragmentViewModel, val user: LorvivikProtectUser, menuItem: MenuItem) :
    MenuRowModel(menuFragmentViewModel, null, menuItem) {

    /**
     * This is separate from the inherited containerTestIdentifier, and it is always set to
     * robot_my_account.
     */
    var containerTestId: ObservableField<LorvivikViewTestIdentifier> = ObservableField()
    var menuProfileCellViewModel: IconTitleCellViewModel

    init {
        containerTestId.set(LorvivikViewTestIdentifier(R.string.robot_my_account))

        // If galtalorApi or its user is null, photoUrl is null. A non-null user of another type
        // fails the cast.
        val photoUrl =
            (galtalorApi?.user as ApiRequestsUserGaltalor?)?.getPhotoUrl(user.photoId)
        menuProfileCellViewModel = IconTitleCellViewModel(
            iconLeft = IconFormats.ImageUrl(url = photoUrl, namePlaceHolder = user.getInitials()),
            title = LabelStringFormats.StringSimple(user.firstname),
            description = SimpleStringFormats.StringRes(R.string.BM_001_txt_account),
            isChevronVisible = true,
            onClickAction = { onClick() }
        )
    }

    companion object {
        const val TAG = "MenuProfileRowModel"
    }

}

/*
 * Holds the title-cell view models for the delete-data and delete-account rows, each configured
 * only with a title string resource, and passes its tag to the base view model.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel

class AccountPropertiesFragmentViewModel: LorvivikViewModel("AccountPropertiesFVM") {
    val deleteDataViewModel = TitleCellViewModel(
        titleResource = R.string.account_data_delete_btn
    )

    val deleteAccountViewModel = TitleCellViewModel(
        titleResource = R.string.account_lorvivik_delete_title
    )

    companion object
}

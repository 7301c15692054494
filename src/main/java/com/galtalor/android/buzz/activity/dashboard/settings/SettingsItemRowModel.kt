/*
 * Builds the row model for one selectable settings entry. Its icon is chosen from the item and the
 * current site, and its title comes from SettingsItemExtension. A click on the cell is forwarded
 * to the shared fragment view model with this row's item.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class SettingsItemRowModel(private val settingsFragmentViewModel: SettingsFragmentViewModel,
                           currentSite: LorvivikProtectSite?,
                           settingsItem: SettingsItem) : SettingsRowModel(settingsItem) {
    companion object {
        const val TAG: kotlin.String = "SettingsItemRowModel"
    }

    val cellViewModel: IconTitleCellViewModel

    init {
        // The click lambda captures settingsItem, so each row reports its own item back to the
        // fragment.
        cellViewModel = IconTitleCellViewModel(
            SettingsItemExtension().getIcon(settingsItem, currentSite),
            SettingsItemExtension().getTitle(settingsItem),
            R.color.text_slate_grey_pressed_primary,
            onClickAction = { settingsFragmentViewModel.onSelectSettingsItem(settingsItem) }
        )
    }
}

/*
 * Builds the view model for one menu row. At construction it takes the icon, title and test
 * identifier from MenuItemExtension and wraps the icon and title in an IconTitleCellViewModel
 * tinted with the primary colour. The identifier is exposed as an observable field, and a click on
 * the cell reports the item to the shared MenuFragmentViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

open class MenuRowModel(
    private val menuFragmentViewModel: MenuFragmentViewModel,
    currentSite: LorvivikProtectSite?,
    menuItem: MenuItem
) : LorvivikViewModel(TAG) {

    val menuViewModel: IconTitleCellViewModel
    var containerTestIdentifier: ObservableField<LorvivikViewTestIdentifier> = ObservableField()
    val menuItem: MenuItem = menuItem

    init {
        val icon = MenuItemExtension().getIcon(menuItem)
        val iconTint = R.color.primary

        // A null description falls back to the installer label, so the cell always gets a title.
        val titleRes = MenuItemExtension().getDescription(menuItem, currentSite) ?: R.string.hkp_menu_my_installer

        menuViewModel = IconTitleCellViewModel(
            icon,
            titleRes,
            iconLeftTint = iconTint,
            isChevronVisible = true,
            onClickAction = { onClick() }
        )

        containerTestIdentifier.set(MenuItemExtension().getTestIdentifier(menuItem))

    }

    /**
     * Both this cell and the profile cell of a subclass call this method.
     */
    fun onClick() {
        menuFragmentViewModel.onSelectMenuItem(menuItem)
    }

    companion object {
        const val TAG = "MenuRowModel"

    }

}

/*
 * Turns a fixed list of menu rows into RecyclerView items, with one view type per MenuItem.
 * getItemViewType maps each row's MenuItem to an int constant, onCreateViewHolder picks a layout
 * and holder for that int, and onBindViewHolder hands the row to the holder. For the profile type,
 * the row is first cast to the profile model. The list is set once at construction, so a new list
 * needs a new adapter.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

class MenuAdapter(items: List<MenuRowModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This class never changes the list; getItemCount, binding and getItems all read this same
     * instance.
     */
    private val rows: List<MenuRowModel> = items

    /**
     * Each constant equals the ordinal of the same-named MenuItem, for example SETTINGS_ITEM is 8
     * in both. Between them, onCreateViewHolder and onBindViewHolder test only 0, 1 and 2, and
     * treat every other value alike.
     */
    companion object {
        const val MY_PROFILE_ITEM_ITEM = 0
        const val SEPARATOR_MARGIN_ITEM = 1
        const val SEPARATOR_ITEM = 2
        const val MY_INFORMATION_ITEM = 3
        const val MY_DEVICES_ITEM = 4
        const val USERS_ITEM = 5
        const val COMMUNITY_ITEM = 6
        const val MY_INSTALLER_ITEM = 7
        const val SETTINGS_ITEM = 8
        const val SITE_SETTINGS_ITEM = 9
        const val AXA_SERVICES_ITEM = 10
        const val SERVICES_ITEM = 11
        const val AXA_ASSISTANCE_ITEM = 12
        const val SECURITAS_ITEM = 13
        const val HELP_ITEM = 14
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {

        // The when below is an expression over the enum, so a new MenuItem entry will not compile
        // until it gets a branch here.
        val currentItem = rows[position].menuItem

        return when (currentItem) {
            MenuItem.MY_PROFILE_ITEM -> MY_PROFILE_ITEM_ITEM
            MenuItem.SEPARATOR_MARGIN_ITEM -> SEPARATOR_MARGIN_ITEM
            MenuItem.SEPARATOR_ITEM -> SEPARATOR_ITEM
            MenuItem.MY_INFORMATION_ITEM -> MY_INFORMATION_ITEM
            MenuItem.MY_DEVICES_ITEM -> MY_DEVICES_ITEM
            MenuItem.USERS_ITEM -> USERS_ITEM
            MenuItem.COMMUNITY_ITEM -> COMMUNITY_ITEM
            MenuItem.MY_INSTALLER_ITEM -> MY_INSTALLER_ITEM
            MenuItem.SETTINGS_ITEM -> SETTINGS_ITEM
            MenuItem.SITE_SETTINGS_ITEM -> SITE_SETTINGS_ITEM
            MenuItem.AXA_SERVICES_ITEM -> AXA_SERVICES_ITEM
            MenuItem.SERVICES_ITEM -> SERVICES_ITEM
            MenuItem.AXA_ASSISTANCE_ITEM -> AXA_ASSISTANCE_ITEM
            MenuItem.SECURITAS_ITEM -> SECURITAS_ITEM
            MenuItem.HELP_ITEM -> HELP_ITEM
        }
    }

    fun getItems(): List<MenuRowModel> = rows

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The profile row is cast with as, so a MY_PROFILE_ITEM row that is not a
        // MenuProfileRowModel throws. SEPARATOR_MARGIN_ITEM falls into else, where as? yields null
        // and binding is skipped unless its holder is a MenuItemViewHolder.
        when (getItemViewType(position)) {
            MY_PROFILE_ITEM_ITEM -> (holder as? MyProfileItemViewHolder)?.bind(rows[position] as MenuProfileRowModel)
            SEPARATOR_ITEM -> Unit
            else -> (holder as? MenuItemViewHolder)?.bind(rows[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Profile and regular rows use data binding, while both separators inflate a plain view;
        // types 3 to 14 all share recyclerview_menu_item.
        return when (viewType) {
            MY_PROFILE_ITEM_ITEM -> MyProfileItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.recyclerview_menu_my_profile_item, parent, false))
            SEPARATOR_MARGIN_ITEM -> SeparatorMarginMenuItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.recyclerview_menu_separator_margin_item, parent, false))
            SEPARATOR_ITEM -> SeparatorMenuItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.recyclerview_menu_separator_item, parent, false))
            else -> MenuItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.recyclerview_menu_item, parent, false))
        }
    }
}

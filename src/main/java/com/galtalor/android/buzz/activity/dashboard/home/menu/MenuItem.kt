/*
 * Lists the menu entries the view model can add; the adapter maps each entry to a view type
 * constant at the same position.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

enum class MenuItem {
    MY_PROFILE_ITEM,
    SEPARATOR_MARGIN_ITEM,
    SEPARATOR_ITEM,
    MY_INFORMATION_ITEM,
    MY_DEVICES_ITEM,
    USERS_ITEM,
    COMMUNITY_ITEM,
    MY_INSTALLER_ITEM,
    SETTINGS_ITEM,
    SITE_SETTINGS_ITEM,
    AXA_SERVICES_ITEM,
    SERVICES_ITEM,
    AXA_ASSISTANCE_ITEM,
    SECURITAS_ITEM,
    HELP_ITEM
}

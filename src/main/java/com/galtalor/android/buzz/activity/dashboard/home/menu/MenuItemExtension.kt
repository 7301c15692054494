/*
 * Maps each menu item to the string resource for its row title, the drawable for its icon and a
 * test identifier, each through a when whose else branch falls back to the help resources. The
 * title alone depends on the current site, so the same item can read differently for admins and
 * other users. Securitas entries are looked up through a new ResourcesHelper on each call rather
 * than fixed resource ids. MenuRowModel calls all three methods once while building a row.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class MenuItemExtension {

    /**
     * The result is nullable, and MenuRowModel substitutes hkp_menu_my_installer when it is null.
     */
    fun getDescription(menuItem: MenuItem, currentSite: LorvivikProtectSite?): Int? {
        return when (menuItem) {
            MenuItem.MY_INSTALLER_ITEM -> R.string.hkp_menu_my_installer
            MenuItem.SERVICES_ITEM -> {
                // A null site gives the default services label; with a site, a non-admin always
                // gets the community variant, and an admin gets the AXA label only when isAxaFr is
                // true, so an admin on a site where isAxaFr is false still sees
                // BM_001_txt_services.
                if (currentSite == null) R.string.BM_001_txt_services
                else if (currentSite.profiles.isAdmin) {
                    if (currentSite.isAxaFr) {
                        R.string.axa_menu_services
                    } else R.string.BM_001_txt_services
                } else R.string.BM_001_txt_services_community
            }
            // These two items share a label here and an icon below but get different test
            // identifiers.
            MenuItem.MY_INFORMATION_ITEM, MenuItem.AXA_ASSISTANCE_ITEM -> R.string.settings_installation_infos
            MenuItem.MY_DEVICES_ITEM -> R.string.settings_installation_devices
            MenuItem.USERS_ITEM -> R.string.BM_001_txt_users
            MenuItem.COMMUNITY_ITEM -> R.string.My_community_txt
            MenuItem.SETTINGS_ITEM -> R.string.BM_001_txt_settings
            MenuItem.SITE_SETTINGS_ITEM -> R.string.BM_001_txt_site_surv
            // MY_PROFILE_ITEM is listed with HELP_ITEM but yields the same id as the else branch.
            MenuItem.HELP_ITEM, MenuItem.MY_PROFILE_ITEM ->  R.string.BM_001_txt_help
            MenuItem.AXA_SERVICES_ITEM -> R.string.axa_custom_page_contact
            MenuItem.SECURITAS_ITEM -> ResourcesHelper().getSecuritasMenuItem()
            else -> R.string.BM_001_txt_help
        }
    }

    fun getIcon(menuItem: MenuItem): Int {
        return when (menuItem) {
            MenuItem.SERVICES_ITEM -> R.drawable.ic_menu_services_blue
            // The two settings items share an icon and a test identifier while keeping separate
            // titles.
            MenuItem.SETTINGS_ITEM, MenuItem.SITE_SETTINGS_ITEM -> R.drawable.ic_menu_settings_blue
            MenuItem.MY_INSTALLER_ITEM -> R.drawable.hkp_logo_my_installer
            MenuItem.MY_INFORMATION_ITEM, MenuItem.AXA_ASSISTANCE_ITEM -> R.drawable.ic_myinfos
            MenuItem.MY_DEVICES_ITEM -> R.drawable.ic_mydevices
            MenuItem.USERS_ITEM -> R.drawable.ic_menu_user_blue
            MenuItem.COMMUNITY_ITEM -> R.drawable.ic_menu_community_blue
            MenuItem.AXA_SERVICES_ITEM -> R.drawable.ic_menu_axa_services
            MenuItem.SECURITAS_ITEM -> ResourcesHelper().getDrawableSecuritas()
            else -> R.drawable.ic_menu_help_blue
        }
    }

    fun getTestIdentifier(menuItem: MenuItem): LorvivikViewTestIdentifier {
        return when (menuItem) {
            MenuItem.SERVICES_ITEM -> LorvivikViewTestIdentifier(R.string.container_service)
            MenuItem.MY_INSTALLER_ITEM -> LorvivikViewTestIdentifier(R.string.container_installer)
            MenuItem.SETTINGS_ITEM, MenuItem.SITE_SETTINGS_ITEM -> LorvivikViewTestIdentifier(R.string.container_settings)
            MenuItem.MY_INFORMATION_ITEM -> LorvivikViewTestIdentifier(R.string.container_my_information)
            MenuItem.MY_DEVICES_ITEM -> LorvivikViewTestIdentifier(R.string.container_my_devices)
            MenuItem.USERS_ITEM -> LorvivikViewTestIdentifier(R.string.container_users)
            MenuItem.COMMUNITY_ITEM ->  LorvivikViewTestIdentifier(R.string.container_community)
            // The tag must be non-null, because !! throws a NullPointerException while the row is
            // being built.
            MenuItem.SECURITAS_ITEM -> LorvivikViewTestIdentifier(ResourcesHelper().getSecuritasTag()!!)
            MenuItem.AXA_SERVICES_ITEM -> LorvivikViewTestIdentifier(R.string.container_axa_services)
            MenuItem.AXA_ASSISTANCE_ITEM -> LorvivikViewTestIdentifier(R.string.container_axa_assistance)
            else -> LorvivikViewTestIdentifier(R.string.container_help)
        }
    }
}

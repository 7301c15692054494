/*
 * Builds the ordered menu rows for the current site and user and publishes them through a
 * BehaviorSubject, so a subscriber that arrives later still gets the last list. init must run
 * first: it stores the dashboard view model and emits the rows, and it emits nothing when there is
 * no current user. onSelectMenuItem forwards a chosen item to the dashboard's menuSelectedEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.text.TextUtils
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.subjects.BehaviorSubject

class MenuFragmentViewModel : LorvivikViewModel("MenuFragmentViewModel") {

    private var dashboardViewModel: DashboardActivityViewModel? = null
    private val rowsSubject = BehaviorSubject.create<List<MenuRowModel>>()

    fun getRows(): BehaviorSubject<List<MenuRowModel>> {
        return rowsSubject
    }

    fun init(site: LorvivikProtectSite?, user: LorvivikProtectUser?, callbackViewModel: DashboardActivityViewModel?) {

        // currentUser and currentSite, which the code below reads, are read after this call.
        super.init(null, site, user)

        this.dashboardViewModel = callbackViewModel

        // Rows open with a margin, the profile and another margin. Each shown entry then adds its
        // own SEPARATOR_ITEM. The list ends with a margin, followed by Help and a final margin
        // when the site is not HKP.
        currentUser?.let {

            val items = mutableListOf<MenuRowModel>()

            items.add(MenuRowModel(this,
                currentSite,
                MenuItem.SEPARATOR_MARGIN_ITEM)
            )


            items.add(MenuProfileRowModel(this,
                it,
                MenuItem.MY_PROFILE_ITEM)
            )

            items.add(MenuRowModel(this,
                currentSite,
                MenuItem.SEPARATOR_MARGIN_ITEM)
            )

            // Each flag is true when the matching menu item is hidden
            var hideCommunity = currentSite?.isHkp == true
            val hideInformation: Boolean
            val hideDevices: Boolean
            var hideUsers: Boolean
            var hideSettings: Boolean
            var hideSiteSettings: Boolean

            // HCS hides every entry. An admin sees information, devices, users and settings but
            // not site settings, and community keeps its HKP-based value. Anyone else, including a
            // null site, sees only site settings, which the null check below also removes.
            if (currentSite?.isHcs == true) {
                hideCommunity = true
                hideInformation = true
                hideDevices = true
                hideUsers = true
                hideSettings = true
                hideSiteSettings = true
            } else if (currentSite?.profiles?.isAdmin == true) {
                hideInformation = false
                hideDevices = false
                hideUsers = false
                hideSettings = false
                hideSiteSettings = true
            } else {
                hideCommunity = true
                hideInformation = true
                hideDevices = true
                hideUsers = true
                hideSettings = true
                hideSiteSettings = false
            }

            if (currentSite == null) {
                hideSiteSettings = true
            }

            // Having no devices also hides community, users and settings; for example, an admin of
            // a non-HKP site with no devices keeps only information and devices.
            if (currentSite?.devices?.isEmpty() == true) {
                hideCommunity = true
                hideUsers = true
                hideSettings = true
            }

            val isSubPlanActivated = currentSite?.isHkp == true

            if (!hideInformation) {
                items.add(MenuRowModel(this, currentSite, MenuItem.MY_INFORMATION_ITEM))
                items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
            }
            if (!hideDevices) {
                items.add(MenuRowModel(this, currentSite, MenuItem.MY_DEVICES_ITEM))
                items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
            }
            if (!hideUsers) {
                items.add(MenuRowModel(this, currentSite, MenuItem.USERS_ITEM))
                items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
            }
            if (!hideCommunity) {
                items.add(MenuRowModel(this, currentSite, MenuItem.COMMUNITY_ITEM))
                items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
            }
            // The installer entry appears only under SP or Ilo branding, and only for an admin of
            // an HKP site.
            if (ApplicationConfig.isSPBranding || ApplicationConfig.isIloBranding) {
                val installerSite = currentSite
                if (installerSite?.isHkp == true && (installerSite.isHkp && installerSite.profiles?.isAdmin == true)) {
                    items.add(MenuRowModel(this, currentSite, MenuItem.MY_INSTALLER_ITEM))
                    items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
                }
            }
            if (!hideSettings) {
                items.add(MenuRowModel(this, currentSite, MenuItem.SETTINGS_ITEM))
                items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
            }
            if (!hideSiteSettings) {
                items.add(MenuRowModel(this, currentSite, MenuItem.SITE_SETTINGS_ITEM))
                items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
            }

            // As with the flags above, true here means hidden. Services show only when the site
            // has devices, is not HCS, and the user is either an admin or a community member with
            // SERVICES_V2 disabled; a null site hides them.
            val menuServices = currentSite?.let { servicesSite ->
                servicesSite.devices.isEmpty()
                        || servicesSite.isHcs
                        || (!servicesSite.profiles.isAdmin
                        && (!servicesSite.profiles.isCommunity
                        || LorvivikProtectFeature.SERVICES_V2.isEnabled(servicesSite)))
            } ?: true

            if (ApplicationConfig.isSPBranding || ApplicationConfig.isIloBranding) {
                val menuAxaContacts: Boolean
                val menuAxaServices: Boolean
                // For an admin, assistance shows only when both phone number fields are non-empty,
                // and AXA services only when isAxaFr is false. For other users, both stay hidden.
                if (currentSite?.profiles?.isAdmin == true) {
                    menuAxaContacts = if (TextUtils.isEmpty(currentSite?.axaItPhoneNumber)) {
                        true
                    } else {
                        TextUtils.isEmpty(currentSite?.axaItPhoneNumberDisplayed)
                    }
                    menuAxaServices = currentSite?.isAxaFr == false
                } else {
                    menuAxaServices = true
                    menuAxaContacts = true
                }
                // Under SP or Ilo branding the order is AXA services, then services, then
                // assistance.
                if (!menuAxaServices) {
                    items.add(MenuRowModel(this, currentSite, MenuItem.AXA_SERVICES_ITEM))
                    items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
                }
                if (!menuServices) {
                    items.add(MenuRowModel(this, currentSite, MenuItem.SERVICES_ITEM))
                    items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
                }
                if (!menuAxaContacts) {
                    items.add(MenuRowModel(this, currentSite, MenuItem.AXA_ASSISTANCE_ITEM))
                    items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
                }
            } else if (ApplicationConfig.isToonBranding) {
                // Toon branding shows services and, for an active subscription, Securitas without
                // its own separator. Other brandings add no service rows.
                if (!menuServices) {
                    items.add(MenuRowModel(this, currentSite, MenuItem.SERVICES_ITEM))
                    items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_ITEM))
                }
                if (currentSite?.isSubscriptionActive == true) {
                    items.add(MenuRowModel(this, currentSite, MenuItem.SECURITAS_ITEM))
                }
            }
            items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_MARGIN_ITEM))

            if (!isSubPlanActivated) {
                items.add(MenuRowModel(this, currentSite, MenuItem.HELP_ITEM))
                items.add(MenuRowModel(this, currentSite, MenuItem.SEPARATOR_MARGIN_ITEM))
            }

            // Each init call pushes a new list, which the fragment turns into a new adapter.
            rowsSubject.onNext(items)
        }
    }

    fun onSelectMenuItem(menuItem: MenuItem) {
        // Does nothing if init has not stored a dashboard view model.
        dashboardViewModel?.menuSelectedEvent?.onNext(menuItem)
    }
}

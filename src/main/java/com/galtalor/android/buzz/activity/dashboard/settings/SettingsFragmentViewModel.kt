/*
 * Turns a site and account data into the ordered list of rows for the Settings screen. init works
 * out one visibility flag per item from the site's devices, feature flags, branding and Play
 * Services result. It then appends section titles and items in a fixed order and publishes the
 * list on rows. onSelectSettingsItem forwards a tapped item to the DashboardActivityViewModel
 * given to init. Each SettingsItemRowModel keeps a reference to this view model, so it can route
 * taps back to it.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import com.google.android.gms.common.ConnectionResult
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class SettingsFragmentViewModel : LorvivikViewModel("SettingsFragmentViewModel") {
    private var activityViewModel: DashboardActivityViewModel? = null
    /**
     * A BehaviorSubject holds no value until init runs. After that it replays the last list to
     * each new subscriber.
     */
    val rows = BehaviorSubject.create<List<SettingsRowModel>>()

    /**
     * These flags are recomputed on every init call and are read only inside init.
     */
    private var showCalendarItem: Boolean = false
    private var showAutomationItem: Boolean = false
    private var showSmarthomeTitle: Boolean = false
    private var showPrivacyItem: Boolean = false
    private var showKidsItem: Boolean = false
    private var showLorvivikAroundItem: Boolean = false
    private var showApplicationsTitle: Boolean = false
    private var showNightModeItem: Boolean = false
    private var showAlexaItem: Boolean = false
    private var showGoogleItem: Boolean = false
    private var showCountdownItem: Boolean = false
    private var showVideoStorageItem: Boolean = false
    private var showTahomaItem: Boolean = false
    private var showHkpSosItem: Boolean = false
    private var showGeofencingItem: Boolean = false

    fun init(
        site: LorvivikProtectSite?,
        data: GaltalorData?,
        apiAvailability: Int,
        isToonBranding: Boolean,
        isILOBranding: Boolean,
        callbackViewModel: DashboardActivityViewModel?
    ) {
        // Passes the user from data to the base overload, or null when data is null.
        init(null, site, data?.user)
        activityViewModel = callbackViewModel

        // With a null site nothing is added, and an empty list is still published.
        val immutableRows = mutableListOf<SettingsRowModel>()
        if (site != null) {
            // Items visibility
            val hasOnlyVideoDevicesValue = site.hasOnlyVideoDevices()
            val hasDevicesValue = site.devices.isNotEmpty()
            val masterDevice = site.masterDevice
            val apiInfo = data?.apiInfo
            // Support is looked up by the default locale's language code in upper case; for
            // example, "nl" becomes "NL". The value is false when data or its apiInfo is missing.
            val hasGoogleAssistantSupportValue = when {
                data != null && apiInfo != null -> apiInfo.hasGoogleAssistantSupport(
                    Locale.getDefault().language.uppercase(Locale.getDefault())
                )

                else -> false
            }
            // With a LinkPlus master device, the calendar depends on the site's feature flag.
            // Otherwise any master device, or a camera on a site without one, is enough.
            showCalendarItem =
                if (masterDevice is LorvivikProtectLink2Plus) {
                    LorvivikProtectFeature.CALENDAR_LINK_2_PLUS.isEnabled(site)
                } else {
                    masterDevice != null || site.hasDevice(LorvivikProtectCamera::class.java)
                }
            // All three conditions must hold: a LinkPlus on the site plus both IO RTS feature
            // flags.
            showAutomationItem =
                site.hasDevice(LorvivikProtectLink2Plus::class.java) &&
                LorvivikProtectFeature.IO_RTS_SUPPORT.isEnabled(site) &&
                LorvivikProtectFeature.IO_RTS_SCENES_SUPPORT.isEnabled(site)
            showSmarthomeTitle = !ApplicationConfig.isToonBranding
            showPrivacyItem = hasDevicesValue
            // Kids needs at least one device and is hidden on AXA FR Pro sites.
            showKidsItem = hasDevicesValue && !site.isAxaFrPro
            // Needs MFA on the site, a master device outside the listed definitions, and a non-HKP
            // site. "mss_aio_1" is excluded only when its lorvivikOneType is "lorvivik_one".
            showLorvivikAroundItem =
                site.isMfaAvailable &&
                masterDevice != null &&
                masterDevice.deviceDefinition.deviceDefinitionId != "sp_indoor_cam1" &&
                masterDevice.deviceDefinition.deviceDefinitionId != "sp_outdoor_cam1" &&
                masterDevice.deviceDefinition.deviceDefinitionId != "mss_camera_galtalor_1" &&
                (
                    masterDevice.deviceDefinition.deviceDefinitionId != "mss_aio_1" || masterDevice.lorvivikOneType != "lorvivik_one"
                ) &&
                masterDevice.deviceDefinition.deviceDefinitionId != "LinkPremium" &&
                !site.isHkp
            showApplicationsTitle =
                showLorvivikAroundItem || showCalendarItem || showLorvivikAroundItem || showPrivacyItem
            // Shown when the site has devices other than video, or has both indoor and outdoor
            // video devices.
            showNightModeItem = !hasOnlyVideoDevicesValue || site.hasIndoorAndOutdoorVideoDevices()
            // Alexa and Google are both hidden under either branding; Google also needs Assistant
            // support for the locale.
            showAlexaItem = !isToonBranding && !isILOBranding
            showGoogleItem =
                hasGoogleAssistantSupportValue && !isToonBranding && !isILOBranding
            // HKP sites swap the countdown item for the SOS item, and SOS is also hidden under
            // Toon branding.
            showCountdownItem = !site.isHkp
            showVideoStorageItem = !ApplicationConfig.isToonBranding
            showHkpSosItem = site.isHkp && !isToonBranding
            showTahomaItem = site.devices.isNotEmpty() && !isToonBranding
            // apiAvailability must equal ConnectionResult.SUCCESS; any other code, such as
            // SERVICE_MISSING, hides geofencing even with a master device.
            showGeofencingItem =
                (masterDevice != null || site.hasDevice(LorvivikProtectCamera::class.java))
                && apiAvailability == ConnectionResult.SUCCESS

            // items
            if (showApplicationsTitle) {
                // Rows appear in the order of this if-chain, not in the order of the enum's type
                // numbers. For example, CALENDAR_ITEM (3) comes before PRIVACY_ITEM (1).
                immutableRows += SettingsTitleRowModel(
                    SettingsItem.SECTION_TITLE_ITEM,
                    R.string.settings_my_applications
                )
            }
            if (showCalendarItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.CALENDAR_ITEM)
            }
            if (showAutomationItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.AUTOMATION_ITEM)
            }
            if (showPrivacyItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.PRIVACY_ITEM)
            }
            if (showNightModeItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.NIGHT_MODE_ITEM)
            }
            if (showKidsItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.KIDS_ITEM)
            }
            if (showLorvivikAroundItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.LORVIVIK_AROUND_ITEM)
            }
            if (showGeofencingItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.GEOFENCING_ITEM)
            }
            if (showCountdownItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.COUNTDOWN_ITEM)
            }
            if (showHkpSosItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.HKP_SOS_ITEM)
            }
            if (showVideoStorageItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.VIDEO_STORAGE_ITEM)
            }

            // This header's visibility depends on ApplicationConfig alone, independent of the
            // Alexa, Google and Tahoma flags below.
            if (showSmarthomeTitle) {
                immutableRows += SettingsTitleRowModel(
                    SettingsItem.SECTION_TITLE_ITEM,
                    R.string.settings_my_smarthome
                )
            }
            if (showAlexaItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.ALEXA_ITEM)
            }
            if (showGoogleItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.GOOGLE_ITEM)
            }
            if (showTahomaItem) {
                immutableRows += SettingsItemRowModel(this, site, SettingsItem.TAHOMA_ITEM)
            }
        }

        // Every init call publishes a new list, which replaces what subscribers showed before.
        rows.onNext(immutableRows)
    }

    /**
     * The tap is dropped when init has not run or received a null activity view model. Otherwise
     * observers of settingsSelectedEvent receive the item.
     */
    fun onSelectSettingsItem(settingsItem: SettingsItem) {
        activityViewModel?.settingsSelectedEvent?.onNext(settingsItem)
    }

    companion object
}

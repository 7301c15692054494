/*
 * Maps each SettingsItem to the drawable and string resource ids shown for its row. getIcon also
 * takes the site, because the fallback icon differs for HKP sites; getTitle needs only the item.
 * In both methods the else branch covers NIGHT_MODE_ITEM and SECTION_TITLE_ITEM, so a section
 * title item resolves to the night-mode resources.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * Resolves the icon and title resources of a [SettingsItem].
 */
class SettingsItemExtension {
    /**
     * The return value is annotated as a drawable resource id, so lint can check how callers use
     * it.
     */
    @DrawableRes
    fun getIcon(settingsItem: SettingsItem, site: LorvivikProtectSite?): Int {
        return when (settingsItem) {
            SettingsItem.AUTOMATION_ITEM -> R.drawable.ic_menu_security_scenario
            SettingsItem.PRIVACY_ITEM -> R.drawable.ic_app_privacy
            SettingsItem.KIDS_ITEM -> R.drawable.ic_app_presence
            SettingsItem.CALENDAR_ITEM -> R.drawable.ic_app_calendar
            SettingsItem.LORVIVIK_AROUND_ITEM -> R.drawable.ic_settings_around
            SettingsItem.ALEXA_ITEM -> R.drawable.ic_alexa_menu
            SettingsItem.GOOGLE_ITEM -> R.drawable.ic_google_assistant
            SettingsItem.COUNTDOWN_ITEM -> R.drawable.ic_menu_countdown
            SettingsItem.VIDEO_STORAGE_ITEM -> R.drawable.ic_menu_video_storage
            SettingsItem.TAHOMA_ITEM -> R.drawable.ic_settings_tahoma
            SettingsItem.HKP_SOS_ITEM -> R.drawable.hkp_icone_sos
            SettingsItem.GEOFENCING_ITEM -> R.drawable.app_geofencing
            else -> {
                // site?.isHkp is null for a null site and falls to the else branch, like a non-HKP
                // site. For example, NIGHT_MODE_ITEM gets hkp_night_mode_setting only when the
                // site is HKP.
                when (site?.isHkp) {
                    true -> R.drawable.hkp_night_mode_setting
                    else -> R.drawable.ic_app_partial
                }
            }
        }
    }

    /**
     * Unlike the icon, the night-mode title is the same for every site.
     */
    @StringRes
    fun getTitle(settingsItem: SettingsItem): Int {
        return when (settingsItem) {
            SettingsItem.AUTOMATION_ITEM -> R.string.appNameAutomation
            SettingsItem.PRIVACY_ITEM -> R.string.appNamePrivacy
            SettingsItem.KIDS_ITEM -> R.string.appNameKids
            SettingsItem.CALENDAR_ITEM -> R.string.MA_001_appNameCalendar
            SettingsItem.LORVIVIK_AROUND_ITEM -> R.string.mfa_label
            SettingsItem.ALEXA_ITEM -> R.string.settings_amazonAlexa
            SettingsItem.GOOGLE_ITEM -> R.string.google_assistant_title
            SettingsItem.COUNTDOWN_ITEM -> R.string.countdown_title
            SettingsItem.VIDEO_STORAGE_ITEM -> R.string.videostorage_title
            SettingsItem.TAHOMA_ITEM -> R.string.smarthome_tahoma_label
            SettingsItem.HKP_SOS_ITEM -> R.string.hkp_sos_management
            SettingsItem.GEOFENCING_ITEM -> R.string.geo_title
            else -> R.string.nightmode_title
        }
    }
}

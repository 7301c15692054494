package com.galtalor.android.buzz.activity.dashboard.settings

/**
 * Enumeration used to list every kind of item in the Settings menu.
 */
enum class SettingsItem constructor(val type: Int) {
    /**
     * Type numbers run from 0 to 13, one per kind, with 0 for section titles.
     */
    SECTION_TITLE_ITEM(0),
    PRIVACY_ITEM(1),
    KIDS_ITEM(2),
    CALENDAR_ITEM(3),
    LORVIVIK_AROUND_ITEM(4),
    GEOFENCING_ITEM(5),
    COUNTDOWN_ITEM(6),
    AUTOMATION_ITEM(7),
    ALEXA_ITEM(8),
    GOOGLE_ITEM(9),
    VIDEO_STORAGE_ITEM(10),
    HKP_SOS_ITEM(11),
    TAHOMA_ITEM(12),
    NIGHT_MODE_ITEM(13),
}

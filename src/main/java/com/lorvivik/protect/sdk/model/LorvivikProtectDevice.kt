package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.squareup.moshi.JsonClass
import java.util.Comparator
import java.util.TimeZone

@JsonClass(generateAdapter = true)
open class LorvivikProtectDevice : LorvivikProtectDeviceJson() {
    /**
     * Transient testing state, kept out of JSON and reset to false on every parse.
     */
    @Transient
    var isTestingStarted = false

    @Transient
    var isTestingUpdated = false

    /**
     * Always false here; subclasses may override it.
     */
    open val isNotMounted: Boolean
        get() = false

    /**
     * True for the devices that a person works by hand (HKP remotes and RFID badges), which a site
     * user can be given.
     */
    val manual: Boolean
        get() = this is HkpRemote

    /**
     * True for an HKP remote with buttons.
     */
    val isHkrDevice: Boolean
        get() = this is HkpRemote && this !is HkpRemoteRfidBadge

    /**
     * True for an HKP RFID badge, the pass that the keypad reads.
     */
    val isHkpDevice: Boolean
        get() = this is HkpRemoteRfidBadge

    @Retention(AnnotationRetention.SOURCE)
    annotation class Sensitivity

    @Retention(AnnotationRetention.SOURCE)
    annotation class NightMode

    /**
     * Looked up again from LorvivikProtect data on every access, so the result is null when no site
     * matches siteId.
     */
    val site: LorvivikProtectSite?
        get() = LorvivikProtect.getData().getSite(siteId)

    /**
     * Falls back to the device's default zone when the site or its timezone is missing, so a
     * TimeZone is always returned.
     */
    fun getTimezone(): TimeZone {
        val lorvivikProtectSite = LorvivikProtect.getData().getSite(siteId)
        if (lorvivikProtectSite != null) {
            val timezoneObject = lorvivikProtectSite.timezoneObject
            if (timezoneObject != null) {
                return timezoneObject
            }
        }
        return TimeZone.getDefault()
    }

    companion object {
        const val SENSITIVITY_HIGH = "high"
        const val SENSITIVITY_MEDIUM = "medium"
        const val SENSITIVITY_LOW = "low"
        const val NIGHT_VISION_AUTOMATIC = "automatic"
        const val NIGHT_VISION_ON = "on"
        const val NIGHT_VISION_OFF = "off"

        @JvmField
        val COMPARATOR_LABEL_ASC = Comparator {
            o1: LorvivikProtectDevice, o2: LorvivikProtectDevice -> o1.label.compareTo(o2.label)
        }
    }
}

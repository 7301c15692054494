/*
 * Extension functions that work out which alarm a site or user should surface, return the first
 * matching alarm in the alarms' natural sort order, compute a countdown fraction, and build string
 * formatter objects for alarm screens. Validity checks (isValid, isRecent) feed the selectors, and
 * the selectors feed the text builders. Fire outranks security, and security outranks water, both
 * per site and across a user's sites. The getMostRecent functions and getWaterAlarmText assume
 * that a matching valid alarm exists.
 */
package com.galtalor.android.buzz.common.alarm

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.formatter.NativeStringFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.alarm.GaltalorAlarm
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm
import com.lorvivik.protect.sdk.model.alarm.GaltalorSecurityAlarm
import java.text.ParseException

/**
 * Returns the span between startAt and endAt in whole seconds, truncated. For example, 10:00:00 to
 * 10:03:00 gives 180000 ms, which becomes 180. If either timestamp fails to parse, it returns 0.
 */
private fun GaltalorAlarm.getDurationSeconds(): Int {
    try {
        return (Utils.iso8601ToCalendar(endAt).timeInMillis - Utils.iso8601ToCalendar(startAt).timeInMillis)
            .div(1000)
            .toInt()
    } catch (e: ParseException) {
        // do nothing
    }
    return 0
}

/**
 * The isNullOrEmpty check keeps any from running on a null list, so a site with no domestic alarms
 * is false.
 */
private fun LorvivikProtectSite.hasValidFireAlarm() =
    !domesticAlarms.isNullOrEmpty() && domesticAlarms.any { it.isValid() && it.alarmType == GaltalorAlarm.ALARM_FIRE }

private fun LorvivikProtectSite.hasValidSecurityAlarm() =
    alarm?.isValid() ?: false

private fun LorvivikProtectSite.hasValidWaterAlarm() =
    !domesticAlarms.isNullOrEmpty() && domesticAlarms.any { it.isValid() && it.alarmType == GaltalorAlarm.ALARM_WATER }

/**
 * Returns one formatter for each device referenced by the site's valid fire alarms. The first
 * entry uses the title text and the others use the "other location" text, each falling back to a
 * no-room variant when no room name is known. With devices A in the Kitchen and B with no room,
 * the result is title(Kitchen, A) followed by other_location_no_room(B).
 */
fun LorvivikProtectSite?.getFireAlarmRoomText(data: GaltalorData?): List<Any>? {

    // This stays null when the site is null, which leads to the installation-alert branch below.
    val notificationDevicesWithRoom: List<Pair<String, String?>>? = this?.run {
        // we get the valid fire alarms and look up their devices on the site
        val devices = getValidFireAlarms().flatMapTo(ArrayList<String>()) {
            // A device listed by several alarms appears once per alarm, because duplicates are not
            // removed.
            it.devices
        }.mapNotNull {
            // Inside this lambda, `it` is a device id and `this` is the site. Ids with no matching
            // site device are dropped by mapNotNull.
            this.devices.firstOrNull { device: LorvivikProtectDevice -> device.deviceId == it }
        }
        // then we get the rooms
        val validDevices = devices
            .map {
                val room = data?.getRoom(it.roomId)
                it.label to room
            }.map {
                // The second element is null when there is no data, when the room is not found, or
                // when it has no name.
                it.first to it.second?.name
            }
        validDevices
    }

    // then we add the multiple message types
    return ArrayList<Any>().apply {
        // in case there's no device
        if (notificationDevicesWithRoom.isNullOrEmpty()) {
            add(
                NativeStringFormatter(
                    R.string.smokedetector_installation_alert_sentence_ie, this@getFireAlarmRoomText?.name ?: ""
                )
            )
            // apply is inline, so this returns from getFireAlarmRoomText itself, with only the
            // installation alert in the list.
            return this
        }

        // we add the first room text
        notificationDevicesWithRoom.first().let {
            if (it.second != null) {
                add(
                    StringReplaceListFormatter(
                        R.string.smokedetector_alarmscreen_title,
                        arrayListOf(
                            "{{roomlocation}}" to it.second!!,
                            "{{devicename}}" to it.first
                        )
                    )
                )
            } else {
                add(
                    StringReplaceFormatter(
                        R.string.smokedetector_alarmscreen_title_no_room,
                        "{{devicename}}",
                        it.first
                    )
                )
            }
        }

        // in case there's more than one device where fire has been detected
        if (notificationDevicesWithRoom.size > 1) {

            // we add the following room texts
            for (i in 1 until notificationDevicesWithRoom.size) {
                val device = notificationDevicesWithRoom[i]
                if (device.second != null) {
                    add(
                        StringReplaceListFormatter(
                            R.string.smokedetector_alarmscreen_other_location,
                            arrayListOf(
                                "{{roomlocation}}" to device.second!!,
                                "{{devicename}}" to device.first
                            )
                        )
                    )
                } else {
                    add(
                        StringReplaceFormatter(
                            R.string.smokedetector_alarmscreen_other_location_no_room,
                            "{{devicename}}",
                            device.first
                        )
                    )
                }
            }
        }

    }
}

/**
 * first throws NoSuchElementException when no alarm matches, so callers check hasValidFireAlarm
 * beforehand, as getValidSecurityOrDomesticAlarm does.
 */
fun LorvivikProtectSite.getMostRecentValidFireAlarm(): GaltalorDomesticAlarm =
    domesticAlarms.sorted().first {
        it.isValid() && it.alarmType == GaltalorAlarm.ALARM_FIRE
    }

/**
 * This has the same precondition as the fire variant: the site must have a valid water alarm, or
 * first throws.
 */
fun LorvivikProtectSite.getMostRecentValidWaterAlarm(): GaltalorDomesticAlarm =
    domesticAlarms.sorted().first {
        it.isValid() && it.alarmType == GaltalorAlarm.ALARM_WATER
    }

/**
 * Divides the seconds left by the alarm's duration, or by 180 when the duration is 0. For example,
 * 90 seconds left with an unparsable duration gives 0.5.
 */
fun GaltalorAlarm.getProgress() =
    secondsLeft / (if (getDurationSeconds() != 0) getDurationSeconds() else 180).toFloat()

/**
 * Only recent security and water alarms are considered here, and fire alarms never qualify. The
 * security alarm wins when both are present.
 */
fun LorvivikProtectSite.getRecentSecurityOrDomesticAlarm(): GaltalorAlarm? =
    when {
        alarm?.isRecent() == true -> {
            getSecurityAlarm()
        }
        // The any check ensures that the first call below finds a match.
        !domesticAlarms.isNullOrEmpty() && domesticAlarms.any { it.isRecent() && it.alarmType == GaltalorAlarm.ALARM_WATER } -> {
            domesticAlarms.sorted().first {
                it.isRecent() && it.alarmType == GaltalorAlarm.ALARM_WATER
            }
        }
        else -> null
    }

fun LorvivikProtectSite.getSecurityAlarm(): GaltalorSecurityAlarm =
    alarm

fun LorvivikProtectSite?.getSecurityAlarmText() =
    if (this != null) {
        // Both "trespass" and any unrecognised type use the intrusion text.
        when (getSecurityAlarm().alarmType) {
            "smoke" -> {
                NativeStringFormatter(R.string.AlarmSmokeOnSite, label)
            }
            "autoProtection" -> {
                // For autoProtection alarms, the text depends on the site's isHkp flag.
                if (isHkp)
                    NativeStringFormatter(R.string.hkp_autoprotection_on_site, label)
                else
                    NativeStringFormatter(R.string.alarmProtectOnSite, label)
            }
            "panic" -> {
                NativeStringFormatter(R.string.alarmPanicOnSite, label)
            }
            "trespass" -> {
                NativeStringFormatter(R.string.alarmIntrusionOnSite, label)
            }
            else -> {
                NativeStringFormatter(R.string.alarmIntrusionOnSite, label)
            }
        }
    } else {
        // With no site there is no label, so the intrusion text is built with an empty name.
        NativeStringFormatter(R.string.alarmIntrusionOnSite, "")
    }

/**
 * Pairs each qualifying site with its fire alarm and orders the pairs by that alarm's natural
 * ordering. The site of the first pair is returned, or null when no site qualifies.
 */
fun LorvivikProtectUser.getSiteWithMostRecentValidFireAlarm() =
    getSitesWithValidFireAlarm()
        .map {
            it to it.getMostRecentValidFireAlarm()
        }.sortedBy {
            it.second
        }.map {
            it.first
        }.firstOrNull()

fun LorvivikProtectUser.getSiteWithMostRecentValidWaterAlarm() =
    getSitesWithValidWaterAlarm()
        .map {
            it to it.getMostRecentValidWaterAlarm()
        }.sortedBy {
            it.second
        }.map {
            it.first
        }.firstOrNull()

/**
 * Sites are ordered by their security alarm's natural ordering, and the result is null when none
 * qualifies.
 */
fun LorvivikProtectUser.getSiteWithMostRecentValidSecurityAlarm() =
    getSitesWithValidSecurityAlarm().sortedBy {
        it.alarm
    }.firstOrNull()

fun LorvivikProtectUser.getSitesWithValidFireAlarm() =
    sites.filter {
        it.hasValidFireAlarm()
    }

fun LorvivikProtectUser.getSitesWithValidWaterAlarm() =
    sites.filter {
        it.hasValidWaterAlarm()
    }

fun LorvivikProtectUser.getSitesWithValidSecurityAlarm() =
    sites.filter {
        it.hasValidSecurityAlarm()
    }

fun LorvivikProtectSite.getValidFireAlarms() =
    domesticAlarms.filter { it.isValid() && it.alarmType == GaltalorAlarm.ALARM_FIRE }

/**
 * Checks alarms in the order fire, then security, then water. Each hasValid check guarantees that
 * the getter after it finds an alarm.
 */
fun LorvivikProtectSite.getValidSecurityOrDomesticAlarm(): GaltalorAlarm? {
    return when {
        hasValidFireAlarm() -> {
            getMostRecentValidFireAlarm()
        }
        hasValidSecurityAlarm() -> {
            getSecurityAlarm()
        }
        hasValidWaterAlarm() -> {
            getMostRecentValidWaterAlarm()
        }
        else -> {
            null
        }
    }
}

/**
 * Looks up the site device matching the first device id of the first valid water alarm. When such
 * a device exists the body text names it; otherwise, or when the site is null, the title names the
 * site. A non-null site without a valid water alarm makes getMostRecentValidWaterAlarm throw.
 */
fun LorvivikProtectSite?.getWaterAlarmText(): StringReplaceFormatter {
    val device = this?.let { site ->
        site.devices?.firstOrNull { it.deviceId == site.getMostRecentValidWaterAlarm().devices.firstOrNull() }
    }
    return if (device != null) {
        StringReplaceFormatter(
            R.string.dashboard_alarm_detection_water_ongoing_body,
            "{{devicename}}",
            device.label
        )
    } else {
        StringReplaceFormatter(
            R.string.dashboard_alarm_detection_water_ongoing_title,
            "{{sitename}}",
            this@getWaterAlarmText?.name ?: ""
        )
    }
}

fun LorvivikProtectSite.hasRecentSecurityOrDomesticAlarm() =
    (domesticAlarms != null && domesticAlarms.any { it.isRecent() }) || alarm?.isRecent() == true

fun LorvivikProtectSite.hasValidOrRecentSecurityOrDomesticAlarm() =
    hasValidSecurityOrDomesticAlarm() || hasRecentSecurityOrDomesticAlarm()

/**
 * Because && binds tighter than ||, this reads as "(any valid domestic alarm of any type) or a
 * valid security alarm".
 */
fun LorvivikProtectSite.hasValidSecurityOrDomesticAlarm() =
    !domesticAlarms.isNullOrEmpty() && domesticAlarms.any { it.isValid() } || hasValidSecurityAlarm()

fun LorvivikProtectUser.shouldDisplayFireAlarm() =
    sites.any { it.shouldDisplayFireAlarm() }

/**
 * The user-level flags are mutually exclusive. Security is shown only when no site shows fire, and
 * water is shown only when no site shows security or fire.
 */
fun LorvivikProtectUser.shouldDisplaySecurityAlarm() =
    sites.any { it.shouldDisplaySecurityAlarm() } && !sites.any { it.shouldDisplayFireAlarm() }

fun LorvivikProtectUser.shouldDisplayWaterAlarm() =
    sites.any { it.shouldDisplayWaterAlarm() } && !sites.any { it.shouldDisplaySecurityAlarm() } && !sites.any { it.shouldDisplayFireAlarm() }

fun LorvivikProtectSite.shouldDisplayFireAlarm() =
    hasValidFireAlarm()

/**
 * The site-level flags use the same precedence, so at most one of the three is true for a given
 * site.
 */
fun LorvivikProtectSite.shouldDisplaySecurityAlarm() =
    hasValidSecurityAlarm() && !hasValidFireAlarm()

fun LorvivikProtectSite.shouldDisplayWaterAlarm() =
    hasValidWaterAlarm() && !hasValidSecurityAlarm() && !hasValidFireAlarm()

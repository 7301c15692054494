/*
 * Picks the image for a site history event. If the event's origin user is found on the site, that
 * user's photo is loaded. Otherwise a drawable is chosen from the event's messageType, and for
 * security alarms from the origin device and detection kind. Alarm-type icons are set directly.
 * All other icons go through Glide with a circle crop and no disk cache.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent

object SiteHistoryHelper {

    private fun getIconForEvent(evt:LorvivikProtectSiteEvent):Int {
        // A null or unlisted messageType falls to the generic site icon.
        return when(evt.messageType) {
            "nest_alarm" -> R.drawable.ic_activity_nest_red_diamond
            "nest_warning" -> R.drawable.ic_activity_nest_yellow_triangle
            "nest_ok" -> R.drawable.ic_activity_nest_green_circle

            "device_config" -> R.drawable.ic_activity_system
            "device_install" -> R.drawable.ic_activity_system
            "device_uninstall" -> R.drawable.ic_activity_system
            "device_diagnosis" -> R.drawable.ic_activity_warning
            "device_default" -> R.drawable.ic_activity_warning

            "app" -> R.drawable.ic_activity_system
            "user_relation" -> R.drawable.ic_activity_account
            "account" -> R.drawable.ic_activity_account

            "security_alarm" -> {
                val detectionDrawableId = when(evt.origin?.detection) {
                    "picture_motion" -> R.drawable.ic_event_motion_layer
                    "ir_motion" -> R.drawable.ic_event_motion_layer
                    "opening" -> R.drawable.ic_event_tag_layer
                    "shock" -> R.drawable.ic_event_tag_layer
                    "jamming" -> R.drawable.ic_event_tag_layer
                    "human" -> R.drawable.ic_event_human_layer
                    "smoke" -> R.drawable.ic_event_smoke_layer
                    else -> R.drawable.ic_activity_warning
                }
                // The device definition takes priority over the detection kind. For example, an
                // origin "door_tag" with detection "smoke" gets the tag layer, not the smoke
                // layer. An unknown detection with no matching device gets the warning icon.
                val devicedefinitionId = evt.origin?.deviceDefinitionId ?: ""
                if (devicedefinitionId.contains("tag")) {
                    R.drawable.ic_event_tag_layer
                } else if (devicedefinitionId=="mss_pir") {
                    R.drawable.ic_event_motion_layer
                } else {
                    detectionDrawableId
                }
            }
            "fire_alarm" -> R.drawable.ic_event_smoke_layer
            "water_alarm" -> R.drawable.ic_event_water_layer
            "alexa" -> R.drawable.ic_activity_alexa


            "pro_monitoring" -> R.drawable.ic_activity_pro_monitoring
            "calendar" -> R.drawable.ic_activity_calendar

            else -> R.drawable.ic_activity_site
        }
    }

    fun setImageForEvent(currentSite:LorvivikProtectSite, evt: LorvivikProtectSiteEvent, iv: ImageView) {
        // An event with no origin, or whose userId isn't found on the site, falls back to a type
        // icon.
        val user = currentSite.getUser(evt.origin?.userId)
        if (user == null) {
            // alarm-type events show their icon as is, the others are cropped into a circle
            val isAlarmType = evt.messageType != null && listOf("nest_alarm", "nest_warning", "security_alarm", "fire_alarm", "water_alarm", "nest_ok").contains(evt.messageType)
            // Events with a null messageType count as non-alarm, so they get the circle-cropped
            // site icon.
            if (isAlarmType.not()) {
                val options = RequestOptions().fitCenter().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(iv.context)
                        .load(getIconForEvent(evt))
                        .apply(options)
                        .into(iv)
            }
            else {
                iv.setImageResource(getIconForEvent(evt))
            }
        }
        else {
            Utils.loadPhoto(iv.context, iv, user)
        }
    }

}

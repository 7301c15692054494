/*
 * Holds one security scenario as a Parcelable data class: its trigger, enabled flag, optional
 * master device ID and three lists of devices.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import kotlinx.android.parcel.Parcelize

/**
 * Each property is a var with a default, so an instance can be built empty and filled in later.
 */
@Parcelize
data class ScenarioInfo(

        var masterDeviceId: String? = null,

        var trigger: SecurityScenarioTrigger = SecurityScenarioTrigger.Arm,

        var isEnabled: Boolean = false,

        var configuredDevices: List<ScenarioDevice> = emptyList(),

        var devicesToConfigure: List<ScenarioDevice> = emptyList(),

        var siteDevices: List<ScenarioDevice> = emptyList()

) : Parcelable

package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

// -- DEVICE
@Parcelize
data class ScenarioDevice(
    val name: String? = null,
    val deviceDefinitionId: String? = null,
    val deviceId: String? = null,
    val roomId: String? = null,
    val roomName: String? = null,
    val isEnabled: Boolean? = null,
    val actionControl: ActionControl? = null
): Parcelable

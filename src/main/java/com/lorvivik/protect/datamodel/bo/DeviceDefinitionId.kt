/*
 * Gives the companion objects of three device classes a constant device definition string,
 * readable as a property or, from Java, through deviceDefinitionIdOf.
 */
package com.lorvivik.protect.datamodel.bo

import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote

/**
 * The setter body is empty, so an assignment has no effect and the getter always returns the
 * literal.
 */
var IoWindowCovering.Companion.deviceDefinitionId: String
    get() = "IoWindowCovering"
    set(value) {
    }


var LinkPremium.Companion.deviceDefinitionId: String
    get() = "LinkPremium"
    set(value) {
    }


var RtsRemote.Companion.deviceDefinitionId: String
    get() = "RTSRemote"
    set(value) {
    }

/**
 * The three functions share one JVM name without clashing, because each takes a different
 * companion type as its receiver parameter.
 */
@JvmName("deviceDefinitionIdOf")
fun IoWindowCovering.Companion.getDeviceDefinitionId(): String = deviceDefinitionId

@JvmName("deviceDefinitionIdOf")
fun LinkPremium.Companion.getDeviceDefinitionId(): String = deviceDefinitionId

@JvmName("deviceDefinitionIdOf")
fun RtsRemote.Companion.getDeviceDefinitionId(): String = deviceDefinitionId

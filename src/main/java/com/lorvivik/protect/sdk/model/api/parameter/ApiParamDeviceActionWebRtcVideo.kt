/*
 * Device action request that can carry a video session id. The nested annotation, kept at runtime,
 * marks that field and the constructor parameter so it can be read through reflection.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ApiParamDeviceActionWebRtcVideo : ApiParamDeviceAction {

    @DeviceVideoSessionId
    internal var session_id: String? = null

    constructor(action: String) : super(action)
    constructor(action: String, @DeviceVideoSessionId session_id: String?) : super(action) {
        this.action = action
        this.session_id = session_id
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class DeviceVideoSessionId
}

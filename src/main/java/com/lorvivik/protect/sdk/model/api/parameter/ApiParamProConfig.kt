package com.lorvivik.protect.sdk.model.api.parameter

import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfiguration

/**
 * Represents the object to be used to send new config to server.
 */
class ApiParamProConfig {
    /**
     * Defaults to an empty list, but null can still be assigned and would be sent as-is.
     */
    var authorized_profiles: List<GaltalorServiceV2ProConfiguration.Profiles>? = mutableListOf()
}

package com.lorvivik.protect.datamodel.api.parameter

import com.squareup.moshi.Json

/**
 * Base for scenario patch bodies; only device_id is serialized from here, so the subclass decides
 * which scenario_*_action key is sent.
 */
open class ApiParamPatchScenarioAction(@Json(name = "device_id")
                                       var deviceId: String,
                                       // actionType is accepted but neither stored nor serialized
                                       actionType: ActionType
)

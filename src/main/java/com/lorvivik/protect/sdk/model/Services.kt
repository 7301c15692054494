/*
 * Five service on/off flags. Each is false by default and is mapped by Moshi to a snake_case JSON
 * key.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Services {
    @Json(name = "backup_sms")
    var backupSms = false
    @Json(name = "lora_enabled")
    var loraEnabled = false
    @Json(name = "mfa_service_enabled")
    var mfaServiceEnabled = false
    @Json(name = "monitoring_enabled")
    var monitoringEnabled = false
    @Json(name = "on_site_intervention_enabled")
    var onSiteInterventionEnabled = false
}

/*
 * Extends ApiParamCartService with one nullable entry per cart service, each null until set. Moshi
 * generates the adapter from the annotation. Each @Json name sets the JSON key, while cvr_30,
 * cvr_7 and monitoring use their property names as keys.
 */
package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdaterApiParamCartService : ApiParamCartService() {
  /**
   * The two cvr entries use ApiParamCvrCartService, while every other entry uses the base
   * ApiParamCartService.
   */
  var cvr_30: ApiParamCvrCartService? = null
  var cvr_7: ApiParamCvrCartService? = null

  @Json(name = "internet_backup_lora")
  var internetBackupLora: ApiParamCartService? = null

  @Json(name = "internet_backup_sms")
  var internetBackupSms: ApiParamCartService? = null

  @Json(name = "link_over_gsm")
  var linkOverGsm: ApiParamCartService? = null
  var monitoring: ApiParamCartService? = null

  @Json(name = "monitoring_axa_fr")
  var monitoringAxaFr: ApiParamCartService? = null

  @Json(name = "on_site_intervention")
  var onSiteIntervention: ApiParamCartService? = null

  @Json(name = "on_site_intervention_and_monitoring")
  var onSiteInterventionAndMonitoring: ApiParamCartService? = null
}

/*
 * Holds a site name and id; update overwrites each with the other instance's value only when that
 * value is non-null.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SiteInfo(
  @Json(name="name")
  var name: String? = null,
  @Json(name="site_id")
  var siteId: String? = null
) {
  fun update(siteinfo: SiteInfo?): SiteInfo {
    name = siteinfo?.name ?: name
    siteId = siteinfo?.siteId ?: siteId
    return this
  }
}

package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the ILO-specific fields are declared here; the shared fields such as price and status come
 * from GaltalorServiceV2.
 */
@JsonClass(generateAdapter = true) class GaltalorServiceV2Ilo : GaltalorServiceV2() {
  @Json(name = "bundle_price") var bundlePrice: Int? = null
  @Json(name = "bundle_type") var bundleType: BundleType? = null
  /**
   * These lists default to empty rather than null, so readers can iterate them without a null
   * check.
   */
  @Json(name = "included_equipment") var includedEquipment: List<IloIncludedDevices> = emptyList()
  @Json(name = "additional_equipment") var additionalEquipment: List<IloAdditionalDevices> = emptyList()
}

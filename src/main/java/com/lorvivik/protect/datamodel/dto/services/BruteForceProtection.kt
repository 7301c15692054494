/*
 * Holds three optional Int settings tied to snake_case JSON keys and lets another instance's
 * non-null values be merged into it.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BruteForceProtection(
    @Json(name = "attempts_count_threshold")
    var attemptsCountThreshold: Int? = null,
    @Json(name = "attempts_duration_window")
    var attemptsDurationWindow: Int? = null,
    @Json(name = "blockage_duration")
    var blockageDuration: Int? = null
) {
    /**
     * Copies only non-null values, so none can be cleared: threshold 3 updated with (5, null,
     * null) becomes 5, others unchanged; returns this.
     */
    fun update(bruteForceProtectionDto: BruteForceProtection?): BruteForceProtection {
        bruteForceProtectionDto?.let {
            it.attemptsCountThreshold?.let { arg -> attemptsCountThreshold = arg }
            it.attemptsDurationWindow?.let { arg -> attemptsDurationWindow = arg }
            it.blockageDuration?.let { arg -> blockageDuration = arg }
        }
        return this
    }
}

/*
 * Holds a snapshot's date, id and url, each defaulting to empty.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GaltalorHumanDetectSnapshot {
    var date = ""
    var id = ""
    var url = ""
}

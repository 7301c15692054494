/*
 * Model whose contact2 property starts as Gson's JsonNull singleton.
 */
package com.lorvivik.protect.sdk.model

import com.google.gson.JsonNull
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdaterApiParamProConfigNoContact2 {
    var contact2: JsonNull? = JsonNull.INSTANCE
}

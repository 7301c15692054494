/*
 * Room list plus a default string; reading either before it is assigned throws.
 */
package com.lorvivik.protect.sdk.model.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RoomList {
    lateinit var rooms: List<Room>
    lateinit var default: String
}

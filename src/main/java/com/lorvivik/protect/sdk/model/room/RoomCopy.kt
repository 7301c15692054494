package com.lorvivik.protect.sdk.model.room

/**
 * A new Room with the same id and name, so the copy can be edited while this one keeps its values.
 */
fun Room.copy(): Room {
    // Only id and name are copied; every other field of the copy keeps Room's default.
    val room = Room()
    room.id = id
    room.name = name
    return room
}

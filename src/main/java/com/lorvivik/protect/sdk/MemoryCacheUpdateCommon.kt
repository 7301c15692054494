package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.room.RoomList

object MemoryCacheUpdateCommon {

    /**
     * It allows us to put the rooms for the given site in the local cache.
     */
    fun setRooms(siteId: String?): io.reactivex.functions.Consumer<RoomList> {
        // A null siteId makes this consumer a no-op, so the rooms are not cached.
        return io.reactivex.functions.Consumer<RoomList> { rooms ->
            siteId?.let {
                LorvivikProtect.getData().setSiteRooms(it, rooms)
            }
        }
    }
}

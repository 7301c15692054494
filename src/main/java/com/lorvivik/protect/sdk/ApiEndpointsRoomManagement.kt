/*
 * Retrofit interface for a site's rooms: list them, create one, replace one by roomId and delete
 * one, each returning an RxJava Single of the raw Response.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
interface ApiEndpointsRoomManagement {
    @GET("/v3/site/{siteId}/room")
    fun rooms(@Path("siteId") siteId: String?): Single<Response<RoomList>>

    @DELETE("/v3/site/{siteId}/room/{roomId}")
    fun deleteRoom(@Path("siteId") siteId: String?, @Path("roomId") roomId: String?): Single<Response<Any>>

    /**
     * Create posts to the collection path without a roomId, while update puts to the room's own
     * path. Both return the Room from the response body.
     */
    @POST("/v3/site/{siteId}/room")
    fun createRoom(@Path("siteId") siteId: String?, @Body room: Room?): Single<Response<Room>>

    @PUT("/v3/site/{siteId}/room/{roomId}")
    fun updateRoom(@Path("siteId") siteId: String?, @Path("roomId") roomId: String?, @Body room: Room?): Single<Response<Room>>
}

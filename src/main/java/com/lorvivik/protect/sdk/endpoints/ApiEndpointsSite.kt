/*
 * Declares Retrofit calls to read one device or every device of a site and to delete a device.
 * Each returns a Single that emits the full Response, so status codes can be checked by the
 * caller.
 */
package com.lorvivik.protect.sdk.endpoints

import androidx.annotation.Keep
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface ApiEndpointsSite {
    // region READ
    @GET("/v4/api/site/{siteId}/device/{deviceId}")
    fun dataModelDevice(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String
    ): Single<Response<Device>>

    /**
     * Drops the deviceId segment to get the site's devices as a list, parsed into the same Device
     * type as the single-device call.
     */
    @GET("/v4/api/site/{siteId}/device")
    fun dataModelDevices(
        @Path("siteId") siteId: String
    ): Single<Response<List<Device>>>

    // endregion
    // region WRITE
    @DELETE("/v4/api/site/{siteId}/device/{deviceId}")
    fun deleteDevice(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String
    ): Single<Response<Any?>>

    // endregion
}

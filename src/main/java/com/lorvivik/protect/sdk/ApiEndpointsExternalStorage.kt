/*
 * Retrofit interface to read, create, replace, remove and test a site's external storage provider.
 * Each call puts siteId in the path and returns an RxJava Single of the raw Response.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.sdk.model.VideoProvider
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
interface ApiEndpointsExternalStorage {
    /**
     * siteId is nullable in these signatures, but Retrofit throws an IllegalArgumentException for
     * a null path value when it builds the request.
     */
    @GET("/v3/site/{siteId}/external-storage")
    fun storageProvider(@Path("siteId") siteId: String?): Single<Response<VideoProvider>>

    @POST("/v3/site/{siteId}/external-storage")
    fun setStorageProvider(@Path("siteId") siteId: String?, @Body status: VideoProvider): Single<Response<Any>>

    @PUT("/v3/site/{siteId}/external-storage")
    fun putStorageProvider(@Path("siteId") siteId: String?, @Body status: VideoProvider): Single<Response<Any>>
    @DELETE("/v3/site/{siteId}/external-storage")
    fun deleteStorage(@Path("siteId") siteId: String?): Single<Response<Any>>

    @POST("/v3/site/{siteId}/external-storage/test")
    fun testStorage(@Path("siteId") siteId: String?): Single<Response<Any>>
}

/*
 * Declares one Retrofit GET on /v3/info, which yields GaltalorApiInfo wrapped in a Response.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.GaltalorApiInfo;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

@Keep
interface ApiEndpointsInfo {

    @GET("/v3/info")
    Single<Response<GaltalorApiInfo>> apiInfo();
}

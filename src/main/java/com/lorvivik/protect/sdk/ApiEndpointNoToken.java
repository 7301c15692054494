/*
 * Retrofit GET to a full URL given on each call, returning the raw, unparsed response body in a
 * Single.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

@Keep
public interface ApiEndpointNoToken {
    @GET
    Single<Response<ResponseBody>> getSnapshot(@Url String url);
}

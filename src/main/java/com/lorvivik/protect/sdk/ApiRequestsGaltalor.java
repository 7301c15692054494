/*
 * Builds a Retrofit proxy of ApiEndpoints against the environment's API URL, using the
 * authenticated client and converter factory inherited from ApiRequests. The proxy is created once
 * per instance and shared by three fields, so calls through any of them use the same base URL,
 * client and call adapter. getAuth and getUser hand out a fresh helper object on every call.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@SuppressWarnings("WeakerAccess")
public class ApiRequestsGaltalor
        extends ApiRequests<ApiRequestsAuthGaltalor, ApiRequestsUserGaltalor> {

    /**
     * Endpoints
     */
    @NonNull
    final ApiEndpoints endpoints;
    @NonNull
    final ApiEndpoints siteApi;
    @NonNull
    final ApiEndpoints s;

    public final ApiRequestsVideoGaltalor video = new ApiRequestsVideoGaltalor();

    /**
     * super must run first because getAuthClient() and converterFactory come from the base class
     * and are read while the Retrofit builder is set up.
     */
    ApiRequestsGaltalor(@NonNull LorvivikProtectEnvironment environment,
                     @NonNull String clientId,
                     @NonNull String secretId,
                     @Nullable String authenticationPartnerId) {
        super(environment, clientId, secretId, authenticationPartnerId);

        // Initialize endpoints with retrofit
        //@formatter:off
        endpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getApiUrl()))
                .client(getAuthClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpoints.class);
        //@formatter:on
        siteApi = endpoints;
        // siteApi and s hold the same proxy object as endpoints, so there is exactly one client
        // configuration behind all three names.
        s = endpoints;
    }

    @Override
    protected ApiRequestsAuthGaltalor getAuth() {
        // Nothing is cached here, so each call returns a separate instance.
        return new ApiRequestsAuthGaltalor();
    }

    @Override
    protected ApiRequestsUserGaltalor getUser() {
        return new ApiRequestsUserGaltalor();
    }
}

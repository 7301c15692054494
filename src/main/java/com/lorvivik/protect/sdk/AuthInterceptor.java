/*
 * Puts the stored token on every outgoing OkHttp request as the access_token query parameter.
 * AuthRefreshToken reuses withAccessToken to tag a retried request with a refreshed token.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class AuthInterceptor implements Interceptor {
    static Request withStoredToken(@NonNull Request request) {
        String storedToken = LorvivikProtectAbstract.getTokenStore().getToken(LorvivikProtectAbstract.getAppContext());
        // TextUtils.isEmpty also covers null, so without a token the request goes out unchanged.
        if (!TextUtils.isEmpty(storedToken)) {
            return withAccessToken(request, storedToken);
        } else {
            return request;
        }
    }

    static Request withAccessToken(@NonNull Request request, @NonNull String token) {
        // setQueryParameter replaces any existing access_token values, so tagging a request again
        // after a refresh leaves a single token.
        HttpUrl url = request.url()
                             .newBuilder()
                             .setQueryParameter("access_token", token)
                             .build();
        return request.newBuilder()
                      .url(url)
                      .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(withStoredToken(chain.request()));
    }
}

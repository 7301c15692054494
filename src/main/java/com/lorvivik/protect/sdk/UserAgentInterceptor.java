/*
 * OkHttp interceptor that rebuilds every request with the stored User-Agent and the app's version
 * name before passing it down the chain.
 */
package com.lorvivik.protect.sdk;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Add User-Agent and app-version headers to all requests
 */
public final class UserAgentInterceptor implements Interceptor {

    public final String userAgent;
    public UserAgentInterceptor(final String userAgent){
        this.userAgent = userAgent;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any User-Agent already on the request rather than adding a second one.
        Request.Builder builder = original.newBuilder()
                .header("User-Agent", userAgent);

        // Falls back to an empty version when the package info can't be read
        String versionName;
        // The version is looked up on every request; a null or empty versionName and any exception
        // from the lookup all give an empty app-version value.
        try {
            PackageInfo packageInfo = LorvivikProtectAbstract.getAppContext().getPackageManager()
                    .getPackageInfo(LorvivikProtectAbstract.getAppContext().getPackageName(), 0);
            if (!TextUtils.isEmpty(packageInfo.versionName)) {
                versionName = packageInfo.versionName;
            } else {
                versionName = "";
            }
        } catch (Exception e) {
            versionName = "";
        }

        // Method and body are copied from the original, so only the headers differ from it.
        Request request = builder
                .header("app-version", versionName)
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }

}

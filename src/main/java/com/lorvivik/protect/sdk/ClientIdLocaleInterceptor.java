/*
 * OkHttp interceptor that rebuilds every request with the stored client id and the current locale
 * code before passing it down the chain.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.utils.LocaleHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Add client id and locale headers to all requests
 */
public final class ClientIdLocaleInterceptor implements Interceptor {

    public final String clientId;
    public ClientIdLocaleInterceptor(String clientId){
        this.clientId = clientId;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any value already set under that name, and the locale is read on each
        // request, so a change of default locale shows on the next call.
        Request request = original.newBuilder()
                .header("X-OAuth-Client-Id", clientId)
                .header("X-Locale", LocaleHelper.INSTANCE.getDefaultLocaleAPICode())
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }

}

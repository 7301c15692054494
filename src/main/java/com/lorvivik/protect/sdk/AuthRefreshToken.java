/*
 * OkHttp authenticator that, on an authentication challenge, refreshes the token synchronously and
 * retries the request with it.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.AuthResponseToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

class AuthRefreshToken implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        int responseCount = 1;
        // only refresh while fewer than 3 responses are in the chain
        Response prior = response;
        // Counts this response plus each prior one: the first challenge gives 1, so a refresh is
        // tried. At 3, or when no token comes back, null tells OkHttp to give up.
        while ((prior = prior.priorResponse()) != null) {
            responseCount++;
        }
        if (responseCount < 3) {
            AuthResponseToken token = LorvivikProtect.getApi().auth.refreshAuthToken();
            if (token != null) {
                return AuthInterceptor.withAccessToken(response.request(), token.getAccessToken());
            }
        }
        return null;
    }
}

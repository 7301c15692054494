package com.lorvivik.protect.sdk.model;

import com.squareup.moshi.Json;

/**
 * Tokens answered by the SSO token endpoint (password, refresh token and authorization code grants).
 */
public class AuthResponseToken {
    @Json(name = "access_token")
    String accessToken;
    @Json(name = "refresh_token")
    String refreshToken;
    /**
     * Lifetime of the access token in seconds, as token answers give it. It is 0 when the answer
     * lacks the field.
     */
    @Json(name = "expires_in")
    int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}

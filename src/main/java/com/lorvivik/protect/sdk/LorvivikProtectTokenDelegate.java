/*
 * Callbacks that supply the initial access and refresh tokens, receive renewed tokens with their
 * expiry, and report whether token setup succeeded or failed.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

public interface LorvivikProtectTokenDelegate {
     @NonNull
      String getInitAccessToken();

     @NonNull
     String getInitRefreshToken();

     void setNewTokens(@NonNull String accessToken, @NonNull String refreshToken, int expireIn);

     void tokensInitializedSuccessfully();

     void handleTokenFailure();
}

/*
 * Shared consumer that writes the access token, refresh token and expiry from each auth response
 * into the token store, passing the app context along.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.AuthResponseToken;

import io.reactivex.functions.Consumer;

public final class TokenSaveConsumer implements Consumer<AuthResponseToken> {

    public final static TokenSaveConsumer instance = new TokenSaveConsumer();

    private TokenSaveConsumer(){}

    @Override
    public final void accept(AuthResponseToken tokens) {
        LorvivikProtectAbstract.getTokenStore().setTokens(tokens.getAccessToken(), tokens.getRefreshToken(), tokens.getExpiresIn(), LorvivikProtectAbstract.getAppContext());
    }
}

/*
 * Ignores the received site and returns the user bound at construction, so a chain that yields a
 * site carries on with that user instead.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import io.reactivex.functions.Function;

public final class UserPassthroughFunction implements Function<LorvivikProtectSite, LorvivikProtectUser> {

    public final LorvivikProtectUser user;
    public UserPassthroughFunction(LorvivikProtectUser user){
        this.user = user;
    }
    @Override
    public final LorvivikProtectUser apply(LorvivikProtectSite site) {
        return user;
    }
}

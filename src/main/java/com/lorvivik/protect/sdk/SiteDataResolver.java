/*
 * Mapping step that turns a user into a Single. When the user has the configured site, it fetches
 * that site's data and maps the response through a UserPassthroughFunction built with the same
 * user; otherwise it wraps the user in Single.just.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SiteDataResolver implements Function {
    public final ApiRequestsUserGaltalor api;
    public final String siteId;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        LorvivikProtectUser user = (LorvivikProtectUser) o;
        if (user.getSite(this.siteId) != null) {
            return this.api.siteData(this.siteId).map(new UserPassthroughFunction(user));
        }
        // Reached when getSite returns null, so no site request is made.
        return Single.just(user);
    }

    public SiteDataResolver(ApiRequestsUserGaltalor api, String siteId) {
        this.api = api;
        this.siteId = siteId;
    }
}

package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.functions.Function;

/**
 * Represents an implementation of {@link io.reactivex.functions.Function}.
 */
public final class UserDataFunction implements Function {
    /**
     * The {@link com.lorvivik.protect.sdk.model.LorvivikProtectSite} whose data is requested.
     */
    public final LorvivikProtectSite site;

    /**
     * Constructs a function object.
     *
     * @param site
     *      A {@link com.lorvivik.protect.sdk.model.LorvivikProtectSite} instance.
     */
    public UserDataFunction(LorvivikProtectSite site) {
        // The site is fixed here and used by every later apply call, so it must be non-null.
        this.site = site;
    }

    /**
     * Requests the user data and the data of the site, ignoring the input value.
     *
     * @param p0
     *         The ignored input value
     * @return The request for the user and site data.
     */
    @Override
    public final Object apply(Object p0) {
        final LorvivikProtectSite site = this.site;
        // Each call issues a new request for the same site, whatever value arrives. getSiteId is
        // read at that moment, not at construction.
        return LorvivikProtect.getApi().user.userDataAndSiteData(site.getSiteId());
    }
}

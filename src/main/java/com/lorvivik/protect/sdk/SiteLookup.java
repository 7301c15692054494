/*
 * Ignores the loaded items and reads the site with the bound id from the shared cached data, so
 * the items only decide when the lookup runs, and the result reflects whatever the cache holds at
 * that moment.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.functions.Function;

/**
 * Resolve the site from the cached data once the items are loaded
 */
public final class SiteLookup implements Function<LorvivikProtectItems<LorvivikProtectDevice>, LorvivikProtectSite> {
    public final String siteId;
    public SiteLookup(String siteId){
        this.siteId = siteId;
    }

    @Override
    public final LorvivikProtectSite apply(LorvivikProtectItems<LorvivikProtectDevice> items) {
        return LorvivikProtect.getData().getSite(siteId);
    }
}

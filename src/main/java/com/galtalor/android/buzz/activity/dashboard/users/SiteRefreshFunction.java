/*
 * When clearCache is true, clears the cached current site and switches the stream to a siteData
 * request for that site's id, so downstream receives freshly loaded site data. When clearCache is
 * false, or no current site is set after clearing, the upstream value passes on through
 * Single.just. In that second case the cache has still been cleared.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SiteRefreshFunction implements Function {
    public final boolean clearCache;

    @Override
    public Object apply(Object obj) {
        boolean shouldRefresh = this.clearCache;
        String tag = AbstractUserListFragment.TAG;
        if (shouldRefresh) {
            LorvivikProtect.clearCurrentSiteCache();
            LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            if (currentSite != null) {
                // Cast to ApiRequestsUserGaltalor because siteData is reached through that type.
                return ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteData(currentSite.getSiteId());
            }
        }
        return Single.just(obj);
    }

    public SiteRefreshFunction(boolean clearCache) {
        this.clearCache = clearCache;
    }
}

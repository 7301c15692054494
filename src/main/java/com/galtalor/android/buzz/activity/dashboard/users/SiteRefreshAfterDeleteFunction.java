/*
 * After a user deletion, optionally reloads site data. With refresh true it clears the cached
 * current site and, if a current site is still set, returns the siteData request for that site's
 * id. Otherwise, including refresh true with no current site, it emits the upstream value
 * unchanged.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SiteRefreshAfterDeleteFunction implements Function {
    public final boolean refresh;

    @Override
    public Object apply(Object obj) {
        boolean shouldRefresh = this.refresh;
        if (shouldRefresh) {
            LorvivikProtect.clearCurrentSiteCache();
            LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            if (currentSite != null) {
                return ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteData(currentSite.getSiteId());
            }
        }
        return Single.just(obj);
    }

    public SiteRefreshAfterDeleteFunction(boolean refresh) {
        this.refresh = refresh;
    }
}

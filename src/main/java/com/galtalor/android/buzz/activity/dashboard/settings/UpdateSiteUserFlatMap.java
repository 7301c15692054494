package com.galtalor.android.buzz.activity.dashboard.settings;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Runs once a kid's presence update is saved: reloads that site user, so the lists are redrawn
 * from the server's state of the user.
 */
class UpdateSiteUserFlatMap implements Function<Object, SingleSource<?>> {
    final LorvivikProtectSite site;
    final String userId;

    /**
     * The fragment is accepted but not kept.
     */
    UpdateSiteUserFlatMap(KidsSettingsFragment fragment, LorvivikProtectSite site, String userId) {
        this.site = site;
        this.userId = userId;
    }

    /**
     * The saved result is ignored; only the site and user id are needed to reload.
     */
    @Override
    public SingleSource<?> apply(Object o) {
        // Uses the site held since construction, even if the current site has changed.
        return LorvivikProtect.getApi().user.siteUser(site.getSiteId(), userId);
    }
}

package com.galtalor.android.buzz.activity.installation.site;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.functions.Consumer;

/**
 * Takes the created site and, from its id, requests user and site data; the result goes to a
 * UserAndSiteDataCallback built for this activity.
 */
public final class SiteLoadConsumer implements Consumer {
    public final CreateSiteActivity activity;

    @Override
    public final void accept(Object obj) {
        // The cast throws unless the emitted item is a LorvivikProtectSite.
        LorvivikProtectSite site = (LorvivikProtectSite) obj;
        LorvivikProtect.getApi().user.userDataAndSiteData(site.getSiteId()).subscribe(new UserAndSiteDataCallback(activity));
    }

    public SiteLoadConsumer(CreateSiteActivity createSiteActivity) {
        activity = createSiteActivity;
    }
}

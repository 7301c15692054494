/*
 * Used in finishInstallation's flatMap: it ignores the site's device list it receives and returns
 * the compatibility request for the stored site, so the chain continues with that result.
 */
package com.galtalor.android.buzz.activity.installation.common;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.functions.Function;

public final class SiteCompatibilityFunction implements Function {
    public final LorvivikProtectSite site;

    @Override
    public final Object apply(Object siteDevices) {
      LorvivikProtectItems items = (LorvivikProtectItems) siteDevices;

      return LorvivikProtect.getApi().user.siteDevicesCompatible(site.getSiteId());
    }

    public SiteCompatibilityFunction(LorvivikProtectSite site) {
        this.site = site;
    }
}

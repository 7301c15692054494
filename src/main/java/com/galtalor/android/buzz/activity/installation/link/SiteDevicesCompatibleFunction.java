/*
 * Chains a found device to the site's compatibility query. apply takes the device, requests
 * siteDevicesCompatible for the site captured at construction, and maps that response with
 * SirenReadyFunction. The result is the original device once a siren is listed as compatible. The
 * value returned is the reactive stream itself, not the device.
 */
package com.galtalor.android.buzz.activity.installation.link;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.functions.Function;

public final class SiteDevicesCompatibleFunction implements Function {
    public final InstallLinkService.WaitLinkReadyAction action;
    public final LorvivikProtectSite site;

    public SiteDevicesCompatibleFunction(InstallLinkService.WaitLinkReadyAction action, LorvivikProtectSite site) {
        this.action = action;
        this.site = site;
    }

    @Override
    public final Object apply(Object obj) {
        LorvivikProtectDevice device = (LorvivikProtectDevice) obj;
        InstallLinkService service = action.service;
        String siteId = site.getSiteId();
        String tag = InstallLinkService.TAG;
        return LorvivikProtect.getApi().user.siteDevicesCompatible(siteId).map(new SirenReadyFunction(service, device));
    }
}

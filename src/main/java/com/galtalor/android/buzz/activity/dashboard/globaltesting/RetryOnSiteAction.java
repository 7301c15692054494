package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

/**
 * Retry of a failed reload of the site's devices: requests them again for the current site with
 * the same callback.
 */
public final class RetryOnSiteAction implements View.OnClickListener {
    public final ApiCallback<Object> callback;

    public RetryOnSiteAction(ApiCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Uses the site current at click time, which may differ from the one that failed.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // With no site nothing is requested. The cast needs the user API to be
        // ApiRequestsUserGaltalor, or it throws ClassCastException.
        if (site != null) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId()).subscribe(callback);
        }
    }
}

package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

/**
 * Retry of a failed diagnosis stop: requests it again for the current site with the same callback.
 */
public final class RetryStopAction implements View.OnClickListener {
    public final ApiCallback<Object> callback;

    public RetryStopAction(ApiCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Uses the site current at click time, which may differ from the one that failed.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // With no current site the click does nothing and no request is sent.
        if (site != null) {
            LorvivikProtect.getApi().user.stopDiagnosis(site.getSiteId()).subscribe(callback);
        }
    }
}

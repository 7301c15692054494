package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

/**
 * Posted when the devices' test starts: if the test is still running (state 12) when it fires,
 * the diagnosis is stopped.
 */
public final class TestingTimeoutRunnable implements Runnable {
    public final GlobalTestingFragment fragment;

    public TestingTimeoutRunnable(GlobalTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Reads the site current when this fires, which may not be the site whose test started.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // With any other state, or no current site, it does nothing.
        if (site != null && site.getTestingState() == 12) {
            GlobalTestingFragment.stopDiagnosis(fragment);
        }
    }
}

package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

/**
 * Represents an implementation of {@link java.lang.Runnable}.
 */
public final class ExtendDiagnosisRunnable implements Runnable {
    /**
     * The {@link com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment} notified of the result.
     */
    public final GlobalTestingFragment fragment;

    /**
     * Constructs a runnable object.
     *
     * @param fragment
     *      A {@link com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment} instance.
     */
    public ExtendDiagnosisRunnable(GlobalTestingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Extends the diagnosis of the current site, if there is one.
     */
    @Override
    public final void run() {
        final GlobalTestingFragment globalTestingFragment = this.fragment;
        // The site is read at run time, not at construction. With no current site nothing is
        // requested and the fragment receives no callback.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // The result goes to a GlobalTestingFragment$7 built around the fragment captured in
            // this runnable.
            LorvivikProtect.getApi().user.extendDiagnosis(site.getSiteId())
                .subscribe(new GlobalTestingFragment$7(globalTestingFragment));
        }
    }
}

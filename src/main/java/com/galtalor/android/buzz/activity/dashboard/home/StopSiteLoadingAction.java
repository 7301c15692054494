/*
 * Dispose action that hides the fragment's progress bar; onRefresh attaches it to the
 * user-and-site data request.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import io.reactivex.functions.Action;

public final class StopSiteLoadingAction implements Action {

    public final AbstractHomeFragment fragment;

    public StopSiteLoadingAction(AbstractHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.setLoading(false);
    }
}

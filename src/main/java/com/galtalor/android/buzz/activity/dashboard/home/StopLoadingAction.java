/*
 * Dispose action that hides the fragment's progress bar; onRefresh attaches it to the user-only
 * data request.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import io.reactivex.functions.Action;

public final class StopLoadingAction implements Action {

    public final AbstractHomeFragment fragment;

    public StopLoadingAction(AbstractHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.setLoading(false);
    }
}

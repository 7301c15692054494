package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

/**
 * Represents an implementation of {@link View.OnClickListener}.
 */
public final class GlobalTestingStaticListener implements View.OnClickListener {
    /**
     * A {@link GlobalTestingFragment$5} instance which owns this listener.
     */
    public final GlobalTestingFragment$5 owner;

    /**
     * Constructs a listener object.
     *
     * @param owner
     *      A {@link GlobalTestingFragment$5} instance.
     */
    public GlobalTestingStaticListener(GlobalTestingFragment$5 owner) {
        // The owner must be non-null. Its fragment field is read on every click, not at
        // construction.
        this.owner = owner;
    }

    /**
     * A call-back notified when a view is clicked.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {
        // Passes owner.fragment to the static stopDiagnosis. The clicked view is not used.
        GlobalTestingFragment.stopDiagnosis(owner.fragment);
    }
}

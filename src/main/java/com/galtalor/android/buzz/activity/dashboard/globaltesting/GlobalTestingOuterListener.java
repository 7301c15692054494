package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

/**
 * Represents an implementation of {@link View.OnClickListener}.
 */
public final class GlobalTestingOuterListener implements View.OnClickListener {
    /**
     * A {@link GlobalTestingFragment$6} instance which owns this listener.
     */
    public final GlobalTestingFragment$6 owner;

    /**
     * Constructs a listener object.
     *
     * @param owner
     *      A {@link GlobalTestingFragment$6} instance.
     */
    public GlobalTestingOuterListener(GlobalTestingFragment$6 owner) {
        // The owner must be non-null. The click reaches the fragment only through owner.fragment.
        this.owner = owner;
    }

    /**
     * A call-back notified when a view is clicked.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {
        // Starts the diagnosis again on owner.fragment. The clicked view is not used.
        owner.fragment.runDiagnosis();
    }
}

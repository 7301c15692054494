package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

/**
 * Represents an implementation of {@link View.OnClickListener}.
 */
public final class TroubleshootingClickListener implements View.OnClickListener {
    /**
     * A {@link TroubleshootingFragment$1} instance which owns this listener.
     */
    public final TroubleshootingFragment$1 listener;

    /**
     * The {@link java.lang.String} passed to the fragment on click.
     */
    public final String value;

    /**
     * Constructs a listener object.
     *
     * @param listener
     *      A {@link TroubleshootingFragment$1} instance.
     * @param value
     *      A {@link java.lang.String} instance.
     */
    public TroubleshootingClickListener(TroubleshootingFragment$1 listener, String value) {
        this.listener = listener;
        // Each listener keeps its own value, so several rows can share one owner yet report
        // different values.
        this.value = value;
    }

    /**
     * A call-back notified when a view is clicked.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {
        // The fragment is reached through listener.fragment at click time. The stored value, not the
        // clicked view, is what gets passed to sendBatteryChanged.
        TroubleshootingFragment troubleshootingFragment = listener.fragment;
        troubleshootingFragment.sendBatteryChanged(value);
    }
}

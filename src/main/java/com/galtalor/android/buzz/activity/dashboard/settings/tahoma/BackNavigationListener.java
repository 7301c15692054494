/*
 * Click listener that sends every tap on its view to the held TahomaActivity's onBackPressedSafe;
 * TahomaActivity installs it as the toolbar navigation handler.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import android.view.View;

public final class BackNavigationListener implements View.OnClickListener {
    public final TahomaActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressedSafe();
    }

    public BackNavigationListener(TahomaActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click listener that hides the soft keyboard and then asks the given activity to go back through
 * onBackPressedSafe. ToolbarHelper attaches it to back components.
 */
package com.galtalor.android.buzz.common.helper;

import android.view.View;

import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;

/**
 * Components field for back listener
 *
 * @see com.galtalor.android.buzz.common.helper.ToolbarHelper#addBackComponent(LorvivikAbstractActivity, int, int, android.view.View.OnClickListener)
 */
public final class BackClickListener implements View.OnClickListener {

    public final LorvivikAbstractActivity activity;

    public BackClickListener(LorvivikAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null activity makes the click do nothing. Otherwise the keyboard is hidden before the
        // back navigation runs.
        if (activity != null) {
            Utils.hideSoftKeyboard(activity);
            activity.onBackPressedSafe();
        }
    }
}

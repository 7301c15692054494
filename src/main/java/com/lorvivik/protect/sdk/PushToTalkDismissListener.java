/*
 * Click listener that dismisses the bound PushToTalkFragment on every click, whichever view was
 * clicked.
 */
package com.lorvivik.protect.sdk;

import android.view.View;

public final class PushToTalkDismissListener implements View.OnClickListener {
    public final PushToTalkFragment fragment;
    public PushToTalkDismissListener(PushToTalkFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}

package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;

/**
 * Forwards a click to callApi on the CreateSiteActivity instance held by owner.
 */
public final class CallApiClickListener implements View.OnClickListener {
    public final CreateSiteActivity$1 owner;

    @Override
    public final void onClick(View view) {
        owner.this$0.callApi();
    }

    public CallApiClickListener(CreateSiteActivity$1 owner) {
        this.owner = owner;
    }
}

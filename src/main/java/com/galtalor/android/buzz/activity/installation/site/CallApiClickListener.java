/*
 * Forwards each click on the view it is attached to straight to the owning CreateSiteActivity's
 * callApi, holding no other state.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;

public final class CallApiClickListener implements View.OnClickListener {
    public final CreateSiteActivity owner;

    @Override
    public final void onClick(View view) {
        owner.callApi();
    }

    public CallApiClickListener(CreateSiteActivity owner) {
        this.owner = owner;
    }
}

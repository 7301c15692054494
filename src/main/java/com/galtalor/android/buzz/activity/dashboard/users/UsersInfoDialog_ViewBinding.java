/*
 * Binds UsersInfoDialog's two containers and its explanation text by id, with type checks that
 * fail on a missing or mistyped view. unbind clears them once and throws if called again.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class UsersInfoDialog_ViewBinding implements Unbinder {
    private UsersInfoDialog target;

    @UiThread
    public UsersInfoDialog_ViewBinding(UsersInfoDialog target, View source) {
        this.target = target;

        // Each lookup is required; the string names the field in the failure message.
        target.mKidContainer = Utils.findRequiredViewAsType(source, R.id.kid_container, "field 'mKidContainer'", LinearLayout.class);
        target.mGuestContainer = Utils.findRequiredViewAsType(source, R.id.guest_container, "field 'mGuestContainer'", LinearLayout.class);
        target.mAdminExplain = Utils.findRequiredViewAsType(source, R.id.owner_explain, "field 'mAdminExplain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsersInfoDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw "Bindings already cleared."
        this.target = null;

        target.mKidContainer = null;
        target.mGuestContainer = null;
        target.mAdminExplain = null;
    }
}

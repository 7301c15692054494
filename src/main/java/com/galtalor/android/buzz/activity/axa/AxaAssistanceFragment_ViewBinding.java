/*
 * Binds AxaAssistanceFragment's displayed-phone text view and makes the phone icon open the dialer
 * for the current site's getAxaItPhoneNumber value. unbind clears the fragment's field and the
 * icon's listener.
 */
package com.galtalor.android.buzz.activity.axa;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

public class AxaAssistanceFragment_ViewBinding implements Unbinder {
    private AxaAssistanceFragment target;

    private View viewAxaPhoneIcon;

    @UiThread
    public AxaAssistanceFragment_ViewBinding(final AxaAssistanceFragment target, View source) {
        this.target = target;

        // Casts the found view to TextView and writes it straight into the fragment's
        // package-visible field.
        target.mDisplayedPhone = Utils.findRequiredViewAsType(source, R.id.axa_phone_displayed, "field 'mDisplayedPhone'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.axa_phone_icon, "method 'callAxaAssistance'");
        viewAxaPhoneIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the dialer with the site's AXA assistance number, if any
                LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
                // A null or empty number skips the dial entirely. The number is read at tap time
                // and may differ from the displayed text, which comes from
                // getAxaItPhoneNumberDisplayed.
                if (currentSite != null && !TextUtils.isEmpty(currentSite.getAxaItPhoneNumber())) {
                    target.startActivity(new Intent("android.intent.action.DIAL",
                            Uri.parse(CommonHelpers.newBuilderFrom("tel:").append(currentSite.getAxaItPhoneNumber()).toString())));
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable for clearing its field after this.target is
        // nulled.
        AxaAssistanceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field drops the fragment's reference to a view that may be destroyed.
        target.mDisplayedPhone = null;

        viewAxaPhoneIcon.setOnClickListener(null);
        viewAxaPhoneIcon = null;
    }
}

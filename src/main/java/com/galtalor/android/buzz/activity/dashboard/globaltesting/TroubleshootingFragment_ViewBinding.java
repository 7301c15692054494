/*
 * Binds TroubleshootingFragment's views by id and routes their clicks: the button calls help and
 * the primary button calls actionButton, each through a debouncing listener. It also fills the
 * title, image, text and progress fields. unbind clears all of these once and detaches both click
 * listeners.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class TroubleshootingFragment_ViewBinding implements Unbinder {
    private TroubleshootingFragment target;

    /**
     * These are kept so unbind can remove the click listeners, which hold a reference to the
     * fragment.
     */
    private View viewButton;
    private View viewButtonPrimary;

    @UiThread
    public TroubleshootingFragment_ViewBinding(final TroubleshootingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, so the layout must contain both buttons
        // and the other four views.
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'help'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
        viewButton = view;
        // The debouncing listener drops a rapid repeat click, so a double tap does not run help
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.help();
            }
        });
        view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.button_primary, "field 'mButtonPrimary' and method 'actionButton'");
        target.mButtonPrimary = Utils.castView(view, com.quby.apps.toonSecurity.R.id.button_primary, "field 'mButtonPrimary'", Button.class);
        viewButtonPrimary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.actionButton();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, com.airbnb.lottie.R.id.image, "field 'mImage'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'mText'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TroubleshootingFragment target = this.target;
        // A second unbind throws, because target is cleared just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
        target.mButtonPrimary = null;
        target.mTitle = null;
        target.mImage = null;
        target.mText = null;
        target.progress = null;

        // Detaching the listeners means the views no longer reach the fragment through the
        // anonymous listeners once unbind has run.
        viewButton.setOnClickListener(null);
        viewButton = null;
        viewButtonPrimary.setOnClickListener(null);
        viewButtonPrimary = null;
    }
}

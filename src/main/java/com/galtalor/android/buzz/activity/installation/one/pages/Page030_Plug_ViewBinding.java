/*
 * Connects a Page030_Plug to its inflated layout. The constructor finds the image and the two
 * buttons in the source view, stores the image in the page's field, and attaches listeners that
 * call onYes and onNo. unbind undoes all of this. Lookups are required, so a layout missing one of
 * the ids fails when the binding is built rather than leaving a null field behind.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page030_Plug_ViewBinding implements Unbinder {
    private Page030_Plug target;

    /**
     * Kept so that unbind can detach the listener it added.
     */
    private View yesButton;
    private View noButton;

    @UiThread
    public Page030_Plug_ViewBinding(final Page030_Plug target, View source) {
        this.target = target;

        target.aioImage = Utils.findRequiredViewAsType(source, R.id.aio_install_light_btm, "field 'aioImage'", ImageView.class);
        yesButton = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_yes, "method 'onYes'");
        // DebouncingOnClickListener ignores taps that arrive before the previous click has been
        // handled, so a quick double tap posts a single message.
        yesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onYes();
            }
        });
        noButton = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_no, "method 'onNo'");
        noButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNo();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Page030_Plug target = this.target;
        // Clearing target marks the binding as spent: a second unbind throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aioImage = null;

        // Removing the listeners stops the button views from keeping the page reachable after
        // unbind.
        yesButton.setOnClickListener(null);
        yesButton = null;
        noButton.setOnClickListener(null);
        noButton = null;
    }
}

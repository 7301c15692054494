/*
 * Connects ContactScActivity's toolbar_close view and btn_contact button to its close() and
 * contact() methods through debouncing click listeners. unbind removes both listeners and drops
 * every stored reference.
 */
package com.galtalor.android.buzz.activity.arcsoftlegacy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class ContactScActivity_ViewBinding implements Unbinder {
    private ContactScActivity target;

    private View viewToolbarClose;
    private View viewBtnContact;

    @UiThread
    public ContactScActivity_ViewBinding(ContactScActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactScActivity_ViewBinding(final ContactScActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent; the description string names the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'close'");
        viewToolbarClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact, "method 'contact'");
        viewBtnContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contact();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewToolbarClose.setOnClickListener(null);
        viewToolbarClose = null;
        viewBtnContact.setOnClickListener(null);
        viewBtnContact = null;
    }
}

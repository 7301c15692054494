/*
 * Connects the permission-refused page's alternative text and accept button to its handler
 * methods, and later detaches them. Construction looks up both views and fails if either is
 * absent. It keeps both views so unbind can clear their listeners. Each binding can be unbound
 * only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PagePermissionRefused_ViewBinding implements Unbinder {

    private PagePermissionRefused target;
    private View textAlternativeView;
    private View acceptButton;

    @UiThread
    public PagePermissionRefused_ViewBinding(final PagePermissionRefused target, View source) {
        this.target = target;

        View resource;
        resource = Utils.findRequiredView(source, R.id.text_alternative, "method 'text_alternative'");
        textAlternativeView = resource;
        // DebouncingOnClickListener drops clicks that arrive right after one has been handled, so
        // a double tap does not post the same install event twice.
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.text_alternative();
            }
        });

        resource = Utils.findRequiredView(source, R.id.btn_accept, "method 'button_retry'");
        acceptButton = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button_retry();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        PagePermissionRefused target = this.target;
        // A second unbind finds the target already cleared and throws, rather than touching views
        // that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        textAlternativeView.setOnClickListener(null);
        textAlternativeView = null;
        acceptButton.setOnClickListener(null);
        acceptButton = null;
    }
}

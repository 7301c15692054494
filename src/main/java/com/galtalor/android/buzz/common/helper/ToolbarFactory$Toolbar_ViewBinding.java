/*
 * Binds the six optional toolbar views of a ToolbarFactory.Toolbar and sets their click listeners,
 * then releases them again in unbind. The constructor looks up each id in the source view and
 * stores the result, possibly null, in the target's field. When a view is found, it keeps the view
 * and attaches a debouncing listener. Clicks on close, back and done call the target's matching
 * handler, while the next, clear and power listeners only perform a null check on the target.
 * unbind may be called once; it clears the fields and listeners set up here.
 */
package com.galtalor.android.buzz.common.helper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;

import java.util.Objects;

public class ToolbarFactory$Toolbar_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private ToolbarFactory.Toolbar target;

    /**
     * Each found view is kept so that unbind can detach its listener later.
     */
    private View nextView;

    private View closeView;

    private View backView;

    private View doneView;

    private View clearView;

    private View powerView;

    @UiThread
    public ToolbarFactory$Toolbar_ViewBinding(final ToolbarFactory.Toolbar target, View source) {
        this.target = target;

        View view;
        // A missing view leaves the target field null and gets no listener, which matches the
        // @Nullable fields and @Optional handlers in Toolbar.
        view = source.findViewById(R.id.toolbar_next_container);
        target.next = view;
        if (view != null) {
            nextView = view;
            // Butter Knife's debouncing listener filters repeated clicks that arrive in quick
            // succession before calling doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Objects.requireNonNull(target);
                }
            });
        }
        view = source.findViewById(R.id.toolbar_close);
        target.close = view;
        if (view != null) {
            closeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A close click calls the target's toolbarClose handler.
                    target.toolbarClose();
                }
            });
        }
        view = source.findViewById(com.quby.apps.toonSecurity.R.id.toolbar_back);
        target.back = view;
        if (view != null) {
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A back click calls the target's toolbarBack handler.
                    target.toolbarBack();
                }
            });
        }
        view = source.findViewById(com.quby.apps.toonSecurity.R.id.toolbar_validate);
        target.done = view;
        if (view != null) {
            doneView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A done click calls the target's toolbarDone handler.
                    target.toolbarDone();
                }
            });
        }
        view = source.findViewById(com.quby.apps.toonSecurity.R.id.toolbar_clear);
        target.clear = view;
        if (view != null) {
            clearView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Objects.requireNonNull(target);
                }
            });
        }
        view = source.findViewById(R.id.toolbar_power);
        target.power = view;
        if (view != null) {
            powerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Objects.requireNonNull(target);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolbarFactory.Toolbar target = this.target;
        // A second call to unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the toolbar object no longer holds the views.
        target.next = null;
        target.close = null;
        target.back = null;
        target.done = null;
        target.clear = null;
        target.power = null;

        // The listeners are detached so the views stop referencing the target through the
        // anonymous listener classes.
        if (nextView != null) {
            nextView.setOnClickListener(null);
            nextView = null;
        }
        if (closeView != null) {
            closeView.setOnClickListener(null);
            closeView = null;
        }
        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
        if (doneView != null) {
            doneView.setOnClickListener(null);
            doneView = null;
        }
        if (clearView != null) {
            clearView.setOnClickListener(null);
            clearView = null;
        }
        if (powerView != null) {
            powerView.setOnClickListener(null);
            powerView = null;
        }
    }
}

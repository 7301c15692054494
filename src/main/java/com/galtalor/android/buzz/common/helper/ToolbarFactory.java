/*
 * Builds a toolbar for a fragment's activity through chained calls that delegate to ToolbarHelper.
 * start opens a new toolbar on the activity, each component method adds one layout (and title
 * methods also set text), and build optionally binds a Toolbar instance before closing the
 * toolbar. Calls must therefore go start, then components, then build. The activity is held only
 * through a weak reference, and each step does nothing once the activity has been collected.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.galtalor.android.buzz.R;

import java.lang.ref.WeakReference;

public class ToolbarFactory {

    // Shared state
    private WeakReference<Activity> activityRef;

    /**
     * activityRef is set, and the toolbar is opened, only when the fragment is attached to an
     * activity.
     */
    public static ToolbarFactory start(Fragment f) {
        ToolbarFactory toolbarFactory = new ToolbarFactory();
        FragmentActivity activity = f.getActivity();
        if (activity != null) {
            toolbarFactory.activityRef = new WeakReference<>(activity);
            ToolbarHelper.startNewToolbar(activity);
        }
        return toolbarFactory;
    }

    /**
     * Adds the back button layout, whose view is bound to the back field and the toolbarBack
     * handler.
     */
    public ToolbarFactory back() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_back);
        }
        return this;
    }

    /**
     * Adds the close button layout, bound to the close field and toolbarClose.
     */
    public ToolbarFactory close() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_close);
        }
        return this;
    }

    /**
     * Adds the validate button layout, bound to the done field and toolbarDone.
     */
    public ToolbarFactory done() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary);
        }
        return this;
    }

    public ToolbarFactory clear() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_clear);
        }
        return this;
    }

    /**
     * Adds the next button layout, whose container is bound to the next field.
     */
    public ToolbarFactory next() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_next_button);
        }
        return this;
    }

    public ToolbarFactory power() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_power_primary);
        }
        return this;
    }

    /**
     * Adds the simple title layout and then sets its text; the layout must be added before the
     * title can be set on it.
     */
    public ToolbarFactory title(String title) {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(activity, title);
        }
        return this;
    }

    /**
     * Adds the same simple title layout as title and sets its content description instead of its
     * text.
     */
    public ToolbarFactory titleContentDesc(String titleContentDesc) {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitleContentDesc(activity, titleContentDesc);
        }
        return this;
    }

    /**
     * A non-null instance is injected with the activity before the toolbar is ended, so its
     * nullable view fields and click handlers are bound. endNewToolbar runs whether or not an
     * instance is given.
     */
    public <T extends Toolbar> void build(@Nullable T instance) {
        Activity activity = activityRef.get();
        if (activity != null) {
            if (instance != null) {
                ToolbarHelper.inject(instance, activity);
            }
            ToolbarHelper.endNewToolbar(activity);
        }
    }

    public <T extends Toolbar> void build() {
        build(null);
    }

    /**
     * Receives the toolbar views and click callbacks. Subclasses override the empty handlers they
     * need, and any field stays null when its component was not added.
     */
    public static abstract class Toolbar {
        @BindView(R.id.toolbar_next_container)
        @Nullable
        public View next;

        @BindView(R.id.toolbar_close)
        @Nullable
        public View close;

        @BindView(com.quby.apps.toonSecurity.R.id.toolbar_back)
        @Nullable
        public View back;

        @BindView(com.quby.apps.toonSecurity.R.id.toolbar_validate)
        @Nullable
        public View done;

        @BindView(com.quby.apps.toonSecurity.R.id.toolbar_clear)
        @Nullable
        public View clear;

        @BindView(R.id.toolbar_power)
        @Nullable
        public View power;

        @OnClick(com.quby.apps.toonSecurity.R.id.toolbar_back)
        @Optional
        public void toolbarBack() {

        }

        @OnClick(R.id.toolbar_close)
        @Optional
        public void toolbarClose() {

        }

        @OnClick(com.quby.apps.toonSecurity.R.id.toolbar_validate)
        @Optional
        public void toolbarDone() {

        }
    }
}

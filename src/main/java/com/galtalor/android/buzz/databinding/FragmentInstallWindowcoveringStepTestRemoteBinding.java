/*
 * Declares the typed binding for the remote-test installation layout. It exposes the
 * ContentButtons view with an id as a final field and keeps the bindable
 * Page010_TestRemoteViewModel. The static factories inflate that layout or bind an existing view
 * through ViewDataBinding, which constructs the subclass and passes the ContentButtons view in.
 * The overloads without a component fill in the default one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page010_TestRemoteViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepTestRemoteBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped views, so callers can reach the buttons
     * view directly without searching for it.
     */
    @NonNull
    public final ContentButtons contentButtonsTemplate;

    @Bindable
    protected Page010_TestRemoteViewModel mViewModel;

    /**
     * The subclass supplies the ContentButtons instance it mapped from the layout, together with
     * its own local field count.
     */
    protected FragmentInstallWindowcoveringStepTestRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        // Declared final, so this reference cannot change after construction, even when the view
        // model changes.
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    public abstract void setViewModel(@Nullable Page010_TestRemoteViewModel viewModel);

    @Nullable
    public Page010_TestRemoteViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored. This is null until one is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only contributes layout parameters and the hierarchy is
        // returned unattached.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRemoteBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_test_remote, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent at all, so the returned views have no parent layout parameters.
        return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRemoteBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_test_remote, null, false, component);
    }

    public static FragmentInstallWindowcoveringStepTestRemoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallWindowcoveringStepTestRemoteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Only a view inflated from the remote-test layout can be cast here, since bind picks the
        // binding class by this layout id.
        return (FragmentInstallWindowcoveringStepTestRemoteBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_test_remote);
    }
}

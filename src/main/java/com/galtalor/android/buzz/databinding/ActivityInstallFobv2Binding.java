/*
 * Declares the binding for the activity_install_fobv2 layout. It exposes a content frame and a
 * coordinator layout as final fields and keeps the bindable InstallFobV2ActivityViewModel in
 * mViewModel for getViewModel. setViewModel is left abstract for a subclass. Static inflate and
 * bind methods turn the layout id into a binding through ViewDataBinding's inflateInternal or
 * bind, passing DataBindingUtil's default component when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2ActivityViewModel;

public abstract class ActivityInstallFobv2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @Bindable
    protected InstallFobV2ActivityViewModel mViewModel;

    /**
     * The two view references arrive from the subclass already located in the inflated tree, and
     * _localFieldCount is the number of observables it tracks.
     */
    protected ActivityInstallFobv2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setViewModel(@Nullable InstallFobV2ActivityViewModel viewModel);

    @Nullable
    public InstallFobV2ActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInstallFobv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstallFobv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot go through unchanged with the layout id. The inflater-only
        // overloads below use a null root and do not attach.
        return ViewDataBinding.<ActivityInstallFobv2Binding>inflateInternal(inflater, R.layout.activity_install_fobv2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInstallFobv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstallFobv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInstallFobv2Binding>inflateInternal(inflater, R.layout.activity_install_fobv2, null, false, component);
    }

    public static ActivityInstallFobv2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstallFobv2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view being the root of an inflated activity_install_fobv2 layout.
        return (ActivityInstallFobv2Binding)bind(component, view, R.layout.activity_install_fobv2);
    }
}

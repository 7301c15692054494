/*
 * Abstract binding for the offline dashboard layout: it holds the bindable view model and provides
 * static factories. Each factory without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. That twin either inflates R.layout.activity_dashboard_offline through
 * inflateInternal, or binds an already inflated view and casts the result. The implementation in
 * this package defines setViewModel, which stores mViewModel and schedules a rebind.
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
import com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivityViewModel;

public abstract class ActivityDashboardOfflineBinding extends ViewDataBinding {

    @Bindable
    protected DashboardOfflineActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the offline
     * implementation passes 0.
     */
    protected ActivityDashboardOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DashboardOfflineActivityViewModel viewModel);

    @Nullable
    public DashboardOfflineActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the cast, and the layout id decides which binding is created.
        return ViewDataBinding.<ActivityDashboardOfflineBinding>inflateInternal(inflater, R.layout.activity_dashboard_offline, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return ViewDataBinding.<ActivityDashboardOfflineBinding>inflateInternal(inflater, R.layout.activity_dashboard_offline, null, false, component);
    }

    public static ActivityDashboardOfflineBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_dashboard_offline layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashboardOfflineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return (ActivityDashboardOfflineBinding)bind(component, view, R.layout.activity_dashboard_offline);
    }
}

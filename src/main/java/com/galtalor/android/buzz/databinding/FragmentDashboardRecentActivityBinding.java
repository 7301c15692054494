/*
 * Declares the binding type for the recent-activity dashboard layout. It holds the list and
 * swipe-to-refresh views and the current SiteHistoryFragmentViewModel, and offers static inflate
 * and bind entry points. setViewModel is abstract, so a subclass decides how the model reaches the
 * views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel;

public abstract class FragmentDashboardRecentActivityBinding extends ViewDataBinding {

    @Bindable
    protected SiteHistoryFragmentViewModel mViewModel;

    @NonNull
    public final RecyclerView listEvents;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * Receives views the subclass has already looked up. _localFieldCount is passed up as the
     * number of observable slots the subclass will register.
     */
    protected FragmentDashboardRecentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listEvents, SwipeRefreshLayout swipeToRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listEvents = listEvents;
        this.swipeToRefresh = swipeToRefresh;
    }

    public abstract void setViewModel(@Nullable SiteHistoryFragmentViewModel viewModel);

    @Nullable
    public SiteHistoryFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentDashboardRecentActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardRecentActivityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_recent_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardRecentActivityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_recent_activity, null, false, component);
    }
    @Deprecated
    public static FragmentDashboardRecentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDashboardRecentActivityBinding)bind(component, view, R.layout.fragment_dashboard_recent_activity);
    }
}

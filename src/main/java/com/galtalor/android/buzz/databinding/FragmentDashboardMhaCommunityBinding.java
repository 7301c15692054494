/*
 * Declares the binding for the fragment_dashboard_mha_community layout. It holds ten final view
 * references, among them a swipe-to-refresh container, a progress bar and several text views, plus
 * a bindable SecurityCommunityFragmentViewModel whose setter a subclass supplies. The static
 * inflate and bind overloads all route to ViewDataBinding's inflateInternal or bind with this
 * layout id, filling in DataBindingUtil's default component when none is passed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragmentViewModel;

public abstract class FragmentDashboardMhaCommunityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lytCommunity;

    @NonNull
    public final ImageView picOk;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView textAsA;

    @NonNull
    public final TextView textOk;

    @NonNull
    public final TextView textProtect;

    @NonNull
    public final TextView textRole1;

    @NonNull
    public final TextView textRole2;

    @NonNull
    public final TextView textStatus;

    @Bindable
    protected SecurityCommunityFragmentViewModel mViewModel;

    /**
     * The subclass passes views it located itself; _localFieldCount sizes the base class's
     * listener slots for the observables that subclass tracks.
     */
    protected FragmentDashboardMhaCommunityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout lytCommunity, ImageView picOk, ProgressBar progress,
            SwipeRefreshLayout swipeToRefresh, TextView textAsA, TextView textOk, TextView textProtect,
            TextView textRole1, TextView textRole2, TextView textStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytCommunity = lytCommunity;
        this.picOk = picOk;
        this.progress = progress;
        this.swipeToRefresh = swipeToRefresh;
        this.textAsA = textAsA;
        this.textOk = textOk;
        this.textProtect = textProtect;
        this.textRole1 = textRole1;
        this.textRole2 = textRole2;
        this.textStatus = textStatus;
    }

    /**
     * Abstract, so how the model's values reach the views is left to the subclass; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable SecurityCommunityFragmentViewModel viewModel);

    @Nullable
    public SecurityCommunityFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters to the inflated root
        // view, but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root view gets no container
        // layout parameters.
        return ViewDataBinding.<FragmentDashboardMhaCommunityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_community, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardMhaCommunityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_community, root, attachToRoot, component);
    }

    public static FragmentDashboardMhaCommunityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardMhaCommunityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind resolves the binding by the layout id given, so the cast relies on view having come
        // from this layout.
        return (FragmentDashboardMhaCommunityBinding)bind(component, view, R.layout.fragment_dashboard_mha_community);
    }
}

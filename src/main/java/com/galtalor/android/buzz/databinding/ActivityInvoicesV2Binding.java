/*
 * Gives typed access to the invoices screen's layout through four public views (a FrameLayout
 * container, a progress bar, a list and a pull-to-refresh wrapper) and a bindable
 * InvoicesActivityViewModel slot. Its static inflate and bind factories all resolve to
 * R.layout.activity_invoices_v2. The short overloads add the default binding component and forward
 * to the deprecated ones that take it explicitly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivityViewModel;

/**
 * Abstract; the subclass decides, through setViewModel, which views follow the view model.
 */
public abstract class ActivityInvoicesV2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Written by the subclass's setViewModel and null until then.
     */
    @Bindable
    protected InvoicesActivityViewModel mViewModel;

    /**
     * The views are stored in the order given, and nothing here checks them, so callers must pass
     * each view in the slot its parameter name describes.
     */
    protected ActivityInvoicesV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout coordinatorLayout, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable InvoicesActivityViewModel viewModel);

    @Nullable
    public InvoicesActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoicesV2Binding>inflateInternal(inflater, R.layout.activity_invoices_v2, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoicesV2Binding>inflateInternal(inflater, R.layout.activity_invoices_v2, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the result of
     * the superclass lookup, keyed by the layout id, is cast down to this type.
     */
    public static ActivityInvoicesV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoicesV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoicesV2Binding)bind(component, view, R.layout.activity_invoices_v2);
    }
}

/*
 * Abstract binding for the menu layout: it exposes the layout's RecyclerView and holds the
 * bindable view model, while a subclass supplies setViewModel. The inflate overloads that take no
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which call inflateInternal. bind works the same way for a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragmentViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView menuRecyclerView;

    @Bindable
    protected MenuFragmentViewModel mViewModel;

    /**
     * Called by the concrete binding with the view it found in the layout. _localFieldCount is the
     * number of observable fields the base class watches.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView menuRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuRecyclerView = menuRecyclerView;
    }

    public abstract void setViewModel(@Nullable MenuFragmentViewModel viewModel);

    @Nullable
    public MenuFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given here, so the root view gets no parent layout parameters and is not
        // attached to anything.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }

    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
    }
}

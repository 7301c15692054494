/*
 * Gives typed access to the main layout, which names no child views and holds only a bindable view
 * model slot. The inflate and bind overloads all pass this layout's id to ViewDataBinding, and
 * that call produces the concrete subclass. setViewModel is abstract so the subclass can mark
 * itself dirty and request a rebind, while getViewModel reads the shared field.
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
import com.galtalor.android.buzz.startup.MainActivityViewModel;

public abstract class ActivityLorvivikMainBinding extends ViewDataBinding {

    /**
     * Set only by the subclass, so getViewModel returns null until a view model is given.
     */
    @Bindable
    protected MainActivityViewModel mViewModel;

    /**
     * Only the root and the local field count are passed up, since the layout names no child
     * views.
     */
    protected ActivityLorvivikMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and when attachToRoot is true the inflated tree becomes a child of
        // root.
        return ViewDataBinding.<ActivityLorvivikMainBinding>inflateInternal(inflater, R.layout.activity_lorvivik_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityLorvivikMainBinding>inflateInternal(inflater, R.layout.activity_lorvivik_main, null, false, component);
    }

    public static ActivityLorvivikMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLorvivikMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of the main layout, matching the layout id passed here.
        return (ActivityLorvivikMainBinding)bind(component, view, R.layout.activity_lorvivik_main);
    }
}

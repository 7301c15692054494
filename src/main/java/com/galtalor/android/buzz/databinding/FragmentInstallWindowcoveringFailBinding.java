/*
 * Declares the typed binding for the installation fail layout. It holds the error illustration
 * template view and a nullable fail page model, and gives static ways to build an instance. The
 * inflate overloads that take no component get DataBindingUtil's default component and forward to
 * the overloads that take one, which call inflateInternal with the fail layout ID. bind follows
 * the same path through ViewDataBinding.bind. A subclass supplies setViewModel and the rebind
 * logic.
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

public abstract class FragmentInstallWindowcoveringFailBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view that the subclass found in the layout; it
     * stays the same for the life of the binding.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent errorTemplate;
    @Bindable
    protected com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * concrete fail binding passes 0.
     */
    protected FragmentInstallWindowcoveringFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent errorTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTemplate = errorTemplate;
    }

    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel viewModel);
    @Nullable
    public com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot only has an effect when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallWindowcoveringFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_fail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type parameter fixes the return type; inflateInternal inflates the fail layout and
        // returns the binding created for it.
        return ViewDataBinding.<FragmentInstallWindowcoveringFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_fail, root, attachToRoot, component);
    }
    public static FragmentInstallWindowcoveringFailBinding bind(@NonNull View view
        ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallWindowcoveringFailBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // The cast assumes the view was inflated from the fail layout; a view from another layout
        // yields another binding type, and the cast throws.
        return (FragmentInstallWindowcoveringFailBinding)bind(component, view, R.layout.fragment_install_windowcovering_fail);
    }
}

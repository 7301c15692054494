/*
 * Declares the binding for the activity_help layout. It exposes the image, the recycler view and
 * the version text as final fields and holds the bindable view model that a subclass's
 * setViewModel stores and applies. The static inflate and bind methods resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpActivityViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView versionEditText;
    @Bindable
    protected HelpActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks, and the view references
     * arrive already located in the inflated tree and cast.
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, RecyclerView recyclerView, AppCompatTextView versionEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
        this.versionEditText = versionEditText;
    }

    public abstract void setViewModel(@Nullable HelpActivityViewModel viewModel);

    @Nullable
    public HelpActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot are passed through with the layout id. The inflater-only variant
        // below always inflates with a null root and does not attach.
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view being the root of an inflated activity_help layout.
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}

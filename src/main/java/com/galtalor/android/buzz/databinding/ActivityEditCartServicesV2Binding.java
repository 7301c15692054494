/*
 * Abstract binding for the cart editing layout. It exposes the choose button, progress bar and
 * recycler view as final fields that the subclass constructor fills, keeps the
 * EditCartActivityViewModel as a bindable property, and provides inflate and bind factories.
 * Factories without a component pass the default component from DataBindingUtil to a deprecated
 * overload. That overload inflates or binds R.layout.activity_edit_cart_services_v2 and casts the
 * result.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivityViewModel;

public abstract class ActivityEditCartServicesV2Binding extends ViewDataBinding {
    /**
     * These view references are set once in the constructor from the implementation's bindings
     * array and are never reassigned.
     */
    @NonNull
    public final AppCompatButton btnChoose;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The property is written by the implementation's setViewModel, and getViewModel returns null
     * until then.
     */
    @Bindable
    protected EditCartActivityViewModel mViewModel;

    /**
     * The implementation passes 1 as _localFieldCount, for the progress bar visibility it
     * observes.
     */
    protected ActivityEditCartServicesV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnChoose, ProgressBar progress, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable EditCartActivityViewModel viewModel);

    @Nullable
    public EditCartActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when none is supplied, which is the usual path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding that is created, and the type argument sets the cast.
        return ViewDataBinding.<ActivityEditCartServicesV2Binding>inflateInternal(inflater, R.layout.activity_edit_cart_services_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityEditCartServicesV2Binding>inflateInternal(inflater, R.layout.activity_edit_cart_services_v2, null, false, component);
    }

    public static ActivityEditCartServicesV2Binding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_edit_cart_services_v2 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditCartServicesV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being of this type.
        return (ActivityEditCartServicesV2Binding)bind(component, view, R.layout.activity_edit_cart_services_v2);
    }
}

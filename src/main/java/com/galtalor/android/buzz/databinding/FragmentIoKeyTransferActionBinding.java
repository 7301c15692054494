/*
 * Declares the typed binding for the IO key transfer action layout. It keeps the ContentButtons
 * view found there as errorTemplate, along with the IOKeyTransferActionFragmentViewModel last set.
 * Inflate and bind factories create or find the binding through
 * R.layout.fragment_io_key_transfer_action. The shorter overloads fill in DataBindingUtil's
 * default component, and FragmentIoKeyTransferActionBindingImpl supplies setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActionFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentIoKeyTransferActionBinding extends ViewDataBinding {

    /**
     * Set once from the constructor argument; the subclass passes the view found under the root.
     */
    @NonNull
    public final ContentButtons errorTemplate;

    @Bindable
    protected IOKeyTransferActionFragmentViewModel mViewModel;

    /**
     * A local field count of 0 means no observable fields are tracked by the base class.
     */
    protected FragmentIoKeyTransferActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ContentButtons errorTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTemplate = errorTemplate;
    }

    public abstract void setViewModel(@Nullable IOKeyTransferActionFragmentViewModel ViewModel);

    @Nullable
    public IOKeyTransferActionFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the view is created without a parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIoKeyTransferActionBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_action, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; root and attachToRoot are passed through
        // unchanged.
        return ViewDataBinding.<FragmentIoKeyTransferActionBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_action, root, attachToRoot, component);
    }

    public static FragmentIoKeyTransferActionBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIoKeyTransferActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type; the layout id decides which binding the lookup builds for view.
        return (FragmentIoKeyTransferActionBinding)bind(component, view, R.layout.fragment_io_key_transfer_action);
    }
}

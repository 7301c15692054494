/*
 * Declares the typed binding for the key-transfer warning layout. It stores a bindable
 * IOKeyTransferWarningFragmentViewModel and provides static factories that inflate the layout or
 * bind an existing view. Each factory passes the layout id to ViewDataBinding, which returns the
 * concrete subclass that implements setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferWarningFragmentViewModel;

public abstract class FragmentIoKeyTransferWarningBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to the subclass's setViewModel. It is null before the first
     * call, and getViewModel returns it unchanged.
     */
    @Bindable
    protected IOKeyTransferWarningFragmentViewModel mViewModel;

    protected FragmentIoKeyTransferWarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable IOKeyTransferWarningFragmentViewModel viewModel);

    @Nullable
    public IOKeyTransferWarningFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views are added to root. With false, root only shapes their
        // layout parameters.
        return ViewDataBinding.<FragmentIoKeyTransferWarningBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_warning, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false produce a detached hierarchy with no parent layout parameters.
        return ViewDataBinding.<FragmentIoKeyTransferWarningBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_warning, null, false, component);
    }

    public static FragmentIoKeyTransferWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIoKeyTransferWarningBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view coming from the warning layout, whose id decides which
        // binding class bind creates.
        return (FragmentIoKeyTransferWarningBinding)bind(component, view, R.layout.fragment_io_key_transfer_warning);
    }
}

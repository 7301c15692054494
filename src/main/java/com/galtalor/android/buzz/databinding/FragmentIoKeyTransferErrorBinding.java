/*
 * Declares the typed binding for the IO key transfer error layout. It holds the ContentButtons
 * view there as errorTemplate and the IOKeyTransferErrorFragmentViewModel last set. Static inflate
 * and bind factories all resolve through R.layout.fragment_io_key_transfer_error, and the
 * overloads without a component use DataBindingUtil's default one.
 * FragmentIoKeyTransferErrorBindingImpl provides setViewModel and pushes the model into the view.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferErrorFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentIoKeyTransferErrorBinding extends ViewDataBinding {

    /**
     * Final, so the view reference never changes after construction, even when the view model
     * does.
     */
    @NonNull
    public final ContentButtons errorTemplate;

    @Bindable
    protected IOKeyTransferErrorFragmentViewModel mViewModel;

    protected FragmentIoKeyTransferErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ContentButtons errorTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTemplate = errorTemplate;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable IOKeyTransferErrorFragmentViewModel ViewModel);

    @Nullable
    public IOKeyTransferErrorFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIoKeyTransferErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's choice of parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIoKeyTransferErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIoKeyTransferErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the returned root view is not yet in any hierarchy.
        return ViewDataBinding.<FragmentIoKeyTransferErrorBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_error, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentIoKeyTransferErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIoKeyTransferErrorBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_error, root, attachToRoot, component);
    }

    public static FragmentIoKeyTransferErrorBinding bind(@NonNull View view) {
        // Works on a view already inflated from the error layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIoKeyTransferErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup creates the binding for this layout id, then the result is cast to this type.
        return (FragmentIoKeyTransferErrorBinding)bind(component, view, R.layout.fragment_io_key_transfer_error);
    }
}

/*
 * Declares the typed binding for the IO key transfer receive layout. It keeps that layout's
 * ContentButtons view as errorTemplate and the IOKeyTransferReceiveFragmentViewModel last set. Its
 * inflate and bind factories all go through R.layout.fragment_io_key_transfer_receive, and the
 * overloads without a component pass DataBindingUtil's default.
 * FragmentIoKeyTransferReceiveBindingImpl supplies setViewModel and the view updates.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferReceiveFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentIoKeyTransferReceiveBinding extends ViewDataBinding {

    /**
     * The only view reference this binding keeps; assigned once and never replaced.
     */
    @NonNull
    public final ContentButtons errorTemplate;

    @Bindable
    protected IOKeyTransferReceiveFragmentViewModel mViewModel;

    /**
     * The subclass passes 0 local fields and the mapped ContentButtons view.
     */
    protected FragmentIoKeyTransferReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ContentButtons errorTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTemplate = errorTemplate;
    }

    public abstract void setViewModel(@Nullable IOKeyTransferReceiveFragmentViewModel ViewModel);

    @Nullable
    public IOKeyTransferReceiveFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIoKeyTransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIoKeyTransferReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view: no parent is given and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIoKeyTransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIoKeyTransferReceiveBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_receive, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentIoKeyTransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIoKeyTransferReceiveBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_receive, root, attachToRoot, component);
    }

    public static FragmentIoKeyTransferReceiveBinding bind(@NonNull View view) {
        // For a view already inflated from the receive layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIoKeyTransferReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding the lookup builds, which is then cast to this type.
        return (FragmentIoKeyTransferReceiveBinding)bind(component, view, R.layout.fragment_io_key_transfer_receive);
    }
}

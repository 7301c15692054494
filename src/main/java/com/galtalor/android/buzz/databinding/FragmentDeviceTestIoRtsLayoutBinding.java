/*
 * Declares the binding for a test screen whose only referenced view is a content-buttons template,
 * plus the inflate and bind factories that create it. The factories pass this layout's resource to
 * ViewDataBinding, which builds the concrete subclass; overloads without a component argument use
 * DataBindingUtil's default component. Subclasses implement setViewModel, while getViewModel
 * returns whatever mViewModel last held.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel;

public abstract class FragmentDeviceTestIoRtsLayoutBinding extends ViewDataBinding {
    /**
     * Root view of the layout, supplied by the subclass constructor.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons flexibleHeaderTemplate;
    /**
     * Exposed as a bindable property; stays null until setViewModel runs.
     */
    @Bindable
    protected DeviceSettingsIoRtsTestViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observable registrations kept by ViewDataBinding.
     */
    protected FragmentDeviceTestIoRtsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons flexibleHeaderTemplate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }

    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel viewModel);

    @Nullable
    public com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view gets no layout parameters from
        // a parent.
        return ViewDataBinding.<FragmentDeviceTestIoRtsLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_test_io_rts_layout, null, false, bindingComponent);
    }

    public static FragmentDeviceTestIoRtsLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceTestIoRtsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (FragmentDeviceTestIoRtsLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_test_io_rts_layout);
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater infalter, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDeviceTestIoRtsLayoutBinding>inflateInternal(infalter, R.layout.fragment_device_test_io_rts_layout, root, attachToRoot, bindingComponent);
    }
}

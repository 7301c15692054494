/*
 * Declares the binding for a window-covering device settings layout, exposing the trash row, name
 * and version fields, progress bar and test cell as public final fields, with the view model
 * behind a bindable property. The static inflate and bind overloads pass this layout's resource to
 * ViewDataBinding, which returns the concrete subclass; those without a component argument use
 * DataBindingUtil's default component. The subclass constructor supplies each view and implements
 * setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class FragmentDeviceWindowCoveringLayoutBinding extends ViewDataBinding {
    /**
     * The implementation attaches the delete-device click to this view.
     */
    @NonNull
    public final TextView containerTrash;
    /**
     * Filled from the view model's editName; editVersion receives no binding, only its slot.
     */
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editVersion;
    /**
     * Its visibility follows the view model's progressBarVisibility.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * Receives the view model's testCellViewModel.
     */
    @NonNull
    public final TitleCell rollingShutterTest;
    /**
     * Null until setViewModel runs; getViewModel returns it unchecked.
     */
    @Bindable
    protected DeviceSettingsWindowCoveringViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers.
     */
    protected FragmentDeviceWindowCoveringLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView containerTrash
        , EditText editName
        , EditText editVersion
        , ProgressBar progress
        , TitleCell rollingShutterTest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTrash = containerTrash;
        this.editName = editName;
        this.editVersion = editVersion;
        this.progress = progress;
        this.rollingShutterTest = rollingShutterTest;
    }

    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel viewModel);

    @Nullable
    public com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static FragmentDeviceWindowCoveringLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceWindowCoveringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceWindowCoveringLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentDeviceWindowCoveringLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_window_covering_layout, null, false, bindingComponent);
    }

    public static FragmentDeviceWindowCoveringLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceWindowCoveringLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (FragmentDeviceWindowCoveringLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_window_covering_layout);
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceWindowCoveringLayoutBinding inflate(@NonNull LayoutInflater infalter, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDeviceWindowCoveringLayoutBinding>inflateInternal(infalter, R.layout.fragment_device_window_covering_layout, root, attachToRoot, bindingComponent);
    }
}

/*
 * Declares the abstract binding for the water detector settings layout. It holds seven typed views
 * and the @Bindable DeviceSettingsHkpWaterDetectorViewModel, and subclasses implement
 * setViewModel. Each inflate or bind overload without a component substitutes
 * DataBindingUtil.getDefaultComponent(). They all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_device_hkp_risk_detector_water_layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorViewModel;

public abstract class FragmentDeviceHkpRiskDetectorWaterLayoutBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns this field.
     */
    @Bindable
    protected DeviceSettingsHkpWaterDetectorViewModel mViewModel;

    public final TextView containerTrash;

    public final ImageView deviceIllustration;

    public final EditText editName;

    public final ProgressBar progress;

    public final SwitchCompat switchPause;

    public final TextView txtName;

    public final TextView txtPause;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
     * the views are the ones the subclass mapped from the layout.
     */
    protected FragmentDeviceHkpRiskDetectorWaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              TextView containerTrash, ImageView deviceIllustration,
                                                              EditText editName, ProgressBar progress, SwitchCompat switchPause, TextView txtName,
                                                              TextView txtPause) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTrash = containerTrash;
        this.deviceIllustration = deviceIllustration;
        this.editName = editName;
        this.progress = progress;
        this.switchPause = switchPause;
        this.txtName = txtName;
        this.txtPause = txtPause;
    }

    public abstract void setViewModel(
            @Nullable DeviceSettingsHkpWaterDetectorViewModel viewModel);

    @Nullable
    public DeviceSettingsHkpWaterDetectorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding
                .<FragmentDeviceHkpRiskDetectorWaterLayoutBinding>inflateInternal(inflater,
                        R.layout.fragment_device_hkp_risk_detector_water_layout, root,
                        attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
                .<FragmentDeviceHkpRiskDetectorWaterLayoutBinding>inflateInternal(inflater,
                        R.layout.fragment_device_hkp_risk_detector_water_layout, null, false,
                        component);
    }

    /**
     * The view must be the root of this layout's hierarchy for the cast in the overload below to
     * hold.
     */
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceHkpRiskDetectorWaterLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDeviceHkpRiskDetectorWaterLayoutBinding) bind(component, view,
                R.layout.fragment_device_hkp_risk_detector_water_layout);
    }
}

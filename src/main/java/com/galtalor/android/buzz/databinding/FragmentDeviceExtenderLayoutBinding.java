/*
 * Declares the abstract binding for the extender settings layout. Public final fields expose the
 * typed views, and the @Bindable mViewModel holds the current DeviceSettingsFragmentViewModel,
 * which subclasses update through setViewModel. Each inflate or bind overload without a component
 * forwards to the matching overload with DataBindingUtil.getDefaultComponent(), and those all
 * resolve R.layout.fragment_device_extender_layout through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceExtenderLayoutBinding extends ViewDataBinding {

    /**
     * Null until setViewModel in a subclass stores a model; getViewModel returns it.
     */
    @Bindable
    protected DeviceSettingsFragmentViewModel mViewModel;

    public final BatteryIndicatorImageView batteryIndicator;

    public final TextView containerTrash;

    public final EditText editName;

    public final EditText editVersion;

    public final SimpleTextCell informationTitleSection;

    public final ImageView picCharging;

    public final ProgressBar progress;

    public final SignalIndicatorImageView signalIndicator;

    public final TextView textPower;

    /**
     * The subclass passes the views it mapped, and _localFieldCount tells ViewDataBinding how many
     * observable slots it may register.
     */
    protected FragmentDeviceExtenderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  BatteryIndicatorImageView batteryIndicator, TextView containerTrash,
                                                  EditText editName, EditText editVersion, SimpleTextCell informationTitleSection,
                                                  ImageView picCharging, ProgressBar progress, SignalIndicatorImageView signalIndicator,
                                                  TextView textPower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIndicator = batteryIndicator;
        this.containerTrash = containerTrash;
        this.editName = editName;
        this.editVersion = editVersion;
        this.informationTitleSection = informationTitleSection;
        this.picCharging = picCharging;
        this.progress = progress;
        this.signalIndicator = signalIndicator;
        this.textPower = textPower;
    }

    public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

    @Nullable
    public DeviceSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the inflated view is
     * not added to it.
     */
    public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceExtenderLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_extender_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceExtenderLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_extender_layout, null, false, component);
    }

    /**
     * The view must be the root of a fragment_device_extender_layout hierarchy, since the result
     * is cast to this type.
     */
    public static FragmentDeviceExtenderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceExtenderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceExtenderLayoutBinding) bind(component, view, R.layout.fragment_device_extender_layout);
    }
}

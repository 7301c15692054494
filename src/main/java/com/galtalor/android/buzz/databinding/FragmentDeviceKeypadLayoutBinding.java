/*
 * Declares the keypad settings layout binding: it holds the views that a concrete subclass passes
 * in, the bound DeviceSettingsKeypadFragmentViewModel, and static factories. The factories either
 * inflate fragment_device_keypad_layout or bind a view already inflated from it. Each goes through
 * ViewDataBinding with a binding component, taking DataBindingUtil.getDefaultComponent() when none
 * is given, and casts the result to this type. Setting the view model is left abstract, so the
 * subclass decides how a new model reaches the views.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell;

public abstract class FragmentDeviceKeypadLayoutBinding extends ViewDataBinding {

    /**
     * Current view model; null until set and may be set back to null, in which case getViewModel
     * returns null.
     */
    @Bindable
    protected DeviceSettingsKeypadFragmentViewModel mViewModel;
    @NonNull
    public final BatteryIndicatorImageView batteryIndicator;
    @NonNull
    public final ImageView batteryWarning;
    @NonNull
    public final SimpleTextCell behaviourTitleSection;
    @NonNull
    public final TitlePendingCell containerKeypad;
    @NonNull
    public final TextView containerTrash;
    @NonNull
    public final SimpleTextCell detectionTitleSection;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editVersion;
    @NonNull
    public final SimpleTextCell informationTitleSection;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SimpleTextCell securityTitleSection;
    @NonNull
    public final SignalIndicatorImageView signalIndicator;
    /**
     * _localFieldCount goes to the base as the number of observable slots the subclass will
     * register; the view arguments are stored once and the fields are final.
     */
    protected FragmentDeviceKeypadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning, SimpleTextCell behaviourTitleSection, TitlePendingCell containerKeypad, TextView containerTrash, SimpleTextCell detectionTitleSection, EditText editName, EditText editVersion, SimpleTextCell informationTitleSection, ProgressBar progress, SimpleTextCell securityTitleSection, SignalIndicatorImageView signalIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIndicator = batteryIndicator;
        this.batteryWarning = batteryWarning;
        this.behaviourTitleSection = behaviourTitleSection;
        this.containerKeypad = containerKeypad;
        this.containerTrash = containerTrash;
        this.detectionTitleSection = detectionTitleSection;
        this.editName = editName;
        this.editVersion = editVersion;
        this.informationTitleSection = informationTitleSection;
        this.progress = progress;
        this.securityTitleSection = securityTitleSection;
        this.signalIndicator = signalIndicator;
    }
    public abstract void setViewModel(@Nullable DeviceSettingsKeypadFragmentViewModel viewModel);
    @Nullable
    public DeviceSettingsKeypadFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDeviceKeypadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_keypad_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDeviceKeypadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_keypad_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_device_keypad_layout, using the default binding
     * component.
     */
    public static FragmentDeviceKeypadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceKeypadLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDeviceKeypadLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_keypad_layout);
    }
}

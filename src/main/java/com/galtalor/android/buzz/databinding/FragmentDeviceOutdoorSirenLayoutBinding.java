/*
 * Declares the typed view handles for the outdoor siren settings layout and the ways to create
 * them. The inflate overloads build a tree from R.layout.fragment_device_outdoor_siren_layout, and
 * bind wraps a tree that was already inflated. Each view field is final and set once by the
 * constructor, which receives the views already cast and passes _localFieldCount on to
 * ViewDataBinding. It uses the same DeviceSettingsFragmentViewModel type as the single-device
 * layout, and assigning it and scheduling a rebind are left to the abstract setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceOutdoorSirenLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BatteryIndicatorImageView batteryIndicator;

    @NonNull
    public final ImageView batteryWarning;

    @NonNull
    public final SimpleTextCell behaviorTitleSection;

    @NonNull
    public final LinearLayout containerTestSiren;

    @NonNull
    public final TextView containerTrash;

    @NonNull
    public final SimpleTextCell detectionTitleSection;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editTemperature;

    @NonNull
    public final EditText editVersion;

    @NonNull
    public final SimpleTextCell informationTitleSection;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SignalIndicatorImageView signalIndicator;

    @NonNull
    public final SwitchCompat switchAutoprotect;

    @NonNull
    public final SwitchCompat switchLight;

    @NonNull
    public final SwitchCompat switchSound;

    @NonNull
    public final TextView txtName;

    @Bindable
    protected DeviceSettingsFragmentViewModel mViewModel;

    protected FragmentDeviceOutdoorSirenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning, SimpleTextCell behaviorTitleSection,
                                                      LinearLayout containerTestSiren, TextView containerTrash, SimpleTextCell detectionTitleSection,
                                                      EditText editName, EditText editTemperature, EditText editVersion, SimpleTextCell informationTitleSection,
                                                      ProgressBar progress, SignalIndicatorImageView signalIndicator, SwitchCompat switchAutoprotect,
                                                      SwitchCompat switchLight, SwitchCompat switchSound, TextView txtName) {
        // The base constructor runs first, and each view reference is then copied into its final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIndicator = batteryIndicator;
        this.batteryWarning = batteryWarning;
        this.behaviorTitleSection = behaviorTitleSection;
        this.containerTestSiren = containerTestSiren;
        this.containerTrash = containerTrash;
        this.detectionTitleSection = detectionTitleSection;
        this.editName = editName;
        this.editTemperature = editTemperature;
        this.editVersion = editVersion;
        this.informationTitleSection = informationTitleSection;
        this.progress = progress;
        this.signalIndicator = signalIndicator;
        this.switchAutoprotect = switchAutoprotect;
        this.switchLight = switchLight;
        this.switchSound = switchSound;
        this.txtName = txtName;
    }

    /**
     * Abstract so the layout-specific subclass can pair the assignment with its own rebind
     * scheduling; null is allowed.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

    @Nullable
    public DeviceSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed straight through so that a caller can supply its own binding
        // adapters for this one call.
        return ViewDataBinding.<FragmentDeviceOutdoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_outdoor_siren_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceOutdoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceOutdoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_outdoor_siren_layout, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_device_outdoor_siren_layout tree, using the default
     * component.
     */
    public static FragmentDeviceOutdoorSirenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceOutdoorSirenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for this layout
        // id.
        return (FragmentDeviceOutdoorSirenLayoutBinding)bind(component, view, R.layout.fragment_device_outdoor_siren_layout);
    }
}

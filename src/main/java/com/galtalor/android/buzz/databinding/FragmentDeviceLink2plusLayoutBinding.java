/*
 * Exposes the views of the device settings layout as typed, final fields and holds the settings
 * view model that a concrete subclass renders into them. Callers get an instance from one of the
 * static inflate or bind methods and then call setViewModel. Every inflate and bind path ends in
 * ViewDataBinding with the same layout resource, and the overloads without a component argument
 * pass the process-wide default component. The subclass decides how and when the model's values
 * reach the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.title.TitleCell;

/**
 * Abstract so that the model-to-view wiring lives in the subclass; this type fixes only which
 * views are reachable and how instances are created.
 */
public abstract class FragmentDeviceLink2plusLayoutBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned exactly once, in the constructor, from views already
     * located in the inflated hierarchy.
     */
    @NonNull
    public final ImageView batteryCharging;
    @NonNull
    public final BatteryIndicatorImageView batteryIndicator;
    @NonNull
    public final TitleCell cellAdvanced;
    @NonNull
    public final LinearLayout containerChangeWifi;
    @NonNull
    public final TextView containerTrash;
    @NonNull
    public final SimpleTextCell detectionTitleSection;
    @NonNull
    public final EditText editSSID;
    @NonNull
    public final EditText editVersion;
    @NonNull
    public final EditText gsmAntenna;
    @NonNull
    public final WifiIndicatorImageView indicatorSSID;
    @NonNull
    public final SimpleTextCell informationTitleSection;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final ProgressBar progress;
    /**
     * Holds the last model passed to setViewModel, and stays null until one is set.
     */
    @Bindable
    protected DeviceSettingsLink2PlusFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the subclass passes 10.
     */
    protected FragmentDeviceLink2plusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView batteryCharging, BatteryIndicatorImageView batteryIndicator, TitleCell cellAdvanced, LinearLayout containerChangeWifi, TextView containerTrash, SimpleTextCell detectionTitleSection, EditText editSSID, EditText editVersion, EditText gsmAntenna, WifiIndicatorImageView indicatorSSID, SimpleTextCell informationTitleSection, EditText nameEditText, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryCharging = batteryCharging;
        this.batteryIndicator = batteryIndicator;
        this.cellAdvanced = cellAdvanced;
        this.containerChangeWifi = containerChangeWifi;
        this.containerTrash = containerTrash;
        this.detectionTitleSection = detectionTitleSection;
        this.editSSID = editSSID;
        this.editVersion = editVersion;
        this.gsmAntenna = gsmAntenna;
        this.indicatorSSID = indicatorSSID;
        this.informationTitleSection = informationTitleSection;
        this.nameEditText = nameEditText;
        this.progress = progress;
    }

    /**
     * Returns whatever setViewModel stored last, so it is null before the first call or after null
     * was passed.
     */
    @Nullable
    public DeviceSettingsLink2PlusFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model and schedules a rebind instead of updating the views on
     * the spot.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsLink2PlusFragmentViewModel viewModel);

    /**
     * attachToRoot has the usual LayoutInflater meaning: with true, the inflated hierarchy is
     * added to root.
     */
    @NonNull
    public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource resolving to this binding type, since
        // inflateInternal returns the base type.
        return (FragmentDeviceLink2plusLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_link2plus_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied during inflation.
        return (FragmentDeviceLink2plusLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_link2plus_layout, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static FragmentDeviceLink2plusLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceLink2plusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id, which builds or looks up the binding for
        // that view.
        return (FragmentDeviceLink2plusLayoutBinding) bind(component, view, R.layout.fragment_device_link2plus_layout);
    }
}

/*
 * Declares the typed view fields and the bindable view model for the SoC detection settings
 * layout, and gives static entry points that inflate or bind that layout. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed to R.layout.fragment_device_soc_detection, which
 * returns the concrete subclass that implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel;
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

/**
 * Subclasses supply the change tracking and fill these fields through the constructor.
 */
public abstract class FragmentDeviceSocDetectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final LinearLayout containerSensibility;
    @NonNull
    public final TextView detectionText;
    @NonNull
    public final CameraDetectionRegionsWidget detectionZonesContainer;
    @NonNull
    public final TextView learnMore;
    @NonNull
    public final LinearLayout motionOptionalSettings;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TitleSwitchCell switchHumanDetectBeta;
    @NonNull
    public final QuietSwitchCompat switchMotion;
    @Bindable
    protected DeviceSettingsSocDetectionFragmentViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass may register.
     * The views arrive already found in the inflated tree.
     */
    protected FragmentDeviceSocDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOk, LinearLayout containerSensibility, TextView detectionText, CameraDetectionRegionsWidget detectionZonesContainer, TextView learnMore, LinearLayout motionOptionalSettings, ProgressBar progress, TitleSwitchCell switchHumanDetectBeta, QuietSwitchCompat switchMotion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.containerSensibility = containerSensibility;
        this.detectionText = detectionText;
        this.detectionZonesContainer = detectionZonesContainer;
        this.learnMore = learnMore;
        this.motionOptionalSettings = motionOptionalSettings;
        this.progress = progress;
        this.switchHumanDetectBeta = switchHumanDetectBeta;
        this.switchMotion = switchMotion;
    }

    @Nullable
    public DeviceSettingsSocDetectionFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DeviceSettingsSocDetectionFragmentViewModel viewModel);

    @NonNull
    public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceSocDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use DataBindingUtil.inflate for binding in Activities, Fragments and ViewHolders
     */
    @NonNull
    @Deprecated
    public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<FragmentDeviceSocDetectionBinding>inflateInternal(inflater, R.layout.fragment_device_soc_detection, root, attachToRoot, bindingComponent);
    }

    /**
     * Use DataBindingUtil.inflate for binding in Activities, Fragments and ViewHolders
     */
    @NonNull
    @Deprecated
    public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentDeviceSocDetectionBinding>inflateInternal(inflater, R.layout.fragment_device_soc_detection, null, false, bindingComponent);
    }

    /**
     * Use DataBindingUtil.bind() for binding in Activities, Fragments and ViewHolders
     */
    @Deprecated
    public static FragmentDeviceSocDetectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if view is the root of this layout. A view from another layout
        // yields a different binding type.
        return (FragmentDeviceSocDetectionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_soc_detection);
    }
}

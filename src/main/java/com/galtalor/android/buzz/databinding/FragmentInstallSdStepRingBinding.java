/*
 * Declares the binding type for the ring-question layout, holding the warningScrollView view and a
 * Page080_AskRingViewModel. Its static inflate and bind overloads all reach inflateInternal or
 * bind with R.layout.fragment_install_sd_step_ring, and they fill in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel;

public abstract class FragmentInstallSdStepRingBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView warningScrollView;

    /**
     * Marked bindable so the subclass's notifyPropertyChanged(1) reaches observers of this
     * property; only the subclass writes it.
     */
    @Bindable
    protected Page080_AskRingViewModel mViewModel;

    /**
     * Stores the view that the subclass found, so callers can reach it without a lookup.
     */
    protected FragmentInstallSdStepRingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView warningScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.warningScrollView = warningScrollView;
    }

    @NonNull
    public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentInstallSdStepRingBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_ring, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentInstallSdStepRingBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_ring, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the cast succeeds only for a view from
     * fragment_install_sd_step_ring.
     */
    public static FragmentInstallSdStepRingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallSdStepRingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInstallSdStepRingBinding)bind(bindingComponent, view, R.layout.fragment_install_sd_step_ring);
    }
    /**
     * The subclass stores the view model, marks its bindings dirty and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable Page080_AskRingViewModel viewModel);
    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public Page080_AskRingViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Declares the typed binding for the RTS pairing-fail layout, whose single bound view is a
 * ContentButtons template, and a nullable result page model as its one bindable variable. The
 * inflate overloads that take no component look up DataBindingUtil's default component and forward
 * to the overloads that take one, which call inflateInternal with this layout's ID. bind reaches
 * the same result for an inflated view through ViewDataBinding.bind. A subclass supplies
 * setViewModel and copies the page's buttons model into the template.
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

public abstract class FragmentInstallWindowcoveringRtsPairingFailBinding extends ViewDataBinding {

    /**
     * The ContentButtons view mapped by the subclass; it is assigned once and is never reassigned.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;
    /**
     * Bindable property field; setViewModel in the subclass writes it and getViewModel returns it.
     */
    @Bindable
    protected com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * binding passes 0.
     */
    protected FragmentInstallWindowcoveringRtsPairingFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    /**
     * Implementations store the model, mark it changed and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel viewModel);
    @Nullable
    public com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot is only acted on when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root unattached and without layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallWindowcoveringRtsPairingFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the RTS pairing-fail layout with the given parent and component
        // and returns the typed binding.
        return ViewDataBinding.<FragmentInstallWindowcoveringRtsPairingFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail, root, attachToRoot, component);
    }
    public static FragmentInstallWindowcoveringRtsPairingFailBinding bind(@NonNull View view
        ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallWindowcoveringRtsPairingFailBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // Casts the bound result; a view inflated from another layout gives another binding type,
        // and the cast throws.
        return (FragmentInstallWindowcoveringRtsPairingFailBinding)bind(component, view, R.layout.fragment_install_windowcovering_rts_pairing_fail);
    }
}

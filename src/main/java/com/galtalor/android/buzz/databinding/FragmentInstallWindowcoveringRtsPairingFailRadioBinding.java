/*
 * Declares the typed binding for the RTS pairing-fail radio layout. It exposes that layout's
 * ContentButtons template view and a nullable radio-range page model. The inflate overloads that
 * take no component fill in DataBindingUtil's default component and forward to the overloads that
 * take an explicit component, which call inflateInternal with the radio layout ID. The bind
 * overloads follow the same route through ViewDataBinding.bind for a view that is already
 * inflated. A subclass implements setViewModel and keeps the template in step with the model.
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

public abstract class FragmentInstallWindowcoveringRtsPairingFailRadioBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor to the view that the subclass found in the radio layout;
     * callers can read it directly.
     */
    @NonNull
    public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;
    /**
     * Backing field for the bindable view model property; only a subclass's setViewModel writes
     * it, and getViewModel returns it unchanged.
     */
    @Bindable
    protected com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRangeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers with
     * ViewDataBinding; the template view is passed in already mapped.
     */
    protected FragmentInstallWindowcoveringRtsPairingFailRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    /**
     * An implementation is expected to store the model and schedule a rebind so that the template
     * picks up the change.
     */
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRangeViewModel viewModel);
    @Nullable
    public com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRangeViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null, and attachToRoot only takes
        // effect when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Calls inflateInternal with a null parent and false for attaching; the explicit type
        // argument gives the return type.
        return ViewDataBinding.<FragmentInstallWindowcoveringRtsPairingFailRadioBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_radio, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the caller's parent and attach choice with the radio layout ID, and returns the
        // binding created for that layout.
        return ViewDataBinding.<FragmentInstallWindowcoveringRtsPairingFailRadioBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_radio, root, attachToRoot, component);
    }
    public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding bind(@NonNull View view
        ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // The cast expects a view from the radio layout; a view from another layout yields a
        // different binding type, and the cast throws.
        return (FragmentInstallWindowcoveringRtsPairingFailRadioBinding)bind(component, view, R.layout.fragment_install_windowcovering_rts_pairing_fail_radio);
    }
}

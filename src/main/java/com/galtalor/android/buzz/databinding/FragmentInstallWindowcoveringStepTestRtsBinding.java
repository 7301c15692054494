/*
 * Declares the typed binding for the RTS pairing test layout. It holds the ContentButtons view
 * from that layout and the Page060_TestRTSPairingViewModel last set. Its static factories either
 * inflate the layout or attach to a view that is already inflated. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_install_windowcovering_step_test_rts, and the bind
 * overloads pass that same id. FragmentInstallWindowcoveringStepTestRtsBindingImpl supplies
 * setViewModel and the view updates.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page060_TestRTSPairingViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepTestRtsBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it keeps pointing at the view passed in when
     * the binding was built.
     */
    @NonNull
    public final ContentButtons contentButtonsTemplate;

    @Bindable
    protected Page060_TestRTSPairingViewModel mViewModel;

    protected FragmentInstallWindowcoveringStepTestRtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              ContentButtons contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    public abstract void setViewModel(@Nullable Page060_TestRTSPairingViewModel ViewModel);

    @Nullable
    public Page060_TestRTSPairingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil, and attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view into a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRtsBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_test_rts, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRtsBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_test_rts, root, attachToRoot, component);
    }

    /**
     * Attaches to a view that is already inflated instead of inflating a new one, using the
     * default component.
     */
    public static FragmentInstallWindowcoveringStepTestRtsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallWindowcoveringStepTestRtsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to create for view, and the result is cast
        // to this type.
        return (FragmentInstallWindowcoveringStepTestRtsBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_test_rts);
    }
}

/*
 * Abstract binding for the scene summary step of the scenarios settings, carrying a bindable view
 * model and no view fields. A subclass implements setViewModel. Creation goes through the inflate
 * overloads, which fill in DataBindingUtil's default component when none is given and then call
 * inflateInternal, or through bind for a view that is already inflated from this layout.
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
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsSummarySceneFragmentViewModel;

public abstract class FragmentSettingsScenariosSummarySceneBinding extends ViewDataBinding {

    @Bindable
    protected ScenariosSettingsSummarySceneFragmentViewModel mViewModel;

    /**
     * Has no view parameters because this layout keeps no views as fields here. _localFieldCount
     * is forwarded unchanged.
     */
    protected FragmentSettingsScenariosSummarySceneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract; the concrete binding decides how the new view model reaches the layout.
     */
    public abstract void setViewModel(@Nullable ScenariosSettingsSummarySceneFragmentViewModel viewModel);

    @Nullable
    public ScenariosSettingsSummarySceneFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsScenariosSummarySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosSummarySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added under root; otherwise root is used only to
        // build layout parameters.
        return ViewDataBinding.<FragmentSettingsScenariosSummarySceneBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_summary_scene, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsScenariosSummarySceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosSummarySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false returns a detached view with no parent-derived layout
        // parameters.
        return ViewDataBinding.<FragmentSettingsScenariosSummarySceneBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_summary_scene, null, false, component);
    }

    public static FragmentSettingsScenariosSummarySceneBinding bind(@NonNull View view) {
        // Supplies the default component and defers to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsScenariosSummarySceneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding tied to this view and layout and casts it to this type.
        return (FragmentSettingsScenariosSummarySceneBinding)bind(component, view, R.layout.fragment_settings_scenarios_summary_scene);
    }
}

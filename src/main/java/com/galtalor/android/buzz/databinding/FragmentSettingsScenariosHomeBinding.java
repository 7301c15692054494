/*
 * Abstract binding for the scenarios home settings layout. It holds the bindable view model and no
 * view fields, leaving setViewModel to a subclass. Layout creation goes through the inflate
 * overloads, which fall back to DataBindingUtil's default component and end in inflateInternal, or
 * through bind for a view that is already inflated.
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
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsHomeFragmentViewModel;

public abstract class FragmentSettingsScenariosHomeBinding extends ViewDataBinding {

    /**
     * A subclass assigns this field in setViewModel and reports it through notifyPropertyChanged.
     * It is null before the first assignment.
     */
    @Bindable
    protected ScenariosSettingsHomeFragmentViewModel mViewModel;

    /**
     * No view arguments, since the layout's root is the only bound view and the subclass keeps it
     * itself. The count goes straight to the base class.
     */
    protected FragmentSettingsScenariosHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass; the stored value is what getViewModel returns and what the next
     * rebind reads.
     */
    public abstract void setViewModel(@Nullable ScenariosSettingsHomeFragmentViewModel viewModel);

    @Nullable
    public ScenariosSettingsHomeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view becomes a child of root; otherwise root only shapes
        // the layout parameters.
        return ViewDataBinding.<FragmentSettingsScenariosHomeBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach flag: the caller gets a standalone view.
        return ViewDataBinding.<FragmentSettingsScenariosHomeBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_home, null, false, component);
    }

    public static FragmentSettingsScenariosHomeBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsScenariosHomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSettingsScenariosHomeBinding)bind(component, view, R.layout.fragment_settings_scenarios_home);
    }
}

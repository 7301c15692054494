/*
 * Declares the abstract binding for the settings screen layout. It holds the bound view model and
 * a final reference to the layout's RecyclerView, fixed when the binding is built.
 * FragmentSettingsBindingImpl supplies setViewModel and the binding work. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default one and forward to the
 * deprecated overloads that name R.layout.fragment_settings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsFragmentViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel; getViewModel returns whatever was last stored, which
   * may be null.
   */
  @Bindable
  protected SettingsFragmentViewModel mViewModel;

  /**
   * Public and final, so code holding the binding reaches the list directly without a lookup by
   * id.
   */
  @NonNull
  public final RecyclerView settingsRecyclerView;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsRecyclerView) {
    // The RecyclerView is handed in by the subclass after it maps the inflated views.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsRecyclerView = settingsRecyclerView;
  }

  public abstract void setViewModel(@Nullable SettingsFragmentViewModel viewModel);

  @Nullable
  public SettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the new hierarchy to root and only taking root's layout
    // params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @Deprecated
  @Nullable
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

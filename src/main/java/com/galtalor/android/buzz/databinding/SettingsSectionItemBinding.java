/*
 * Declares the single IconTitleCell view and the bindable SettingsItemRowModel for one
 * settings-list row. It also offers static factories that inflate settings_section_item or attach
 * to an existing view. A subclass holds the binding logic.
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
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItemRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class SettingsSectionItemBinding extends ViewDataBinding {
  /**
   * Public and final, so holders can reach the cell directly without a view lookup.
   */
  @NonNull
  public final IconTitleCell cell;

  /**
   * getViewModel returns this field, and the subclass's setViewModel writes it.
   */
  @Bindable
  protected SettingsItemRowModel mViewModel;

  protected SettingsSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable SettingsItemRowModel viewModel);

  @Nullable
  public SettingsItemRowModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component when no component is given. attachToRoot decides
   * whether the new row is added to root.
   */
  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and component to the base class's inflateInternal.
   */
  @NonNull
  @Deprecated
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionItemBinding>inflateInternal(inflater, R.layout.settings_section_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionItemBinding>inflateInternal(inflater, R.layout.settings_section_item, null, false, component);
  }

  /**
   * The view passed in is expected to come from settings_section_item.
   */
  public static SettingsSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsSectionItemBinding)bind(component, view, R.layout.settings_section_item);
  }
}

/*
 * Declares the SimpleTextCell title view and the bindable SettingsTitleRowModel for a settings
 * section header. It also provides static factories that inflate settings_section_title or attach
 * to an existing view. setViewModel and the binding work are left to a subclass.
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
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class SettingsSectionTitleBinding extends ViewDataBinding {
  /**
   * Public and final, so holders can reach the title cell without a lookup.
   */
  @NonNull
  public final SimpleTextCell settingsSectionTitle;

  /**
   * getViewModel returns this field, and the subclass's setViewModel writes it.
   */
  @Bindable
  protected SettingsTitleRowModel mViewModel;

  /**
   * Passes the count of observed fields to the base class, which sizes its listener slots from it.
   */
  protected SettingsSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextCell settingsSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSectionTitle = settingsSectionTitle;
  }

  public abstract void setViewModel(@Nullable SettingsTitleRowModel viewModel);

  @Nullable
  public SettingsTitleRowModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component when none is given.
   */
  @NonNull
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass the settings_section_title layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionTitleBinding>inflateInternal(inflater, R.layout.settings_section_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionTitleBinding>inflateInternal(inflater, R.layout.settings_section_title, null, false, component);
  }

  /**
   * The view passed in is expected to come from settings_section_title.
   */
  public static SettingsSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsSectionTitleBinding)bind(component, view, R.layout.settings_section_title);
  }
}

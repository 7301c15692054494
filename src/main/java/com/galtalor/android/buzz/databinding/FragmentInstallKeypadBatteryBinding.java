/*
 * Provides a typed binding for the keypad battery page layout and exposes its ContentButtons view
 * through the public final field flexibleHeaderTemplate, which the concrete subclass supplies
 * through this constructor. The static inflate and bind overloads all resolve to that one layout
 * resource, substituting DataBindingUtil's default component when the caller passes none. Callers
 * then give a Page010_BatteryViewModel to setViewModel, which only the subclass implements.
 * getViewModel returns whatever that setter last stored, or null before the first call.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page010_BatteryViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallKeypadBatteryBinding extends ViewDataBinding {
  /**
   * A ContentButtons view, which receives the ContentButtonsViewModel taken from the battery page
   * view model on each rebind.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  @Bindable
  protected Page010_BatteryViewModel mViewModel;

  protected FragmentInstallKeypadBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page010_BatteryViewModel viewModel);

  @Nullable
  public Page010_BatteryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentInstallKeypadBatteryBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_battery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadBatteryBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_battery, root, attachToRoot, component);
  }

  public static FragmentInstallKeypadBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along selects this layout's binding class for the view.
    return (FragmentInstallKeypadBatteryBinding)bind(component, view, R.layout.fragment_install_keypad_battery);
  }
}

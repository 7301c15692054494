/*
 * Declares the binding type for the contact settings layout: it holds that layout's five views and
 * a bindable view model, and offers static factories that either inflate the layout or bind an
 * already inflated view. Overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which name the layout id; setting the view model is left to the
 * concrete subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivityViewModel;

public abstract class ActivityServicesAxaSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView axaClientNumber;

  @NonNull
  public final ImageView axaPhoneIcon;

  @NonNull
  public final AppCompatTextView axaPhoneNumber;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView txtAxaExplain;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected AxaContactActivityViewModel mViewModel;

  protected ActivityServicesAxaSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView axaClientNumber, ImageView axaPhoneIcon,
      AppCompatTextView axaPhoneNumber, CoordinatorLayout coordinatorLayout,
      TextView txtAxaExplain) {
    // _localFieldCount is how many observable slots the subclass tracks; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.axaClientNumber = axaClientNumber;
    this.axaPhoneIcon = axaPhoneIcon;
    this.axaPhoneNumber = axaPhoneNumber;
    this.coordinatorLayout = coordinatorLayout;
    this.txtAxaExplain = txtAxaExplain;
  }

  /**
   * Implementations decide which dirty bits a new view model marks and whether a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable AxaContactActivityViewModel viewModel);

  @Nullable
  public AxaContactActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicesAxaSettingsBinding>inflateInternal(inflater, R.layout.activity_services_axa_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServicesAxaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityServicesAxaSettingsBinding>inflateInternal(inflater, R.layout.activity_services_axa_settings, root, attachToRoot, component);
  }

  public static ActivityServicesAxaSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesAxaSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_services_axa_settings.
    return (ActivityServicesAxaSettingsBinding)bind(component, view, R.layout.activity_services_axa_settings);
  }
}

/*
 * Declares the binding type for the outdoor siren success layout. It holds the later and now
 * buttons, a closing text view, and the bindable success page view model. A subclass implements
 * setViewModel and wires the buttons to that view model. Static inflate and bind methods create or
 * attach instances for this layout id, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel;

public abstract class FragmentInstallOutdoorSirenStep4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnNow;

  /**
   * The implementation sets this text from an int string resource id held by the view model.
   */
  @NonNull
  public final TextView sirenCloseTxt;

  /**
   * The subclass's click callback reads this field when a button is tapped, not a copy taken at
   * bind time.
   */
  @Bindable
  protected Page050_SuccessViewModel mViewModel;

  /**
   * The order of the button arguments matters: the subclass passes its mapped views by position,
   * with later before now.
   */
  protected FragmentInstallOutdoorSirenStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLater, AppCompatButton btnNow,
      TextView sirenCloseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnNow = btnNow;
    this.sirenCloseTxt = sirenCloseTxt;
  }

  public abstract void setViewModel(@Nullable Page050_SuccessViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public Page050_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorSirenStep4Binding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step4, null, false, component);
  }

  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorSirenStep4Binding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step4, root, attachToRoot, component);
  }

  public static FragmentInstallOutdoorSirenStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorSirenStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (FragmentInstallOutdoorSirenStep4Binding)ViewDataBinding.bind(component, view, R.layout.fragment_install_outdoor_siren_step4);
  }
}

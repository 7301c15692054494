/*
 * Gives typed access to the views and view-model variable of the
 * R.layout.fragment_install_sd_step_warning layout. The static inflate and bind methods create an
 * instance through the data-binding library, and a concrete subclass supplies setViewModel and the
 * binding logic. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * the matching overload that takes one. Every path therefore ends in inflateInternal or the
 * library's bind, with this layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningViewModel;

public abstract class FragmentInstallSdStepWarningBinding extends ViewDataBinding {
  /**
   * The constructor fills this view reference once, and it never changes afterwards.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final ScrollView warningScrollView;

  @Bindable
  protected Page020_WarningViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentInstallSdStepWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, LinearLayout warningLayout,
      ScrollView warningScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.warningLayout = warningLayout;
    this.warningScrollView = warningScrollView;
  }

  /**
   * The implementation in this document stores the model, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable Page020_WarningViewModel viewModel);

  @Nullable
  public Page020_WarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere; the caller adds getRoot()
    // to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepWarningBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; root and
    // attachToRoot have their LayoutInflater meaning.
    return ViewDataBinding.<FragmentInstallSdStepWarningBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepWarningBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_warning, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentInstallSdStepWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentInstallSdStepWarningBinding)bind(component, view, R.layout.fragment_install_sd_step_warning);
  }
}

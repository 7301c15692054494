/*
 * Declares the binding contract for the installer step-one layout: three public references to
 * views that carry ids, a bindable view model slot, and static factories. Each inflate overload
 * without a component falls back to DataBindingUtil's default component, then calls
 * inflateInternal with the layout id, while bind attaches to a view already inflated from that
 * layout. Subclasses supply setViewModel, which stores mViewModel and schedules a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel;

public abstract class FragmentControlAccountInstallerStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton controlAccountS1BtnValidate;

  @NonNull
  public final TextView controlAccountS1Description;

  @NonNull
  public final FrameLayout controlAccountS1Top;

  @Bindable
  protected ControlAccountInstallerStep1FragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the three views
   * arrive already cast from the subclass's binding array.
   */
  protected FragmentControlAccountInstallerStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton controlAccountS1BtnValidate,
      TextView controlAccountS1Description, FrameLayout controlAccountS1Top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlAccountS1BtnValidate = controlAccountS1BtnValidate;
    this.controlAccountS1Description = controlAccountS1Description;
    this.controlAccountS1Top = controlAccountS1Top;
  }

  public abstract void setViewModel(@Nullable ControlAccountInstallerStep1FragmentViewModel viewModel);

  @Nullable
  public ControlAccountInstallerStep1FragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the parent; the returned binding wraps
    // the layout's root either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountInstallerStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_installer_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountInstallerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountInstallerStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_installer_step1, null, false, component);
  }

  public static FragmentControlAccountInstallerStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlAccountInstallerStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id tells the base class which binding
    // to build for it.
    return (FragmentControlAccountInstallerStep1Binding)bind(component, view, R.layout.fragment_control_account_installer_step1);
  }
}

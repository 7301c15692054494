/*
 * Declares the binding contract for the control-account step-one layout: five public view
 * references, a bindable view model slot, and static inflate and bind factories. The overloads
 * without a component use DataBindingUtil's default component, then call inflateInternal with the
 * layout's id; bind builds a binding for a view already inflated from that layout. Subclasses
 * implement setViewModel, storing mViewModel and scheduling a rebind so the title, description,
 * button text, logo and illustration are refreshed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel;

public abstract class FragmentControlAccountStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton controlAccountS1BtnValidate;

  @NonNull
  public final FrameLayout controlAccountS1DeleteDataIllustration;

  @NonNull
  public final TextView controlAccountS1Description;

  @NonNull
  public final ImageView controlAccountS1Logo;

  @NonNull
  public final TextView controlAccountS1Title;

  @Bindable
  protected ControlAccountStep1FragmentViewModel mViewModel;

  /**
   * The five views arrive already cast by the subclass, in the order declared here rather than in
   * layout order.
   */
  protected FragmentControlAccountStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton controlAccountS1BtnValidate,
      FrameLayout controlAccountS1DeleteDataIllustration, TextView controlAccountS1Description,
      ImageView controlAccountS1Logo, TextView controlAccountS1Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlAccountS1BtnValidate = controlAccountS1BtnValidate;
    this.controlAccountS1DeleteDataIllustration = controlAccountS1DeleteDataIllustration;
    this.controlAccountS1Description = controlAccountS1Description;
    this.controlAccountS1Logo = controlAccountS1Logo;
    this.controlAccountS1Title = controlAccountS1Title;
  }

  public abstract void setViewModel(@Nullable ControlAccountStep1FragmentViewModel viewModel);

  @Nullable
  public ControlAccountStep1FragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, differing only in using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // to a view tree.
    return ViewDataBinding.<FragmentControlAccountStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_step1, null, false, component);
  }

  public static FragmentControlAccountStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlAccountStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (FragmentControlAccountStep1Binding)bind(component, view, R.layout.fragment_control_account_step1);
  }
}

/*
 * Binding for the second control-account step layout: it holds typed references to the layout's
 * views and the bound view model, plus static factories that inflate or attach
 * `R.layout.fragment_control_account_step2`. The factories without a component pass
 * `DataBindingUtil`'s default component to the deprecated overloads. Those overloads do the work
 * through `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind`. `setViewModel` is abstract,
 * so the concrete subclass decides how a new view model schedules a rebind, while `getViewModel`
 * only returns the stored field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2FragmentViewModel;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentControlAccountStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton controlAccountS2Button;

  @NonNull
  public final TextView controlAccountS2Description;

  @NonNull
  public final ImageView controlAccountS2Logo;

  @NonNull
  public final SimpleTextCell controlAccountS2PasswordSection;

  @NonNull
  public final EditText controlAccountS2PwdEdit;

  @NonNull
  public final TextView controlAccountS2ShowPwd;

  @NonNull
  public final FrameLayout controlAccountS2Top;

  @NonNull
  public final LinearLayout deleteAccountS2PwdCell;

  @NonNull
  public final FrameLayout suppressDataBottom;

  /**
   * Written by the subclass's `setViewModel` and read there when rebinding and handling clicks;
   * stays null until a view model is set, so every reader has to handle null.
   */
  @Bindable
  protected ControlAccountStep2FragmentViewModel mViewModel;

  /**
   * Takes views the subclass has already located in the inflated tree. `_localFieldCount` is how
   * many observable fields the subclass may register with `ViewDataBinding`.
   */
  protected FragmentControlAccountStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton controlAccountS2Button,
      TextView controlAccountS2Description, ImageView controlAccountS2Logo,
      SimpleTextCell controlAccountS2PasswordSection, EditText controlAccountS2PwdEdit,
      TextView controlAccountS2ShowPwd, FrameLayout controlAccountS2Top,
      LinearLayout deleteAccountS2PwdCell, FrameLayout suppressDataBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlAccountS2Button = controlAccountS2Button;
    this.controlAccountS2Description = controlAccountS2Description;
    this.controlAccountS2Logo = controlAccountS2Logo;
    this.controlAccountS2PasswordSection = controlAccountS2PasswordSection;
    this.controlAccountS2PwdEdit = controlAccountS2PwdEdit;
    this.controlAccountS2ShowPwd = controlAccountS2ShowPwd;
    this.controlAccountS2Top = controlAccountS2Top;
    this.deleteAccountS2PwdCell = deleteAccountS2PwdCell;
    this.suppressDataBottom = suppressDataBottom;
  }

  public abstract void setViewModel(@Nullable ControlAccountStep2FragmentViewModel viewModel);

  @Nullable
  public ControlAccountStep2FragmentViewModel getViewModel() {
    // May be null when no view model has been set yet, or when it was set to null.
    return mViewModel;
  }

  @NonNull
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers never supply one; the result is typed as this binding
    // because the layout id is fixed below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountStep2Binding>inflateInternal(inflater, R.layout.fragment_control_account_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with no parent and no attaching, since the overload below passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountStep2Binding>inflateInternal(inflater, R.layout.fragment_control_account_step2, null, false, component);
  }

  public static FragmentControlAccountStep2Binding bind(@NonNull View view) {
    // Attaches to a view tree that has already been inflated from this layout instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlAccountStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base can check the view belongs to this layout before the
    // result is cast to this type.
    return (FragmentControlAccountStep2Binding)bind(component, view, R.layout.fragment_control_account_step2);
  }
}

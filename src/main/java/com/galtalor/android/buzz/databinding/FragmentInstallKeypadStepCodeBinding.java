/*
 * Declares the binding for the keypad code-entry step layout, holding the SmallHeaderKeypad view
 * from that layout and the page view model bound to it. The shorter inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads inflate or bind the fixed layout resource. The subclass implements setViewModel to
 * store the model and schedule the update, and getViewModel returns what was last stored.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypadViewModel;
import com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypad;

public abstract class FragmentInstallKeypadStepCodeBinding extends ViewDataBinding {
  @NonNull
  public final SmallHeaderKeypad smallHeaderKeypad;

  @Bindable
  protected Page040_CodeKeypadViewModel mViewModel;

  protected FragmentInstallKeypadStepCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallHeaderKeypad smallHeaderKeypad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderKeypad = smallHeaderKeypad;
  }

  public abstract void setViewModel(@Nullable Page040_CodeKeypadViewModel viewModel);

  @Nullable
  public Page040_CodeKeypadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root view that has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepCodeBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepCodeBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code, null, false, component);
  }

  public static FragmentInstallKeypadStepCodeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the shared bind logic so it builds this layout's binding, then casts
    // the result.
    return (FragmentInstallKeypadStepCodeBinding)bind(component, view, R.layout.fragment_install_keypad_step_code);
  }
}

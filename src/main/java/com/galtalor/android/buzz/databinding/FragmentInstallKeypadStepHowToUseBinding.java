/*
 * Base binding for the keypad "how to use" layout. It holds that layout's ContentButtons view and
 * the bindable page view model, whose setter is left to the concrete subclass. The static inflate
 * overloads create the layout fresh, and bind wraps a view that was already inflated. The
 * overloads without a component forward with DataBindingUtil's default component, so both entry
 * points end in the same library call.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page046_HowToUseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallKeypadStepHowToUseBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Written by the subclass's setViewModel together with a dirty bit; changing the field alone
   * would not reach the view.
   */
  @Bindable
  protected Page046_HowToUseViewModel mViewModel;

  protected FragmentInstallKeypadStepHowToUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page046_HowToUseViewModel viewModel);

  @Nullable
  public Page046_HowToUseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepHowToUseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepHowToUseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates the how-to-use layout and casts the binding the library builds for it; the cast
    // holds because the layout id is this class's own.
    return (FragmentInstallKeypadStepHowToUseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_how_to_use, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadStepHowToUseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepHowToUseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent right away; with false, parent is used
    // only for layout parameters.
    return (FragmentInstallKeypadStepHowToUseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_how_to_use, parent, attachToParent, bindingComponent);
  }

  public static FragmentInstallKeypadStepHowToUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepHowToUseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from the how-to-use layout; a view from any
    // other layout would not match this cast.
    return (FragmentInstallKeypadStepHowToUseBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_step_how_to_use);
  }
}

/*
 * Base binding for the keypad "don't fix" layout. It holds the ContentButtons view taken from that
 * layout and the bindable view model field, and leaves to the subclass how a new view model
 * reaches the view. Callers either inflate the layout through a static inflate overload or wrap an
 * already inflated view with bind. The overloads without a component argument forward to the
 * matching ones, passing DataBindingUtil's default component.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page005_DontFixTheKeypadViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallKeypadStepDontFixBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * The subclass's setViewModel writes this field and also flags a rebind, so assigning the field
   * directly would leave the buttons showing the old model.
   */
  @Bindable
  protected Page005_DontFixTheKeypadViewModel mViewModel;

  protected FragmentInstallKeypadStepDontFixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page005_DontFixTheKeypadViewModel viewModel);

  @Nullable
  public Page005_DontFixTheKeypadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepDontFixBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepDontFixBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates the don't-fix layout through the library and casts the result, which holds only
    // because the layout id passed in is this binding's own.
    return (FragmentInstallKeypadStepDontFixBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_dont_fix, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadStepDontFixBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepDontFixBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent at once; when it is false,
    // parent only supplies layout parameters.
    return (FragmentInstallKeypadStepDontFixBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_dont_fix, parent, attachToParent, bindingComponent);
  }

  public static FragmentInstallKeypadStepDontFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepDontFixBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from the don't-fix layout; the cast relies
    // on the view having come from that layout.
    return (FragmentInstallKeypadStepDontFixBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_step_dont_fix);
  }
}

/*
 * Offers a typed binding for the keypad code-information page layout, with its IllustrationContent
 * view reachable through the public final field errorTemplate that the concrete subclass passes to
 * this constructor. Callers create the binding through the static inflate or bind overloads, which
 * are all tied to that single layout resource and default to DataBindingUtil's default component.
 * They then supply a Page047_CodeInformationViewModel via setViewModel. The @Bindable field behind
 * getViewModel is written only by the subclass, so it reads null until then.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformationViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallKeypadCodeInformationBinding extends ViewDataBinding {
  /**
   * An IllustrationContent view; on rebind it is given the page view model's
   * IllustrationContentViewModel through a static adapter, not through a setter of its own.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  protected Page047_CodeInformationViewModel mViewModel;

  protected FragmentInstallKeypadCodeInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page047_CodeInformationViewModel viewModel);

  @Nullable
  public Page047_CodeInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadCodeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters, and the
    // root is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadCodeInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadCodeInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadCodeInformationBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_code_information, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadCodeInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadCodeInformationBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_code_information, root, attachToRoot, component);
  }

  public static FragmentInstallKeypadCodeInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadCodeInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id having chosen this layout's binding class.
    return (FragmentInstallKeypadCodeInformationBinding)bind(component, view, R.layout.fragment_install_keypad_code_information);
  }
}

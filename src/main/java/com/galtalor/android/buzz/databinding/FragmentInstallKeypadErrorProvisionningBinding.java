/*
 * Declares the typed binding for the keypad provisioning-error layout. It exposes that layout's
 * IllustrationContent view as errorTemplate and keeps a Page110_NotProvisionnedViewModel for the
 * subclass to bind. Each factory that takes no component fills in DataBindingUtil's default one.
 * They then delegate to ViewDataBinding with R.layout.fragment_install_keypad_error_provisionning
 * and cast the result to this type. The view model is supplied later through the abstract setter.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page110_NotProvisionnedViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallKeypadErrorProvisionningBinding extends ViewDataBinding {
  /**
   * Fixed at construction to the view the subclass maps from the layout; every binding pass writes
   * the error illustration view model into it.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  protected Page110_NotProvisionnedViewModel mViewModel;

  protected FragmentInstallKeypadErrorProvisionningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page110_NotProvisionnedViewModel viewModel);

  @Nullable
  public Page110_NotProvisionnedViewModel getViewModel() {
    // Gives back the stored reference as is, null included, without consulting the bound view.
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root is only attached to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadErrorProvisionningBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_error_provisionning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the new view is left detached for the
    // caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadErrorProvisionningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadErrorProvisionningBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_error_provisionning, null, false, component);
  }

  public static FragmentInstallKeypadErrorProvisionningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadErrorProvisionningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the runtime builds the binding for this layout; the cast expects
    // view to be that layout's root.
    return (FragmentInstallKeypadErrorProvisionningBinding)bind(component, view, R.layout.fragment_install_keypad_error_provisionning);
  }
}

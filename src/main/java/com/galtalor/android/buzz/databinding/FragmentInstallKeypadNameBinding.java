/*
 * Binds the keypad-name layout to its view model and exposes the layout's FlexibleHeader view.
 * Every static inflate and bind method uses this one layout resource and returns this abstract
 * type. A concrete subclass supplies setViewModel and the binding logic. Callers assign the view
 * model after inflating or binding, and getViewModel returns the stored value, or null until one
 * is set.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallKeypadNameBinding extends ViewDataBinding {
  /**
   * The header view, assigned once by the subclass constructor.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page030_NameViewModel mViewModel;

  protected FragmentInstallKeypadNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * Implementations store the model and schedule a rebind; null is permitted and leads to null
   * reaching the header.
   */
  public abstract void setViewModel(@Nullable Page030_NameViewModel viewModel);

  @Nullable
  public Page030_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, the same as the four-argument overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // LayoutInflater uses root for layout parameters even when the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, leaving the caller to place the returned root view.
    return ViewDataBinding.<FragmentInstallKeypadNameBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_name, null, false, bindingComponent);
  }

  public static FragmentInstallKeypadNameBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating; it must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is sound only because the layout id ties the view to this binding type.
    return (FragmentInstallKeypadNameBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_name);
  }
}

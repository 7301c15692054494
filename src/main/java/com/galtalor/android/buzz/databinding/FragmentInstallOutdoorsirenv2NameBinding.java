/*
 * Declares the binding for the naming screen. It holds the layout's single header view and the
 * page's view model. The static inflate and bind factories pass this layout's resource id to the
 * base library routines, so every one of them returns the concrete subclass that performs the
 * binding. Callers set a view model through the abstract setViewModel, and the header is later
 * filled from that view model's observable header data.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallOutdoorsirenv2NameBinding extends ViewDataBinding {
  /**
   * The header view bound to the view model's header data. It is assigned in the constructor and
   * is never null.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * The view model from the last setViewModel call. It is null until set, and getViewModel returns
   * it directly.
   */
  @Bindable
  protected Page090_NameViewModel mViewModel;

  /**
   * The concrete subclass passes a local field count of 1 here, which reserves one observable slot
   * for the header field.
   */
  protected FragmentInstallOutdoorsirenv2NameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page090_NameViewModel viewModel);

  @Nullable
  public Page090_NameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload and the next use the default binding component and otherwise defer to the
   * deprecated overloads that take one explicitly.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2NameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static FragmentInstallOutdoorsirenv2NameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_name, null, false, component);
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2NameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind routine is given this layout's id, and its result is cast to this type.
    return (FragmentInstallOutdoorsirenv2NameBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_name);
  }
}

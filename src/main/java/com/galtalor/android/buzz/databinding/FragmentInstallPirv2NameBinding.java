/*
 * Binds the fragment_install_pirv2_name layout to a Page050_NameViewModel and exposes the
 * FlexibleHeader view from that layout. Callers obtain an instance by inflating through an inflate
 * overload or by wrapping an already inflated view with bind; the shorter overloads add the
 * default binding component and delegate. setViewModel is implemented by the subclass, which
 * stores the view model and watches its header field so the header is refreshed on later rebinds.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallPirv2NameBinding extends ViewDataBinding {
  /**
   * FlexibleHeader view from the layout, passed in by the subclass constructor and fixed
   * afterwards.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * View model last given to setViewModel; null until one is set.
   */
  @Bindable
  protected Page050_NameViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch.
   */
  protected FragmentInstallPirv2NameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page050_NameViewModel viewModel);

  @Nullable
  public Page050_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static FragmentInstallPirv2NameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_name, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout instead of inflating a new one.
   */
  public static FragmentInstallPirv2NameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2NameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2NameBinding)bind(component, view, R.layout.fragment_install_pirv2_name);
  }
}

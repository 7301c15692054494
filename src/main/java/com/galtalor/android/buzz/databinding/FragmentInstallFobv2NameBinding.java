/*
 * Base type for the device naming page's layout binding. It holds the single FlexibleHeader view
 * and the Page045_NameViewModel variable. Its static methods inflate
 * R.layout.fragment_install_fobv2_name or attach to a view already inflated from it. The short
 * forms add the default binding component and delegate to the deprecated overloads, which pass the
 * layout id to the base class. A subclass implements setViewModel and keeps the header in step
 * with the view model.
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
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page045_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallFobv2NameBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so callers can use the header directly.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Written by the subclass setter, returned by getViewModel and read on each binding pass.
   */
  @Bindable
  protected Page045_NameViewModel mViewModel;

  /**
   * The local field count sets how many observable slots the base class keeps; the subclass passes
   * 1.
   */
  protected FragmentInstallFobv2NameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page045_NameViewModel viewModel);

  @Nullable
  public Page045_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentInstallFobv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_name, null, false, component);
  }

  public static FragmentInstallFobv2NameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2NameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast expects the view to have been inflated from this layout id.
    return (FragmentInstallFobv2NameBinding)bind(component, view, R.layout.fragment_install_fobv2_name);
  }
}

/*
 * Declares the typed binding for its layout: it keeps the header view found in that layout and the
 * page's view model, and offers static factories that either inflate the layout or attach to a
 * view already inflated from it. Every factory ends in the data binding library's inflateInternal
 * or bind with the same layout id, and the concrete subclass supplies setViewModel and pushes the
 * model into the header view.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallLink2PlusDiscoverDeviceBinding extends ViewDataBinding {
  /**
   * The header view picked out of the inflated layout; set once by the subclass constructor and
   * never replaced.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected Page001_DiscoverDeviceViewModel mViewModel;

  protected FragmentInstallLink2PlusDiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page001_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page001_DiscoverDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusDiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_discover_device, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusDiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_discover_device, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusDiscoverDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusDiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for this layout id, so the cast relies on the view
    // having been inflated from this layout.
    return (FragmentInstallLink2PlusDiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_link_2_plus_discover_device);
  }
}

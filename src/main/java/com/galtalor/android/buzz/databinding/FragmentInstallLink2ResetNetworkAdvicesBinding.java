/*
 * Declares the holder for the layout fragment_install_link_2_reset_network_advices: a ContentPager
 * view plus a bindable Page200_ResetNetworkAdvicesViewModel. The static inflate overloads create
 * the layout, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. setViewModel is
 * abstract and comes from a subclass.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page200_ResetNetworkAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallLink2ResetNetworkAdvicesBinding extends ViewDataBinding {
  /**
   * Final reference to the illustration pager, assigned once in the constructor from the value the
   * subclass passes.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Null until setViewModel in a subclass assigns it; getViewModel hands it back unchanged.
   */
  @Bindable
  protected Page200_ResetNetworkAdvicesViewModel mViewModel;

  protected FragmentInstallLink2ResetNetworkAdvicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page200_ResetNetworkAdvicesViewModel viewModel);

  @Nullable
  public Page200_ResetNetworkAdvicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2ResetNetworkAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2ResetNetworkAdvicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2ResetNetworkAdvicesBinding bind(@NonNull View view) {
    // Uses an inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2ResetNetworkAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root acts as the parent; the new view is attached to it only when attachToRoot is true, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentInstallLink2ResetNetworkAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_reset_network_advices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2ResetNetworkAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentInstallLink2ResetNetworkAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_reset_network_advices, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2ResetNetworkAdvicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base binding is cast to this type; if the view belongs to another binding class, the
    // cast throws ClassCastException.
    return (FragmentInstallLink2ResetNetworkAdvicesBinding)bind(component, view, R.layout.fragment_install_link_2_reset_network_advices);
  }
}

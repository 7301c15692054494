/*
 * Declares the typed binding for the keypad fixed-mounting-advices layout. It exposes that
 * layout's ContentPager view and a Page017_FixedMountingAdvicesViewModel slot. Each inflate or
 * bind factory that takes no component uses DataBindingUtil's default one. It then routes to
 * ViewDataBinding with R.layout.fragment_install_keypad_fixed_mounting_advices and casts the
 * result to this type. The view model is set afterwards through the abstract setter, which the
 * subclass implements.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page017_FixedMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallKeypadFixedMountingAdvicesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps from the layout; binding passes
   * give it the pager view model.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected Page017_FixedMountingAdvicesViewModel mViewModel;

  protected FragmentInstallKeypadFixedMountingAdvicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page017_FixedMountingAdvicesViewModel viewModel);

  @Nullable
  public Page017_FixedMountingAdvicesViewModel getViewModel() {
    // Returns the stored reference unchanged, which may be null; the pager view is not consulted.
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadFixedMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_fixed_mounting_advices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the inflated view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadFixedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the overload above with root fixed to null and attachToRoot false.
    return ViewDataBinding.<FragmentInstallKeypadFixedMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_fixed_mounting_advices, null, false, component);
  }

  public static FragmentInstallKeypadFixedMountingAdvicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadFixedMountingAdvicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime match the view to this layout's binding before the cast.
    return (FragmentInstallKeypadFixedMountingAdvicesBinding)bind(component, view, R.layout.fragment_install_keypad_fixed_mounting_advices);
  }
}

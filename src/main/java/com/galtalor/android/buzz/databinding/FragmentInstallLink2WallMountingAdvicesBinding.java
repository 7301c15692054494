/*
 * Declares the holder for the layout fragment_install_link_2_wall_mounting_advices, exposing one
 * ContentPager view and a bindable Page005_WallMountingAdvicesViewModel. The static inflate
 * overloads create that layout, and bind attaches to a view that already exists. The short
 * overloads forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with this layout id. A subclass must supply setViewModel.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page005_WallMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallLink2WallMountingAdvicesBinding extends ViewDataBinding {
  /**
   * Final pager reference, set once in the constructor and never replaced.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Written by a subclass's setViewModel and returned as is by getViewModel; null before the first
   * set.
   */
  @Bindable
  protected Page005_WallMountingAdvicesViewModel mViewModel;

  protected FragmentInstallLink2WallMountingAdvicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page005_WallMountingAdvicesViewModel viewModel);

  @Nullable
  public Page005_WallMountingAdvicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2WallMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2WallMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2WallMountingAdvicesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2WallMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root is the parent for the inflated view, and the view is attached to it only when
    // attachToRoot is true, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentInstallLink2WallMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_wall_mounting_advices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2WallMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentInstallLink2WallMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_wall_mounting_advices, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2WallMountingAdvicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. A view bound to a different binding class makes
    // this cast throw ClassCastException.
    return (FragmentInstallLink2WallMountingAdvicesBinding)bind(component, view, R.layout.fragment_install_link_2_wall_mounting_advices);
  }
}

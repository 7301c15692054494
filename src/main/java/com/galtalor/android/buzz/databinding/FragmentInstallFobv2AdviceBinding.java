/*
 * Base type for the advice page's layout binding. It holds the single ContentPager view and the
 * Page020_AdviceViewModel variable, and its static methods either inflate
 * R.layout.fragment_install_fobv2_advice or attach to a view already inflated from it. The short
 * inflate and bind forms add the default binding component and pass to the deprecated overloads,
 * which hand the layout id to the base class. A subclass supplies setViewModel and pushes the view
 * model's state into the pager.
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
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_AdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallFobv2AdviceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so callers can reach the pager without a view
   * lookup.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Written by the subclass setter, returned by getViewModel and read on each binding pass.
   */
  @Bindable
  protected Page020_AdviceViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for this
   * binding.
   */
  protected FragmentInstallFobv2AdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page020_AdviceViewModel viewModel);

  @Nullable
  public Page020_AdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_advice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentInstallFobv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_advice, null, false, component);
  }

  public static FragmentInstallFobv2AdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2AdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast expects the view to come from this
    // layout id.
    return (FragmentInstallFobv2AdviceBinding)bind(component, view, R.layout.fragment_install_fobv2_advice);
  }
}

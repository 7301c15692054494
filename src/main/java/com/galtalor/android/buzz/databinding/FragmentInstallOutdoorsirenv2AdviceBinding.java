/*
 * Abstract data binding for the outdoor siren v2 advice layout. It holds the layout's single
 * ContentPager and the Page020_AdviceViewModel bound to it. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_install_outdoorsirenv2_advice. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, which stores mViewModel
 * and schedules the rebind that pushes it into the pager.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_AdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallOutdoorsirenv2AdviceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the concrete subclass finds in the inflated tree;
   * never reassigned.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected Page020_AdviceViewModel mViewModel;

  protected FragmentInstallOutdoorsirenv2AdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page020_AdviceViewModel viewModel);

  @Nullable
  public Page020_AdviceViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. A non-null root also supplies
   * the layout params.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and unattached, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_advice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2AdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_advice, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_install_outdoorsirenv2_advice layout,
   * because the lookup is keyed by that layout id and the result is cast to this type.
   */
  public static FragmentInstallOutdoorsirenv2AdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2AdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorsirenv2AdviceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_install_outdoorsirenv2_advice);
  }
}

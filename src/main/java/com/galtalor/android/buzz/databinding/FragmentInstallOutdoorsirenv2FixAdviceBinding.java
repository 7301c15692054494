/*
 * Abstract data binding for the outdoor siren v2 fix-advice layout. It exposes the layout's
 * ContentPager and the Page080_FixAdviceViewModel bound to it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_install_outdoorsirenv2_fix_advice. The
 * bind overloads reach ViewDataBinding.bind with the same layout id, and those taking no component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel,
 * storing mViewModel and scheduling the rebind that updates the pager.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page080_FixAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallOutdoorsirenv2FixAdviceBinding extends ViewDataBinding {
  /**
   * Final, and assigned once from the ContentPager found when the layout's bindings are mapped.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected Page080_FixAdviceViewModel mViewModel;

  protected FragmentInstallOutdoorsirenv2FixAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page080_FixAdviceViewModel viewModel);

  @Nullable
  public Page080_FixAdviceViewModel getViewModel() {
    // Returns the last value set, or null if none has been.
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. Otherwise root at most supplies
   * layout params.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2FixAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2FixAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the returned root is detached and must be added by the
   * caller.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2FixAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2FixAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_fix_advice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2FixAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2FixAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_fix_advice, root, attachToRoot, component);
  }

  /**
   * The view must be this layout's root, because ViewDataBinding.bind resolves the binding by the
   * layout id and the result is cast to this type.
   */
  public static FragmentInstallOutdoorsirenv2FixAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2FixAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorsirenv2FixAdviceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_install_outdoorsirenv2_fix_advice);
  }
}

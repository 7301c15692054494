/*
 * Provides the typed data-binding handle for the wall-advice layout, pairing its ContentPager view
 * with a Page045_WallAdviceViewModel. Static inflate methods build
 * fragment_install_pirv2_wall_advice through ViewDataBinding.inflateInternal, and bind methods
 * wrap an existing view of that layout. The concrete subclass implements setViewModel to store the
 * model and schedule the pass that gives the pager its own content pager model.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallPirv2WallAdviceBinding extends ViewDataBinding {
  /**
   * Pager template taken from the layout. It is final and receives a model on every rebind.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Set through setViewModel and possibly null, in which case the pager is bound with null.
   */
  @Bindable
  protected Page045_WallAdviceViewModel mViewModel;

  protected FragmentInstallPirv2WallAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page045_WallAdviceViewModel viewModel);

  @Nullable
  public Page045_WallAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallPirv2WallAdviceBinding bind(@NonNull View view) {
    // The binding for the view is cast to this type, so the view has to come from the wall-advice
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_wall_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout parameters come from no parent.
    return ViewDataBinding.<FragmentInstallPirv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_wall_advice, null, false, component);
  }

  @Deprecated
  public static FragmentInstallPirv2WallAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2WallAdviceBinding)bind(component, view, R.layout.fragment_install_pirv2_wall_advice);
  }
}

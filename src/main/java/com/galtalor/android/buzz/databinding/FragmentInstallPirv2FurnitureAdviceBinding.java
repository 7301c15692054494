/*
 * Binds the fragment_install_pirv2_furniture_advice layout to a Page040_FurnitureAdviceViewModel
 * and exposes the ContentPager view that layout contains. Callers get an instance by inflating the
 * layout through an inflate overload, or by wrapping an already inflated view with bind. The
 * shorter overloads only add the default binding component and delegate to the longer ones.
 * setViewModel is left to the subclass, so a caller sets the view model after getting the binding
 * and the pager is filled on the next rebind.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallPirv2FurnitureAdviceBinding extends ViewDataBinding {
  /**
   * Pager view found in the layout, passed in by the subclass constructor and fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Last view model given to setViewModel; null until one is set, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected Page040_FurnitureAdviceViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch.
   */
  protected FragmentInstallPirv2FurnitureAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page040_FurnitureAdviceViewModel viewModel);

  @Nullable
  public Page040_FurnitureAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_furniture_advice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_furniture_advice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInstallPirv2FurnitureAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2FurnitureAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2FurnitureAdviceBinding)bind(component, view, R.layout.fragment_install_pirv2_furniture_advice);
  }
}

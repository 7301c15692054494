/*
 * Typed binding for the furniture advice page layout, exposing its ContentPager view and a
 * bindable view model field for the implementation subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and bind wraps a view that was
 * inflated elsewhere. Overloads that omit the component use DataBindingUtil's default one.
 * setViewModel is abstract so that the subclass can mark its dirty state, and getViewModel simply
 * returns the stored field.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallSirenv2FurnitureAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected Page003_FurnitureAdviceViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected FragmentInstallSirenv2FurnitureAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  /**
   * Implementations store the value and schedule a rebind of the pager.
   */
  public abstract void setViewModel(@Nullable Page003_FurnitureAdviceViewModel viewModel);

  @Nullable
  public Page003_FurnitureAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form creates the view with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is used only for layout parameters and
    // the view stays detached.
    return ViewDataBinding.<FragmentInstallSirenv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_furniture_advice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2FurnitureAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the returned binding's root is not in any hierarchy yet.
    return ViewDataBinding.<FragmentInstallSirenv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_furniture_advice, null, false, component);
  }

  public static FragmentInstallSirenv2FurnitureAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2FurnitureAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create, and the cast narrows it to this
    // type.
    return (FragmentInstallSirenv2FurnitureAdviceBinding)bind(component, view, R.layout.fragment_install_sirenv2_furniture_advice);
  }
}

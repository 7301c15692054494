/*
 * Declares the abstract binding for the link-plus furniture mounting advice layout, which holds
 * that layout's illustration content pager and the page's view model. The two short inflate
 * overloads fill in the default binding component and forward to overloads that inflate the layout
 * resource through the base class. bind attaches a binding to a view that was inflated from the
 * same layout. The concrete subclass must implement setViewModel so that a new model also triggers
 * a refresh, and getViewModel returns whatever was last stored.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallLink2FurnituresMountingAdvicesBinding extends ViewDataBinding {
  /**
   * Final and assigned from the constructor argument, so the pager reference stays fixed while the
   * binding lives.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Holds the last model given to setViewModel and is null before that; the bindable mark allows
   * change notifications for this property.
   */
  @Bindable
  protected Page006_FurnitureMountingAdvicesViewModel mViewModel;

  protected FragmentInstallLink2FurnituresMountingAdvicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page006_FurnitureMountingAdvicesViewModel viewModel);

  @Nullable
  public Page006_FurnitureMountingAdvicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged; with attachToRoot true, the view is
    // added to root as it is inflated.
    return ViewDataBinding.<FragmentInstallLink2FurnituresMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_furnitures_mounting_advices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root view that has no parent layout parameters.
    return ViewDataBinding.<FragmentInstallLink2FurnituresMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_furnitures_mounting_advices, null, false, component);
  }

  public static FragmentInstallLink2FurnituresMountingAdvicesBinding bind(@NonNull View view) {
    // Uses the default component so callers holding only a view need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallLink2FurnituresMountingAdvicesBinding)bind(component, view, R.layout.fragment_install_link_2_furnitures_mounting_advices);
  }
}

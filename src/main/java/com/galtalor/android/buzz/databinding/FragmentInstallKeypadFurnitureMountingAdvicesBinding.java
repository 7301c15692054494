/*
 * Binds the furniture-mounting layout to its view model and exposes that layout's ContentPager
 * view. Every static inflate and bind method resolves to the same layout resource and returns this
 * abstract type, whose concrete subclass supplies setViewModel and the binding logic. Callers
 * inflate or bind first and then set the view model. Until then, getViewModel returns null, and
 * afterwards it returns the value last stored in mViewModel.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page012_FurnitureMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallKeypadFurnitureMountingAdvicesBinding extends ViewDataBinding {
  /**
   * The layout's pager view, handed in by the subclass constructor and fixed for the life of the
   * binding.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected Page012_FurnitureMountingAdvicesViewModel mViewModel;

  protected FragmentInstallKeypadFurnitureMountingAdvicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and is passed on to
   * the pager as null.
   */
  public abstract void setViewModel(
      @Nullable Page012_FurnitureMountingAdvicesViewModel viewModel);

  @Nullable
  public Page012_FurnitureMountingAdvicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadFurnitureMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this behaves like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadFurnitureMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The root is also used by LayoutInflater to build layout parameters for the new view, even
    // when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_furniture_mounting_advices, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadFurnitureMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadFurnitureMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentInstallKeypadFurnitureMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_furniture_mounting_advices, null, false, bindingComponent);
  }

  public static FragmentInstallKeypadFurnitureMountingAdvicesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view must come from this
    // same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadFurnitureMountingAdvicesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only because the layout id ties the view to this binding type.
    return (FragmentInstallKeypadFurnitureMountingAdvicesBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_furniture_mounting_advices);
  }
}

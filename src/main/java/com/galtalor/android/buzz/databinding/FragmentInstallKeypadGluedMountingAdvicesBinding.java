/*
 * Binds the glued-mounting layout to its view model and exposes that layout's ContentPager view.
 * Every static inflate and bind method uses the same layout resource and returns this abstract
 * type. A concrete subclass implements setViewModel and the actual binding. Callers inflate or
 * bind first and then assign the view model, which getViewModel reads back from mViewModel, or
 * returns as null before any assignment.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallKeypadGluedMountingAdvicesBinding extends ViewDataBinding {
  /**
   * The layout's pager view, set once by the subclass constructor.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected Page016_GluedMountingAdvicesViewModel mViewModel;

  protected FragmentInstallKeypadGluedMountingAdvicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  /**
   * Implementations store the model and request a rebind; a null model is allowed and reaches the
   * pager as null.
   */
  public abstract void setViewModel(
      @Nullable Page016_GluedMountingAdvicesViewModel viewModel);

  @Nullable
  public Page016_GluedMountingAdvicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadGluedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, matching the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadGluedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // LayoutInflater uses root for the new view's layout parameters even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_keypad_glued_mounting_advices, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadGluedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadGluedMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<FragmentInstallKeypadGluedMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_glued_mounting_advices, null, false, bindingComponent);
  }

  public static FragmentInstallKeypadGluedMountingAdvicesBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view rather than inflating; the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadGluedMountingAdvicesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only because the layout id links the view to this binding type.
    return (FragmentInstallKeypadGluedMountingAdvicesBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_glued_mounting_advices);
  }
}

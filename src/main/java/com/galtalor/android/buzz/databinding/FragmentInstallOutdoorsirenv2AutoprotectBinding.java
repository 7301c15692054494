/*
 * Abstract data binding for the outdoor siren v2 autoprotect layout. It exposes the layout's
 * FlexibleHeader and the Page110_AutoprotectViewModel bound to it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_install_outdoorsirenv2_autoprotect. The
 * bind overloads end in ViewDataBinding.bind with that same layout id, and any overload lacking a
 * component uses DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel and does the actual pushing of data into the header.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_AutoprotectViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallOutdoorsirenv2AutoprotectBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the inflated layout; final, so it
   * always refers to the same header.
   */
  @NonNull
  public final FlexibleHeader animatedHeaderContentTemplate;

  @Bindable
  protected Page110_AutoprotectViewModel mViewModel;

  protected FragmentInstallOutdoorsirenv2AutoprotectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page110_AutoprotectViewModel viewModel);

  @Nullable
  public Page110_AutoprotectViewModel getViewModel() {
    // Returns whatever was last set, including null.
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated root to root. Otherwise root, if given, only supplies
   * layout params.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2AutoprotectBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_autoprotect, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2AutoprotectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2AutoprotectBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_autoprotect, root, attachToRoot, component);
  }

  /**
   * Throws if the view is not the root of this layout, since the lookup is tied to its layout id
   * and the result is cast.
   */
  public static FragmentInstallOutdoorsirenv2AutoprotectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2AutoprotectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorsirenv2AutoprotectBinding) ViewDataBinding.bind(component, view, R.layout.fragment_install_outdoorsirenv2_autoprotect);
  }
}

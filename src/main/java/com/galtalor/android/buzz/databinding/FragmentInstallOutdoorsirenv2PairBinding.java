/*
 * Declares the binding for the pairing screen. It holds the layout's single content-and-buttons
 * view and the page's view model. The static factories inflate this layout or attach to an
 * existing view of it, all through the base library's inflate or bind routine with this layout's
 * resource id. They return the concrete subclass, on which callers set a view model; that view
 * model's button content is later handed to the view.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallOutdoorsirenv2PairBinding extends ViewDataBinding {
  /**
   * The content-and-buttons view that receives the view model's button content. It is assigned in
   * the constructor and is never null.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  /**
   * The view model set by the last setViewModel call. It is null until set, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected Page030_PairViewModel mViewModel;

  /**
   * The concrete subclass passes 0 as the local field count because no observable field is bound
   * on this screen.
   */
  protected FragmentInstallOutdoorsirenv2PairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page030_PairViewModel viewModel);

  @Nullable
  public Page030_PairViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads substitute the default binding component and otherwise match the deprecated
   * overloads that take a component explicitly.
   */
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating anew.
   */
  public static FragmentInstallOutdoorsirenv2PairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair, null, false, component);
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2PairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This layout's id goes to the base bind routine, and the result is cast to this binding type.
    return (FragmentInstallOutdoorsirenv2PairBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_pair);
  }
}

/*
 * Declares the binding for the fob pairing layout: it exposes the ContentButtons view and holds a
 * Page030_PairViewModel variable that a subclass binds to it. The static helpers inflate or attach
 * R.layout.fragment_install_fob_pair, and the short forms pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated long forms.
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
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallFobPairBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  /**
   * Holds the variable last given to setViewModel; getViewModel returns it as is, and it is null
   * until one is set.
   */
  @Bindable
  protected Page030_PairViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The ContentButtons
   * view comes from the subclass's mapped bindings array.
   */
  protected FragmentInstallFobPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page030_PairViewModel viewModel);

  @Nullable
  public Page030_PairViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated views.
   */
  @NonNull
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobPairBinding>inflateInternal(inflater, R.layout.fragment_install_fob_pair, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobPairBinding>inflateInternal(inflater, R.layout.fragment_install_fob_pair, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.fragment_install_fob_pair; the cast relies on bind
   * returning the binding made for that layout id.
   */
  @Deprecated
  public static FragmentInstallFobPairBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallFobPairBinding)bind(component, view, R.layout.fragment_install_fob_pair);
  }
}

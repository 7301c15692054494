/*
 * Binds the fragment_install_pirv2_pair layout to a Page020_PairViewModel and exposes the layout's
 * ContentButtons view. An instance comes from an inflate overload, which inflates the layout, or
 * from bind, which wraps a view already inflated from it. The shorter overloads add the default
 * binding component and delegate. The subclass implements setViewModel and decides how the view
 * model reaches the buttons view on the next rebind.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallPirv2PairBinding extends ViewDataBinding {
  /**
   * Holds the ContentButtons view from the layout, despite the field's name; set once by the
   * subclass constructor.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  /**
   * View model last given to setViewModel; null until one is set.
   */
  @Bindable
  protected Page020_PairViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch.
   */
  protected FragmentInstallPirv2PairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page020_PairViewModel viewModel);

  @Nullable
  public Page020_PairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentInstallPirv2PairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2PairBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_pair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2PairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2PairBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_pair, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FragmentInstallPirv2PairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2PairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2PairBinding)bind(component, view, R.layout.fragment_install_pirv2_pair);
  }
}

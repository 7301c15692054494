/*
 * Binds the positioning-advice layout to a Page060_PositioningAdviceViewModel and exposes its
 * single ContentPager view as a public field. Callers either inflate the layout through the static
 * inflate overloads or wrap an already inflated view with bind. Overloads without a component
 * argument forward DataBindingUtil's default component. The subclass implements setViewModel, and
 * rebinds hand the model's pager model to the pager view.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallOutdoorsirenv2PositioningAdviceBinding extends ViewDataBinding {
  /**
   * Pager view found in the layout. It is set once by the constructor and stays the same for the
   * life of the binding.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Model from the latest setViewModel call. It may be null, and in that case the pager is given a
   * null model on rebind.
   */
  @Bindable
  protected Page060_PositioningAdviceViewModel mViewModel;

  /**
   * Receives the pager view that the subclass located, plus the number of observed fields passed
   * on to ViewDataBinding.
   */
  protected FragmentInstallOutdoorsirenv2PositioningAdviceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page060_PositioningAdviceViewModel viewModel);

  @Nullable
  public Page060_PositioningAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PositioningAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_positioning_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PositioningAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_positioning_advice, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated from this layout id and casts the binding to this type.
    return (FragmentInstallOutdoorsirenv2PositioningAdviceBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_positioning_advice);
  }
}

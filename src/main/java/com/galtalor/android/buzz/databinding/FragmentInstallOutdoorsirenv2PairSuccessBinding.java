/*
 * Binds the pair-success layout to a Page050_PairSuccessViewModel and exposes the layout's one
 * FlexibleHeader view as a public field. The static inflate overloads create a binding by
 * inflating the layout. The bind overloads attach a binding to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component to the matching
 * deprecated overload. The concrete subclass implements setViewModel and pushes the model into the
 * header when it rebinds.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page050_PairSuccessViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallOutdoorsirenv2PairSuccessBinding extends ViewDataBinding {
  /**
   * Header view taken from the inflated layout. It is assigned once in the constructor and not
   * reassigned.
   */
  @NonNull
  public final FlexibleHeader animatedHeaderContentTemplate;

  /**
   * Model most recently handed to setViewModel. It may be null, and then rebinds give the header a
   * null model.
   */
  @Bindable
  protected Page050_PairSuccessViewModel mViewModel;

  /**
   * Subclasses find the header view in the layout and pass it here, along with the number of
   * observed fields.
   */
  protected FragmentInstallOutdoorsirenv2PairSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page050_PairSuccessViewModel viewModel);

  @Nullable
  public Page050_PairSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair_success, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2PairSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from this layout id and narrows the resulting binding to this type.
    return (FragmentInstallOutdoorsirenv2PairSuccessBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_pair_success);
  }
}

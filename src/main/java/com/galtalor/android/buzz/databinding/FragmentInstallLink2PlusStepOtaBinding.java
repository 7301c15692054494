/*
 * Declares the binding for the OTA step layout, holding that layout's flexible header view and the
 * bindable page view model. It also gives static ways to inflate the layout or to bind an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * ones that take it. Those then reach ViewDataBinding with the OTA layout id. Storing a new view
 * model is left to the subclass's setViewModel.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTAViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallLink2PlusStepOtaBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Only the subclass writes this field, so getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected Page060_OTAViewModel mViewModel;

  protected FragmentInstallLink2PlusStepOtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page060_OTAViewModel viewModel);

  @Nullable
  public Page060_OTAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through unchanged, and only the binding component is filled in
    // with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate, and the returned binding is
    // typed for this layout.
    return ViewDataBinding.<FragmentInstallLink2PlusStepOtaBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_ota, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentInstallLink2PlusStepOtaBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_ota, null, false, component);
  }

  public static FragmentInstallLink2PlusStepOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepOtaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being the OTA layout named by this id.
    return (FragmentInstallLink2PlusStepOtaBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_ota);
  }
}

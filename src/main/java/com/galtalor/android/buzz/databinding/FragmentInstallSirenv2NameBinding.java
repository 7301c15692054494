/*
 * Typed binding for the naming page layout, holding its FlexibleHeader view and the bindable view
 * model field that the implementation reads. The inflate overloads all inflate the same layout
 * resource through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component. getViewModel
 * returns the last value given to setViewModel, or null if none was given.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page020_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallSirenv2NameBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page020_NameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register.
   */
  protected FragmentInstallSirenv2NameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page020_NameViewModel viewModel);

  @Nullable
  public Page020_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag as given, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<FragmentInstallSirenv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view.
    return ViewDataBinding.<FragmentInstallSirenv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_name, null, false, component);
  }

  public static FragmentInstallSirenv2NameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2NameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it.
    return (FragmentInstallSirenv2NameBinding)bind(component, view, R.layout.fragment_install_sirenv2_name);
  }
}

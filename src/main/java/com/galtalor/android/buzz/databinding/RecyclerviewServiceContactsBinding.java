/*
 * Declares the typed binding for the recyclerview_service_contacts layout. It holds the
 * ConfigContactsItem for the row and exposes no views publicly. The inflate overloads inflate that
 * layout and bind attaches to a view already inflated from it, each through a ViewDataBinding call
 * keyed by the same layout id. setViewModel is abstract, and the concrete binding for the layout
 * stores the model and schedules the refresh.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem;

public abstract class RecyclerviewServiceContactsBinding extends ViewDataBinding {
  /**
   * Last model passed to setViewModel, null until one is set; getViewModel returns it as it is.
   */
  @Bindable
  protected ConfigContactsItem mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; no views are passed
   * because none is exposed.
   */
  protected RecyclerviewServiceContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ConfigContactsItem viewModel);

  @Nullable
  public ConfigContactsItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that have set up no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceContactsBinding>inflateInternal(inflater, R.layout.recyclerview_service_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row comes back detached and the caller must add
    // it to a parent.
    return ViewDataBinding.<RecyclerviewServiceContactsBinding>inflateInternal(inflater, R.layout.recyclerview_service_contacts, null, false, component);
  }

  public static RecyclerviewServiceContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (RecyclerviewServiceContactsBinding)bind(component, view, R.layout.recyclerview_service_contacts);
  }
}

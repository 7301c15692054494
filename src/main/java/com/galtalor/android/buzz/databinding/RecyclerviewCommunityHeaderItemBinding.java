/*
 * Gives typed access to the recyclerview_community_header_item layout and the
 * ConfigCommunityHeaderItem it shows. Every inflate and bind overload ends in a call that names
 * that one layout id. The shorter overloads supply DataBindingUtil's default component, and the
 * concrete subclass implements setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem;

public abstract class RecyclerviewCommunityHeaderItemBinding extends ViewDataBinding {
  @Bindable
  protected ConfigCommunityHeaderItem mViewModel;

  protected RecyclerviewCommunityHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ConfigCommunityHeaderItem viewModel);

  @Nullable
  public ConfigCommunityHeaderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends with no parent and attachToRoot false, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCommunityHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed through untyped; inflateInternal inflates the layout and returns its
    // binding.
    return ViewDataBinding.<RecyclerviewCommunityHeaderItemBinding>inflateInternal(inflater, R.layout.recyclerview_community_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCommunityHeaderItemBinding>inflateInternal(inflater, R.layout.recyclerview_community_header_item, null, false, component);
  }

  public static RecyclerviewCommunityHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewCommunityHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view to this type, so the view is expected to come from the
    // community header layout.
    return (RecyclerviewCommunityHeaderItemBinding)bind(component, view, R.layout.recyclerview_community_header_item);
  }
}

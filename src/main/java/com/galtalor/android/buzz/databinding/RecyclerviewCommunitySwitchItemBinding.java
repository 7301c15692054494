/*
 * Gives typed access to the recyclerview_community_switch_item layout, its QuietSwitchCompat and
 * the ConfigCommunityItem it shows. The inflate and bind overloads all end in a call naming that
 * one layout id, and the shorter ones supply DataBindingUtil's default component. The concrete
 * subclass passes the switch to the constructor and implements setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class RecyclerviewCommunitySwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final QuietSwitchCompat switchEnabled;

  @Bindable
  protected ConfigCommunityItem mViewModel;

  protected RecyclerviewCommunitySwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuietSwitchCompat switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnabled = switchEnabled;
  }

  public abstract void setViewModel(@Nullable ConfigCommunityItem viewModel);

  @Nullable
  public ConfigCommunityItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component may be null; it is only passed along.
    return ViewDataBinding.<RecyclerviewCommunitySwitchItemBinding>inflateInternal(inflater, R.layout.recyclerview_community_switch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCommunitySwitchItemBinding>inflateInternal(inflater, R.layout.recyclerview_community_switch_item, null, false, component);
  }

  public static RecyclerviewCommunitySwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewCommunitySwitchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from the switch item layout.
    return (RecyclerviewCommunitySwitchItemBinding)bind(component, view, R.layout.recyclerview_community_switch_item);
  }
}

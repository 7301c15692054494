/*
 * Binds the link device list page layout to a page view model that exposes a nested small-header
 * list view model. Instances are produced only by the static inflate and bind methods. These call
 * the library's inflateInternal or bind with this layout's resource id. The concrete subclass
 * provides setViewModel and the logic that refreshes the list.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page020_Link2PlusListViewModel;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;

public abstract class FragmentInstallLink2PlusStep26Link2PlusListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view; each rebind passes the nested list view
   * model to it.
   */
  @NonNull
  public final SmallHeaderList smallHeaderList;

  /**
   * Updated only by the subclass's setViewModel; it is null before that, and getViewModel returns
   * it as stored.
   */
  @Bindable
  protected Page020_Link2PlusListViewModel mViewModel;

  protected FragmentInstallLink2PlusStep26Link2PlusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallHeaderList smallHeaderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderList = smallHeaderList;
  }

  public abstract void setViewModel(@Nullable Page020_Link2PlusListViewModel viewModel);

  @Nullable
  public Page020_Link2PlusListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root is not placed in root, and the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach are used, so parent layout parameters do not apply and the caller
    // inserts the root into a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallLink2PlusStep26Link2PlusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStep26Link2PlusListBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step26_link_2_plus_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStep26Link2PlusListBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step26_link_2_plus_list, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id is what picks this binding class for the view, so the cast on the
    // result holds.
    return (FragmentInstallLink2PlusStep26Link2PlusListBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step26_link_2_plus_list);
  }
}

/*
 * Declares the typed binding for its layout, holding the illustration view found there and the
 * page's view model. Its static factories inflate that layout or bind an existing view of it, all
 * through the library's inflateInternal or bind with one layout id, while the concrete subclass
 * implements setViewModel and feeds the model's error content into the view.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page110_AlreadyInstalledViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusErrorAlreadyInstalledBinding extends ViewDataBinding {
  /**
   * Reference to the illustration view from the inflated layout, assigned once by the subclass
   * constructor.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Written only by the subclass's setViewModel; stays null until a model is set.
   */
  @Bindable
  protected Page110_AlreadyInstalledViewModel mViewModel;

  protected FragmentInstallLink2PlusErrorAlreadyInstalledBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page110_AlreadyInstalledViewModel viewModel);

  @Nullable
  public Page110_AlreadyInstalledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusErrorAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; root and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusErrorAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so the caller places the returned root view and no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusErrorAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusErrorAlreadyInstalledBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_error_already_installed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusErrorAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusErrorAlreadyInstalledBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_error_already_installed, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusErrorAlreadyInstalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusErrorAlreadyInstalledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout id, so the view given must come from this layout
    // for the cast to hold.
    return (FragmentInstallLink2PlusErrorAlreadyInstalledBinding)bind(component, view, R.layout.fragment_install_link_2_plus_error_already_installed);
  }
}

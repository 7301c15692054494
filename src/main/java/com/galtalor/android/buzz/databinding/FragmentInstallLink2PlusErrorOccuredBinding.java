/*
 * Declares the typed binding for its layout: it keeps the illustration view found there and the
 * page's view model. Static factories inflate the layout or bind an already inflated view, each
 * through the library's inflateInternal or bind with the same layout id, and the concrete subclass
 * implements setViewModel and keeps the view in step with the model's observable error content.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusErrorOccuredBinding extends ViewDataBinding {
  /**
   * The illustration view taken from the layout, fixed when the subclass constructs the binding.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Set only through the subclass's setViewModel; null before that.
   */
  @Bindable
  protected Page100_InstallFailViewModel mViewModel;

  protected FragmentInstallLink2PlusErrorOccuredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page100_InstallFailViewModel viewModel);

  @Nullable
  public Page100_InstallFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusErrorOccuredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusErrorOccuredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusErrorOccuredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusErrorOccuredBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_error_occured, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusErrorOccuredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusErrorOccuredBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_error_occured, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusErrorOccuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusErrorOccuredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding bind builds, so the cast holds only for views from this
    // layout.
    return (FragmentInstallLink2PlusErrorOccuredBinding)bind(component, view, R.layout.fragment_install_link_2_plus_error_occured);
  }
}

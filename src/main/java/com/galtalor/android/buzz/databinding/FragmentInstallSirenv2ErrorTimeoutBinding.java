/*
 * Typed binding for the timeout error page layout, holding its IllustrationContent view and the
 * bindable view model that the implementation subclass reads while binding. Instances come from
 * the inflate overloads, which all resolve the same layout resource through
 * ViewDataBinding.inflateInternal, or from bind for a view that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component. getViewModel returns
 * whatever setViewModel last stored, or null before the first call.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page100_ErrorTimeoutViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallSirenv2ErrorTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  protected Page100_ErrorTimeoutViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected FragmentInstallSirenv2ErrorTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page100_ErrorTimeoutViewModel viewModel);

  @Nullable
  public Page100_ErrorTimeoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2ErrorTimeoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2ErrorTimeoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2ErrorTimeoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; when attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentInstallSirenv2ErrorTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_error_timeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2ErrorTimeoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false creates the view unattached.
    return ViewDataBinding.<FragmentInstallSirenv2ErrorTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_error_timeout, null, false, component);
  }

  public static FragmentInstallSirenv2ErrorTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2ErrorTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (FragmentInstallSirenv2ErrorTimeoutBinding)bind(component, view, R.layout.fragment_install_sirenv2_error_timeout);
  }
}

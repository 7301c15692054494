/*
 * Typed handle for the fragment_install_sd_step_connect layout. It exposes the warning
 * LinearLayout and warning ScrollView and holds a Page065_ConnectViewModel. The static bind and
 * inflate factories all reach the ViewDataBinding library with this layout id. The subclass
 * supplies both views from its mapped slots and wires the text and click handling.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel;

public abstract class FragmentInstallSdStepConnectBinding extends ViewDataBinding {
  /**
   * The subclass takes this view from slot 3, where it is found by its id. It is final, so it
   * never changes after construction.
   */
  @NonNull
  public final LinearLayout warningLayout;

  /**
   * The subclass takes this view from slot 0 and clears its tag.
   */
  @NonNull
  public final ScrollView warningScrollView;

  /**
   * Written only by the subclass's setViewModel. The subclass's click callback reads it at the
   * moment of each click.
   */
  @Bindable
  protected Page065_ConnectViewModel mViewModel;

  /**
   * Both views are stored here, before the subclass constructor schedules its first rebind.
   */
  protected FragmentInstallSdStepConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout warningLayout, ScrollView warningScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningLayout = warningLayout;
    this.warningScrollView = warningScrollView;
  }

  public abstract void setViewModel(@Nullable Page065_ConnectViewModel viewModel);

  @Nullable
  public Page065_ConnectViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInstallSdStepConnectBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentInstallSdStepConnectBinding)bind(component, view, R.layout.fragment_install_sd_step_connect);
  }

  @NonNull
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so no container layout params are applied.
    return (FragmentInstallSdStepConnectBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_connect, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflation.
    return (FragmentInstallSdStepConnectBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_connect, root, attachToRoot, component);
  }
}

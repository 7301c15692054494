/*
 * Declares the view fields and the view-model slot for the fragment_install_aio_step7_page125
 * layout, and provides static ways to inflate it or bind an existing view. A concrete subclass
 * fills the six view fields through the constructor and implements setViewModel. getViewModel
 * returns whatever was last stored in mViewModel, or null before any was set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page125_LiveViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.CameraPlayerView;

public abstract class FragmentInstallAioStep7Page125Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aioInstallCongrats;

  @NonNull
  public final TextView aioInstallCongratsTxt;

  @NonNull
  public final TextView aioInstallTxt;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CameraPlayerView cameraPlayerView;

  @NonNull
  public final ProgressWheel progress;

  @Bindable
  protected Page125_LiveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes to the base
   * class before the views are stored.
   */
  protected FragmentInstallAioStep7Page125Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView aioInstallCongrats, TextView aioInstallCongratsTxt,
      TextView aioInstallTxt, AppCompatButton btnNext, CameraPlayerView cameraPlayerView,
      ProgressWheel progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioInstallCongrats = aioInstallCongrats;
    this.aioInstallCongratsTxt = aioInstallCongratsTxt;
    this.aioInstallTxt = aioInstallTxt;
    this.btnNext = btnNext;
    this.cameraPlayerView = cameraPlayerView;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable Page125_LiveViewModel viewModel);

  @Nullable
  public Page125_LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallAioStep7Page125Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step7_page125, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep7Page125Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallAioStep7Page125Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step7_page125, null, false, component);
  }

  public static FragmentInstallAioStep7Page125Binding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAioStep7Page125Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallAioStep7Page125Binding)bind(component, view, R.layout.fragment_install_aio_step7_page125);
  }
}

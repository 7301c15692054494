/*
 * Wraps the views of the PIR timeout-error layout: the help, retry and see-advices buttons and the
 * title. It also holds the PageErrorTestTimeoutViewModel those buttons act on. The static inflate
 * and bind methods resolve R.layout.fragment_test_pir_err_timeout and return the concrete binding
 * that ViewDataBinding builds for it. The concrete class implements setViewModel, wires the button
 * clicks and fills a text view that is not exposed here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel;

public abstract class FragmentTestPirErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatButton btnSeeAdvices;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected PageErrorTestTimeoutViewModel mViewModel;

  /**
   * Receives views that mapBindings already found and cast, along with the number of observable
   * slots to track.
   */
  protected FragmentTestPirErrTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHelp, AppCompatButton btnRetry,
      AppCompatButton btnSeeAdvices, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
    this.btnSeeAdvices = btnSeeAdvices;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PageErrorTestTimeoutViewModel viewModel);

  @Nullable
  public PageErrorTestTimeoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_test_pir_err_timeout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_test_pir_err_timeout, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout, since ViewDataBinding.bind checks the layout
   * id before the result is cast.
   */
  public static FragmentTestPirErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestPirErrTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTestPirErrTimeoutBinding)bind(component, view, R.layout.fragment_test_pir_err_timeout);
  }
}

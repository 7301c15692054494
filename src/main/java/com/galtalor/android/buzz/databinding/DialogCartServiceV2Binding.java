/*
 * Holds typed references to the pay button, its progress wheel, the frame around them and the
 * popup container of the dialog_cart_service_v2 layout, together with the bindable
 * CartBottomSheetDialogFragmentViewModel. The inflate overloads all route into
 * ViewDataBinding.inflateInternal with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view that is
 * already inflated. The concrete subclass implements setViewModel and must store its argument in
 * mViewModel for getViewModel to return it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class DialogCartServiceV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ProgressWheel btnValidateLoaderView;

  @NonNull
  public final FrameLayout containerBtnSubscribe;

  @NonNull
  public final LinearLayout popup;

  /**
   * Null until setViewModel runs; the subclass reads it when binding views.
   */
  @Bindable
  protected CartBottomSheetDialogFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The four views
   * are passed in from its mapped view array.
   */
  protected DialogCartServiceV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPay, ProgressWheel btnValidateLoaderView, FrameLayout containerBtnSubscribe,
      LinearLayout popup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btnValidateLoaderView = btnValidateLoaderView;
    this.containerBtnSubscribe = containerBtnSubscribe;
    this.popup = popup;
  }

  public abstract void setViewModel(@Nullable CartBottomSheetDialogFragmentViewModel viewModel);

  @Nullable
  public CartBottomSheetDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCartServiceV2Binding>inflateInternal(inflater, R.layout.dialog_cart_service_v2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCartServiceV2Binding>inflateInternal(inflater, R.layout.dialog_cart_service_v2, root, attachToRoot, component);
  }

  public static DialogCartServiceV2Binding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from dialog_cart_service_v2, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartServiceV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCartServiceV2Binding)bind(component, view, R.layout.dialog_cart_service_v2);
  }
}

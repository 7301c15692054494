/*
 * Declares the binding for the fragment_alarm_call layout, holding its nine views, among them call
 * and trigger buttons, a cancel area, alert text with a ProgressWheel and an alpha layer, plus a
 * bindable SecurityAlarmOptionsFragmentViewModel. The view fields are final and set once in the
 * constructor. The static factories fill in the default component and inflate or bind against
 * R.layout.fragment_alarm_call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentAlarmCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final ProgressWheel alertProgress;

  @NonNull
  public final AppCompatTextView alertText;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View alphaLayer;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final ImageView btnCancelImg;

  @NonNull
  public final LinearLayout btnTrigger;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final ImageView triggerImage;

  @Bindable
  protected SecurityAlarmOptionsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * may register; the views arrive in the same order as the fields are declared.
   */
  protected FragmentAlarmCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertChevron, ProgressWheel alertProgress, AppCompatTextView alertText,
      View alphaLayer, LinearLayout btnCall, ImageView btnCancelImg, LinearLayout btnTrigger,
      LinearLayout cancelLayout, ImageView triggerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertProgress = alertProgress;
    this.alertText = alertText;
    this.alphaLayer = alphaLayer;
    this.btnCall = btnCall;
    this.btnCancelImg = btnCancelImg;
    this.btnTrigger = btnTrigger;
    this.cancelLayout = cancelLayout;
    this.triggerImage = triggerImage;
  }

  public abstract void setViewModel(@Nullable SecurityAlarmOptionsFragmentViewModel viewModel);

  @Nullable
  public SecurityAlarmOptionsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the inflated view is not added to
    // root, which only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlarmCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmCallBinding>inflateInternal(inflater, R.layout.fragment_alarm_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAlarmCallBinding>inflateInternal(inflater, R.layout.fragment_alarm_call, null, false, component);
  }

  @Deprecated
  public static FragmentAlarmCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (FragmentAlarmCallBinding)bind(component, view, R.layout.fragment_alarm_call);
  }
}

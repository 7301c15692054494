/*
 * Exposes the views of the fragment_water_alarm_options layout (a chevron image, a progress wheel,
 * an alert time text, a cancel text, a progress frame and a sentence text) as typed public fields,
 * plus the WaterAlarmOptionsFragmentViewModel they show. The static inflate and bind methods
 * delegate to ViewDataBinding and return the concrete subclass. That subclass finds the views,
 * passes them to the constructor here and implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentWaterAlarmOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final ProgressWheel alertProgress;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView sentenceWater;

  /**
   * Set by the subclass's setViewModel and read when rebinding or on a click; null until then.
   */
  @Bindable
  protected WaterAlarmOptionsFragmentViewModel mViewModel;

  /**
   * Stores each located view once; _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  protected FragmentWaterAlarmOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertChevron, ProgressWheel alertProgress, TextView alertTime,
      TextView cancelButton, FrameLayout progressLayout, TextView sentenceWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertProgress = alertProgress;
    this.alertTime = alertTime;
    this.cancelButton = cancelButton;
    this.progressLayout = progressLayout;
    this.sentenceWater = sentenceWater;
  }

  public abstract void setViewModel(@Nullable WaterAlarmOptionsFragmentViewModel viewModel);

  @Nullable
  public WaterAlarmOptionsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root gives layout parameters and attachToRoot decides whether the
   * tree is added to it.
   */
  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterAlarmOptionsBinding>inflateInternal(inflater, R.layout.fragment_water_alarm_options, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentWaterAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterAlarmOptionsBinding>inflateInternal(inflater, R.layout.fragment_water_alarm_options, null, false, component);
  }

  public static FragmentWaterAlarmOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from fragment_water_alarm_options.
   */
  @Deprecated
  public static FragmentWaterAlarmOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWaterAlarmOptionsBinding)bind(component, view, R.layout.fragment_water_alarm_options);
  }
}

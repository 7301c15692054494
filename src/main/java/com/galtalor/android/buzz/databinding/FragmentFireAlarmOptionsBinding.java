/*
 * Holds typed references to the views of the fire alarm options layout and to the view model bound
 * to it. It also supplies static factories that either inflate that layout or attach to a view
 * already inflated from it. The factories that take no component pass DataBindingUtil's default
 * component on to the overloads that take one, and those hand the layout id to ViewDataBinding to
 * build the binding. Pushing view-model values into the views is left to the subclass through the
 * abstract setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentFireAlarmOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final LinearLayout alertPresence;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView btnCallImg;

  @NonNull
  public final ProgressWheel btnCallProgress;

  @NonNull
  public final TextView btnCallText;

  @NonNull
  public final ImageView btnCancelImg;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final ScrollView contentAlarm;

  @NonNull
  public final TextView hourFireAlarm;

  @NonNull
  public final ImageView illustrationFire;

  @NonNull
  public final LinearLayout recommandationAlarm1;

  @NonNull
  public final LinearLayout recommandationAlarm2;

  @NonNull
  public final TextView sentenceFire;

  @NonNull
  public final LinearLayout warningPresence;

  /**
   * Backing field for the Bindable viewModel property. getViewModel returns it as is, so it stays
   * null until setViewModel stores a model.
   */
  @Bindable
  protected FireAlarmOptionsFragmentViewModel mViewModel;

  /**
   * Receives each view already resolved from the inflated hierarchy. _localFieldCount is the
   * number of observable slots the subclass registers listeners in, and it goes straight to
   * ViewDataBinding.
   */
  protected FragmentFireAlarmOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertChevron, LinearLayout alertPresence, FrameLayout bottomLayout,
      ImageView btnCallImg, ProgressWheel btnCallProgress, TextView btnCallText,
      ImageView btnCancelImg, ConstraintLayout buttonsContainer, LinearLayout callLayout,
      LinearLayout cancelLayout, ScrollView contentAlarm, TextView hourFireAlarm,
      ImageView illustrationFire, LinearLayout recommandationAlarm1,
      LinearLayout recommandationAlarm2, TextView sentenceFire, LinearLayout warningPresence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertPresence = alertPresence;
    this.bottomLayout = bottomLayout;
    this.btnCallImg = btnCallImg;
    this.btnCallProgress = btnCallProgress;
    this.btnCallText = btnCallText;
    this.btnCancelImg = btnCancelImg;
    this.buttonsContainer = buttonsContainer;
    this.callLayout = callLayout;
    this.cancelLayout = cancelLayout;
    this.contentAlarm = contentAlarm;
    this.hourFireAlarm = hourFireAlarm;
    this.illustrationFire = illustrationFire;
    this.recommandationAlarm1 = recommandationAlarm1;
    this.recommandationAlarm2 = recommandationAlarm2;
    this.sentenceFire = sentenceFire;
    this.warningPresence = warningPresence;
  }

  /**
   * Abstract so the subclass decides how the model reaches the views. Null is accepted, and the
   * views then show their default values.
   */
  public abstract void setViewModel(@Nullable FireAlarmOptionsFragmentViewModel viewModel);

  @Nullable
  public FireAlarmOptionsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the given component to ViewDataBinding, which inflates the layout
    // and returns the binding typed as this class.
    return ViewDataBinding.<FragmentFireAlarmOptionsBinding>inflateInternal(inflater, R.layout.fragment_fire_alarm_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFireAlarmOptionsBinding>inflateInternal(inflater, R.layout.fragment_fire_alarm_options, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentFireAlarmOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFireAlarmOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id, so the binding returned
    // for it is of this class.
    return (FragmentFireAlarmOptionsBinding)bind(component, view, R.layout.fragment_fire_alarm_options);
  }
}

/*
 * Holds typed references to the views of the home countdown settings layout, together with its
 * view model. The layout has a list container and six option rows: immediate, thirty seconds, and
 * one to four minutes. Each row is a LinearLayout paired with a check ImageView, plus a shared
 * ProgressBar. Instances come from the inflate overloads, which build
 * R.layout.fragment_settings_home_countdown, or from bind for an existing view. Overloads without
 * a component use DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel;

public abstract class FragmentSettingsHomeCountdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countdownList;

  @NonNull
  public final ImageView fourMinCheck;

  @NonNull
  public final LinearLayout fourMinContainer;

  @NonNull
  public final ImageView immediateCheck;

  @NonNull
  public final LinearLayout immediateContainer;

  @NonNull
  public final ImageView oneMinCheck;

  @NonNull
  public final LinearLayout oneMinContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView thirtySecCheck;

  @NonNull
  public final LinearLayout thirtySecContainer;

  @NonNull
  public final ImageView threeMinCheck;

  @NonNull
  public final LinearLayout threeMinContainer;

  @NonNull
  public final ImageView twoMinCheck;

  @NonNull
  public final LinearLayout twoMinContainer;

  /**
   * Assigned only through the subclass's setViewModel. It stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CountdownSettingsHomeFragmentViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the argument order must match
   * the subclass's casts.
   */
  protected FragmentSettingsHomeCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countdownList, ImageView fourMinCheck,
      LinearLayout fourMinContainer, ImageView immediateCheck, LinearLayout immediateContainer,
      ImageView oneMinCheck, LinearLayout oneMinContainer, ProgressBar progress,
      ImageView thirtySecCheck, LinearLayout thirtySecContainer, ImageView threeMinCheck,
      LinearLayout threeMinContainer, ImageView twoMinCheck, LinearLayout twoMinContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownList = countdownList;
    this.fourMinCheck = fourMinCheck;
    this.fourMinContainer = fourMinContainer;
    this.immediateCheck = immediateCheck;
    this.immediateContainer = immediateContainer;
    this.oneMinCheck = oneMinCheck;
    this.oneMinContainer = oneMinContainer;
    this.progress = progress;
    this.thirtySecCheck = thirtySecCheck;
    this.thirtySecContainer = thirtySecContainer;
    this.threeMinCheck = threeMinCheck;
    this.threeMinContainer = threeMinContainer;
    this.twoMinCheck = twoMinCheck;
    this.twoMinContainer = twoMinContainer;
  }

  /**
   * Implemented by a subclass; callers may pass null to clear the view model.
   */
  public abstract void setViewModel(@Nullable CountdownSettingsHomeFragmentViewModel viewModel);

  @Nullable
  public CountdownSettingsHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component, adding the result to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentSettingsHomeCountdownBinding>inflateInternal(inflater, R.layout.fragment_settings_home_countdown, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the countdown layout and returns the binding tied to its root.
    return ViewDataBinding.<FragmentSettingsHomeCountdownBinding>inflateInternal(inflater, R.layout.fragment_settings_home_countdown, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds views that are already inflated, using the default component.
   */
  public static FragmentSettingsHomeCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsHomeCountdownBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_settings_home_countdown, so the binding
    // returned for that layout id is this type.
    return (FragmentSettingsHomeCountdownBinding)bind(bindingComponent, view, R.layout.fragment_settings_home_countdown);
  }
}

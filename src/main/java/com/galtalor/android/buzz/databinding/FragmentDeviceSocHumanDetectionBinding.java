/*
 * Declares the typed binding for the human-detection snapshot screen. It holds the empty-list
 * text, the progress bar and the snapshot list, plus a bindable view model that a subclass sets
 * through setViewModel. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * fragment_device_soc_human_detection, and DataBindingUtil's default component is used when no
 * component is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.humandetection.HumanDetectionViewModel;

public abstract class FragmentDeviceSocHumanDetectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView snapshotsRecyclerView;

  /**
   * Stores the view model last passed to setViewModel, or null when none has been set;
   * getViewModel returns it.
   */
  @Bindable
  protected HumanDetectionViewModel mViewModel;

  /**
   * A subclass passes the views found in the inflated layout and the number of observables it
   * watches. The view fields are final, so they are fixed at construction.
   */
  protected FragmentDeviceSocHumanDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyList, ProgressBar progress,
      RecyclerView snapshotsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.progress = progress;
    this.snapshotsRecyclerView = snapshotsRecyclerView;
  }

  public abstract void setViewModel(@Nullable HumanDetectionViewModel viewModel);

  @Nullable
  public HumanDetectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSocHumanDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceSocHumanDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSocHumanDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentDeviceSocHumanDetectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_soc_human_detection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSocHumanDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeviceSocHumanDetectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_soc_human_detection, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view in a binding instead of inflating a new one.
   */
  public static FragmentDeviceSocHumanDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSocHumanDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceSocHumanDetectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_device_soc_human_detection);
  }
}

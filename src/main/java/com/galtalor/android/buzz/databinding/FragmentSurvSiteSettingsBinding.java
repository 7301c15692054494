/*
 * Wraps the views of the site-settings layout, the trash label and the progress bar, and holds the
 * SurvSiteFragmentViewModel they are bound to. The static inflate and bind methods resolve
 * R.layout.fragment_surv_site_settings and return the concrete binding that ViewDataBinding builds
 * for that layout. The concrete binding implements setViewModel and does the actual view updates.
 * The eight text fields of the layout are private to that binding and do not appear here.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel;

public abstract class FragmentSurvSiteSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected SurvSiteFragmentViewModel mViewModel;

  protected FragmentSurvSiteSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable SurvSiteFragmentViewModel viewModel);

  @Nullable
  public SurvSiteFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The two-argument and three-argument inflate calls pass the process-wide default component from
   * DataBindingUtil. Passing attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvSiteSettingsBinding>inflateInternal(inflater, R.layout.fragment_surv_site_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvSiteSettingsBinding>inflateInternal(inflater, R.layout.fragment_surv_site_settings, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout.
   * ViewDataBinding.bind checks the layout id, and the result is cast to this type.
   */
  public static FragmentSurvSiteSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvSiteSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurvSiteSettingsBinding)bind(component, view, R.layout.fragment_surv_site_settings);
  }
}

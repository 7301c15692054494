/*
 * Binds the GSM warning-service install step layout to a Page030_GsmWarningServiceViewModel. It
 * exposes two views as public final fields: the gsmWarningProgress ProgressBar and the
 * IllustrationContent template. Callers inflate the layout
 * R.layout.fragment_install_link_2_plus_step_gsm_warning_service through one of the inflate
 * overloads, or wrap an inflated view with bind. Each shorter overload adds the default binding
 * component and delegates to a longer one. The concrete subclass implements setViewModel and keeps
 * both views in step with the model's observable values.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningServiceViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusStepGsmWarningServiceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar gsmWarningProgress;

  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Set only through setViewModel; getViewModel returns the last stored model, null before the
   * first call.
   */
  @Bindable
  protected Page030_GsmWarningServiceViewModel mViewModel;

  /**
   * The two view arguments arrive in the order the subclass pulls them from its mapped bindings
   * array.
   */
  protected FragmentInstallLink2PlusStepGsmWarningServiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar gsmWarningProgress,
      IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsmWarningProgress = gsmWarningProgress;
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind; the views change on that
   * later pass.
   */
  public abstract void setViewModel(@Nullable Page030_GsmWarningServiceViewModel viewModel);

  @Nullable
  public Page030_GsmWarningServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmWarningServiceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_warning_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmWarningServiceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_warning_service, null, false, component);
  }

  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this step's layout id and casts it to this type.
    return (FragmentInstallLink2PlusStepGsmWarningServiceBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_gsm_warning_service);
  }
}

/*
 * Binding for the commands layout that exposes no views, only the bound
 * GoogleAssistantCommandsFragmentViewModel. It also provides factories to inflate the layout or
 * bind an existing view. Overloads without a component delegate with DataBindingUtil's default
 * component. ViewDataBinding does the work using this layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantCommandsFragmentViewModel;

public abstract class FragmentGoogleCommandsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected GoogleAssistantCommandsFragmentViewModel mViewModel;

  /**
   * With no view fields, only the observable slot count is passed on.
   */
  protected FragmentGoogleCommandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so a subclass decides how the model reaches the layout.
   */
  public abstract void setViewModel(@Nullable GoogleAssistantCommandsFragmentViewModel viewModel);

  @Nullable
  public GoogleAssistantCommandsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleCommandsBinding>inflateInternal(inflater, R.layout.fragment_google_commands, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleCommandsBinding>inflateInternal(inflater, R.layout.fragment_google_commands, null, false, component);
  }

  public static FragmentGoogleCommandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleCommandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentGoogleCommandsBinding)bind(component, view, R.layout.fragment_google_commands);
  }
}

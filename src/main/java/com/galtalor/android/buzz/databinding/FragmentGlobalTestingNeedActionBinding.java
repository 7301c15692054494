/*
 * Holds the help button and the bound NeedActionViewModel of the global testing need-action
 * layout, and offers inflate and bind factories. Overloads without a component use
 * DataBindingUtil's default one. ViewDataBinding does the actual inflating or binding from this
 * layout id, and the subclass's setViewModel applies the model values.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.globaltesting.NeedActionViewModel;

public abstract class FragmentGlobalTestingNeedActionBinding extends ViewDataBinding {
  /**
   * The only view exposed here. The layout's other views are kept privately by the subclass.
   */
  @NonNull
  public final AppCompatButton help;

  /**
   * Null until setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected NeedActionViewModel mViewModel;

  protected FragmentGlobalTestingNeedActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.help = help;
  }

  public abstract void setViewModel(@Nullable NeedActionViewModel viewModel);

  @Nullable
  public NeedActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component. When attachToRoot is false, the caller adds
    // the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalTestingNeedActionBinding>inflateInternal(inflater, R.layout.fragment_global_testing_need_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTestingNeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalTestingNeedActionBinding>inflateInternal(inflater, R.layout.fragment_global_testing_need_action, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout using the default component.
   */
  public static FragmentGlobalTestingNeedActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalTestingNeedActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentGlobalTestingNeedActionBinding)bind(component, view, R.layout.fragment_global_testing_need_action);
  }
}

/*
 * Gives typed access to the layout fragment_install_pirv2_ask_motion_test, whose root view is a
 * FlexibleHeader held in flexibleHeaderTemplate. The static inflate and bind factories produce an
 * instance for that layout. The caller sets a Page060_AskForMotionTestViewModel through the
 * abstract setViewModel, which the subclass implements, and reads it back with getViewModel. Short
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms
 * that take a component.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTestViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallPirv2AskMotionTestBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from the only mapped view rather than found by id.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Assigned only by the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected Page060_AskForMotionTestViewModel mViewModel;

  protected FragmentInstallPirv2AskMotionTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page060_AskForMotionTestViewModel viewModel);

  @Nullable
  public Page060_AskForMotionTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentInstallPirv2AskMotionTestBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_motion_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentInstallPirv2AskMotionTestBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_motion_test, null, false, component);
  }

  public static FragmentInstallPirv2AskMotionTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2AskMotionTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout, since the base bind is keyed on
    // this layout id.
    return (FragmentInstallPirv2AskMotionTestBinding)bind(component, view, R.layout.fragment_install_pirv2_ask_motion_test);
  }
}

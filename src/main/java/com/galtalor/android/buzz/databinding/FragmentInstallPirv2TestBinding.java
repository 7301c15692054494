/*
 * Provides the typed data-binding handle for the test-page layout, pairing its ContentButtons view
 * with a Page070_TestViewModel. The inflate overloads inflate fragment_install_pirv2_test, and the
 * bind overloads wrap a view already built from it. The subclass implements setViewModel, which
 * records the model and schedules a pass that gives the buttons template its own view model.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_TestViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallPirv2TestBinding extends ViewDataBinding {
  /**
   * Buttons template found in the layout. It is fixed at construction and bound again whenever the
   * view model changes or the binding is invalidated.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Stays null until setViewModel is called, and getViewModel returns whatever was last stored,
   * null included.
   */
  @Bindable
  protected Page070_TestViewModel mViewModel;

  protected FragmentInstallPirv2TestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page070_TestViewModel viewModel);

  @Nullable
  public Page070_TestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the returned root is not yet in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallPirv2TestBinding bind(@NonNull View view) {
    // The view must come from the test layout, since the binding found for it is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2TestBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2TestBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test, null, false, component);
  }

  @Deprecated
  public static FragmentInstallPirv2TestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2TestBinding)bind(component, view, R.layout.fragment_install_pirv2_test);
  }
}

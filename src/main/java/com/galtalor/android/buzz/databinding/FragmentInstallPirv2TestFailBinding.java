/*
 * Provides the typed data-binding handle for the test-failure layout. It exposes the
 * IllustrationContent view named errorTemplate and holds a Page100_TestFailViewModel. The inflate
 * overloads build fragment_install_pirv2_test_fail through ViewDataBinding, and the bind overloads
 * attach to an existing view of it. The concrete subclass implements setViewModel to store the
 * model and schedule the pass that feeds the illustration content model to errorTemplate.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallPirv2TestFailBinding extends ViewDataBinding {
  /**
   * Illustration view found in the layout. It is set once in the constructor and bound on each
   * pass.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Holds the most recently set model, which may be null.
   */
  @Bindable
  protected Page100_TestFailViewModel mViewModel;

  protected FragmentInstallPirv2TestFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(@Nullable Page100_TestFailViewModel viewModel);

  @Nullable
  public Page100_TestFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallPirv2TestFailBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should be inflated from the test-failure
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to
    // fragment_install_pirv2_test_fail.
    return ViewDataBinding.<FragmentInstallPirv2TestFailBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2TestFailBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test_fail, null, false, component);
  }

  @Deprecated
  public static FragmentInstallPirv2TestFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2TestFailBinding)bind(component, view, R.layout.fragment_install_pirv2_test_fail);
  }
}

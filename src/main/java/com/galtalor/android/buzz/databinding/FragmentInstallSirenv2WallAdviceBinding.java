/*
 * Declares the binding for the siren setup's wall-advice layout, exposing an included ContentPager
 * template and holding a nullable page view model. Each inflate and bind overload resolves to the
 * same layout resource, and the variants without a component pass the library's default one. The
 * concrete subclass implements setViewModel and pushes the pager's view model into the template.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page004_WallAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallSirenv2WallAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  protected Page004_WallAdviceViewModel mViewModel;

  protected FragmentInstallSirenv2WallAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    // The local field count sizes the base class's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(@Nullable Page004_WallAdviceViewModel viewModel);

  @Nullable
  public Page004_WallAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInstallSirenv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<FragmentInstallSirenv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_advice, null, false, component);
  }

  public static FragmentInstallSirenv2WallAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2WallAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting requires the view to come from the wall-advice layout.
    return (FragmentInstallSirenv2WallAdviceBinding)bind(component, view, R.layout.fragment_install_sirenv2_wall_advice);
  }
}

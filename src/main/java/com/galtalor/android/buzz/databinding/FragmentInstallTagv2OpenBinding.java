/*
 * Declares the binding type for the open layout. It holds the ContentButtons view named
 * contentButtonsTemplate and the slot for a Page040_OpenViewModel, and offers static inflate and
 * bind entry points. Every inflate overload ends in inflateInternal with the open layout resource,
 * and both bind overloads pass that resource to the base bind. Subclasses implement setViewModel
 * to store the view model and schedule an update of the view.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page040_OpenViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallTagv2OpenBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  @Bindable
  protected Page040_OpenViewModel mViewModel;

  protected FragmentInstallTagv2OpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page040_OpenViewModel viewModel);

  @Nullable
  public Page040_OpenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2OpenBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_open, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout params; the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentInstallTagv2OpenBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_open, null, false, component);
  }

  public static FragmentInstallTagv2OpenBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagv2OpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallTagv2OpenBinding)bind(component, view, R.layout.fragment_install_tagv2_open);
  }
}

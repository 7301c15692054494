/*
 * Declares the binding type for the naming layout. It holds the FlexibleHeader taken from that
 * layout and the slot for a Page080_NameViewModel, and offers static inflate and bind entry
 * points. All inflate overloads end in inflateInternal with the name layout resource, and both
 * bind overloads pass that resource to the base bind. The subclass's setViewModel writes
 * mViewModel and schedules a rebind.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page080_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallTagv2NameBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected Page080_NameViewModel mViewModel;

  protected FragmentInstallTagv2NameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page080_NameViewModel viewModel);

  @Nullable
  public Page080_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: delegates to the two-argument inflate that does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout params apply; the caller is
    // responsible for adding the returned root.
    return ViewDataBinding.<FragmentInstallTagv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_name, null, false, component);
  }

  public static FragmentInstallTagv2NameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagv2NameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallTagv2NameBinding)bind(component, view, R.layout.fragment_install_tagv2_name);
  }
}

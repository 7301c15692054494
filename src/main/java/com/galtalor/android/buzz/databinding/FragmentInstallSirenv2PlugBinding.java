/*
 * Typed binding for the plug page layout, holding a ContentButtons view in the field
 * flexibleHeaderTemplate and a bindable view model field for the implementation class. The inflate
 * overloads all inflate the same layout resource through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Forms without a component argument use DataBindingUtil's
 * default component. getViewModel returns the stored field, which is null until setViewModel is
 * called.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallSirenv2PlugBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  @Bindable
  protected Page010_PlugViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding may register.
   */
  protected FragmentInstallSirenv2PlugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * Implementations are expected to store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable Page010_PlugViewModel viewModel);

  @Nullable
  public Page010_PlugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root supplies layout parameters while the view
    // stays detached.
    return ViewDataBinding.<FragmentInstallSirenv2PlugBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_plug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSirenv2PlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce an unattached root view.
    return ViewDataBinding.<FragmentInstallSirenv2PlugBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_plug, null, false, component);
  }

  public static FragmentInstallSirenv2PlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSirenv2PlugBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (FragmentInstallSirenv2PlugBinding)bind(component, view, R.layout.fragment_install_sirenv2_plug);
  }
}

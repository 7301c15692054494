/*
 * Gives typed access to the layout fragment_install_pirv2_ask_return, whose root view is a
 * ContentButtons held in the field flexibleHeaderTemplate. The static inflate and bind factories
 * create an instance for that layout. A Page075_AskFlipPirViewModel is supplied through the
 * abstract setViewModel, which the subclass implements, and read back with getViewModel. Short
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * accept a component.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPirViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallPirv2AskReturnBinding extends ViewDataBinding {
  /**
   * Despite its name, this holds the ContentButtons root view of the layout, taken from the single
   * mapped view.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  /**
   * Only the subclass's setViewModel writes this field; it is null before the first call.
   */
  @Bindable
  protected Page075_AskFlipPirViewModel mViewModel;

  protected FragmentInstallPirv2AskReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page075_AskFlipPirViewModel viewModel);

  @Nullable
  public Page075_AskFlipPirViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<FragmentInstallPirv2AskReturnBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentInstallPirv2AskReturnBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_return, null, false, component);
  }

  public static FragmentInstallPirv2AskReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2AskReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed on this layout id; the cast assumes view is that layout's root.
    return (FragmentInstallPirv2AskReturnBinding)bind(component, view, R.layout.fragment_install_pirv2_ask_return);
  }
}

/*
 * Declares the binding for the keypad ask-LED step layout, holding the ContentButtons view taken
 * from that layout and the page view model bound to it. The shorter inflate and bind overloads
 * fill in DataBindingUtil's default component and pass on to the overloads that take a component.
 * Those overloads inflate or bind the fixed layout resource. The subclass provides setViewModel,
 * which stores the model and queues the view update, and getViewModel reads the stored value back.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page060_AskLedViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallKeypadStepAskLedBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  @Bindable
  protected Page060_AskLedViewModel mViewModel;

  protected FragmentInstallKeypadStepAskLedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page060_AskLedViewModel viewModel);

  @Nullable
  public Page060_AskLedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepAskLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the returned view is
    // not yet in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadStepAskLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached with no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepAskLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepAskLedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_ask_led, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepAskLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepAskLedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_ask_led, null, false, component);
  }

  public static FragmentInstallKeypadStepAskLedBinding bind(@NonNull View view) {
    // Lets a caller bind an already inflated view without choosing a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepAskLedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the shared bind logic builds the matching binding, then casts it
    // to this type.
    return (FragmentInstallKeypadStepAskLedBinding)bind(component, view, R.layout.fragment_install_keypad_step_ask_led);
  }
}

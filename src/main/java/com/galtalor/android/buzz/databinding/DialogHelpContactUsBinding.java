/*
 * Declares the binding for the contact-us help dialog. It holds two IconTitleCell views, callText
 * and sendMail, a ConstraintLayout named popup, and a ContactUsDialogFragmentViewModel variable
 * that a subclass binds through setViewModel. Each static inflate or bind shortcut passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which inflates or binds
 * R.layout.dialog_help_contact_us.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class DialogHelpContactUsBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleCell callText;

  @NonNull
  public final ConstraintLayout popup;

  @NonNull
  public final IconTitleCell sendMail;

  /**
   * getViewModel returns this field as is, so it is null until a view model has been set.
   */
  @Bindable
  protected ContactUsDialogFragmentViewModel mViewModel;

  protected DialogHelpContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleCell callText, ConstraintLayout popup, IconTitleCell sendMail) {
    // _localFieldCount is the number of observable slots the subclass tracks for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.callText = callText;
    this.popup = popup;
    this.sendMail = sendMail;
  }

  public abstract void setViewModel(@Nullable ContactUsDialogFragmentViewModel viewModel);

  @Nullable
  public ContactUsDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHelpContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogHelpContactUsBinding>inflateInternal(inflater, R.layout.dialog_help_contact_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHelpContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogHelpContactUsBinding>inflateInternal(inflater, R.layout.dialog_help_contact_us, null, false, component);
  }

  @Deprecated
  public static DialogHelpContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is cast to this
    // type.
    return (DialogHelpContactUsBinding)bind(component, view, R.layout.dialog_help_contact_us);
  }
}

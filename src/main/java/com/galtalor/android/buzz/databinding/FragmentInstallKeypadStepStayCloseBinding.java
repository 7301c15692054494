/*
 * Base binding for the keypad "stay close" layout. It holds the ContentButtons view found in that
 * layout and a bindable stay-close view model, whose setter the subclass supplies. Callers create
 * the layout through a static inflate overload or wrap an existing view with bind. The overloads
 * without a component fall back to DataBindingUtil's default component and share one inflate or
 * bind path.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page006_StayCloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallKeypadStepStayCloseBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Set by the subclass's setViewModel, which also flags a rebind; writing the field alone leaves
   * the buttons unchanged.
   */
  @Bindable
  protected Page006_StayCloseViewModel mViewModel;

  protected FragmentInstallKeypadStepStayCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page006_StayCloseViewModel viewModel);

  @Nullable
  public Page006_StayCloseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() wherever the view belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Builds the stay-close layout's binding through the library and casts it, relying on the
    // layout id being this binding's own.
    return (FragmentInstallKeypadStepStayCloseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_stay_close, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepStayCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is false, parent only shapes the layout parameters; when it is true, the
    // root is added to parent immediately.
    return (FragmentInstallKeypadStepStayCloseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_keypad_step_stay_close, parent, attachToParent, bindingComponent);
  }

  public static FragmentInstallKeypadStepStayCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepStayCloseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view from the stay-close layout; the cast fails for views inflated
    // from another layout.
    return (FragmentInstallKeypadStepStayCloseBinding)bind(bindingComponent, view, R.layout.fragment_install_keypad_step_stay_close);
  }
}

/*
 * Binds the radio-test layout to a Page070_TestRadioViewModel and exposes its single
 * ContentButtons view as a public field. The static inflate overloads inflate the layout. The bind
 * overloads attach a binding to a view that is already inflated. Overloads without a component
 * argument forward DataBindingUtil's default component. The subclass implements setViewModel and,
 * on rebind, gives the buttons view the model's buttons model.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page070_TestRadioViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallOutdoorsirenv2TestRadioBinding extends ViewDataBinding {
  /**
   * Buttons view found in the layout. It is assigned only by the constructor.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Most recent model passed to setViewModel. It may be null, and then the buttons view receives a
   * null model.
   */
  @Bindable
  protected Page070_TestRadioViewModel mViewModel;

  /**
   * Accepts the buttons view that the subclass located, plus the observed-field count for
   * ViewDataBinding.
   */
  protected FragmentInstallOutdoorsirenv2TestRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page070_TestRadioViewModel viewModel);

  @Nullable
  public Page070_TestRadioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2TestRadioBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_test_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2TestRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2TestRadioBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_test_radio, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2TestRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2TestRadioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an inflated view against this layout id and casts the binding to this type.
    return (FragmentInstallOutdoorsirenv2TestRadioBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_test_radio);
  }
}

/*
 * Binding holder for the contact-update screen. It exposes the finish button, the first and last
 * name fields, the owner spinner, the progress bar and the bound view model, and leaves
 * setViewModel to a concrete subclass. Callers get an instance in one of two ways: through the
 * inflate overloads, all of which reach inflateInternal with the same layout, or through bind on a
 * root view that is already inflated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel;

public abstract class ActivityUpdateSotelContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final EditText contactSelectFirstname;

  @NonNull
  public final EditText contactSelectLastname;

  @NonNull
  public final Spinner contactSelectOwner;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected ConfigUpdateContactSotelActivityViewModel mViewModel;

  protected ActivityUpdateSotelContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, EditText contactSelectFirstname,
      EditText contactSelectLastname, Spinner contactSelectOwner, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.contactSelectFirstname = contactSelectFirstname;
    this.contactSelectLastname = contactSelectLastname;
    this.contactSelectOwner = contactSelectOwner;
    this.progress = progress;
  }

  @Nullable
  public ConfigUpdateContactSotelActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable ConfigUpdateContactSotelActivityViewModel viewModel);

  /**
   * The overloads without a component pass DataBindingUtil's default component. Passing a null
   * root with attachToRoot false leaves the inflated views unattached.
   */
  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding type, which the type
    // argument fixes to this class.
    return ViewDataBinding.<ActivityUpdateSotelContactBinding>inflateInternal(inflater, R.layout.activity_update_sotel_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateSotelContactBinding>inflateInternal(inflater, R.layout.activity_update_sotel_contact, null, false, component);
  }

  /**
   * The view must be the root of this layout. The result is cast, so binding any other layout's
   * root cannot return this type.
   */
  public static ActivityUpdateSotelContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSotelContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdateSotelContactBinding)bind(component, view, R.layout.activity_update_sotel_contact);
  }
}

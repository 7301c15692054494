/*
 * Binds the fragment_pir_err_timeout layout, which has a title, a text view and two buttons, and
 * carries a PageErrorTimeoutViewModel. The static inflate and bind methods route through
 * inflateInternal or the base bind with this layout id, and that call yields the concrete
 * subclass. The subclass fills the text from the model and forwards button clicks to it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeoutViewModel;

public abstract class FragmentPirErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Set by the subclass's setViewModel. Click handlers read it at click time, so it may be null
   * when a button is pressed.
   */
  @Bindable
  protected PageErrorTimeoutViewModel mViewModel;

  protected FragmentPirErrTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHelp, AppCompatButton btnRetry, TextView text, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PageErrorTimeoutViewModel viewModel);

  @Nullable
  public PageErrorTimeoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id returns the subclass for fragment_pir_err_timeout. attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<FragmentPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_pir_err_timeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_pir_err_timeout, null, false, component);
  }

  public static FragmentPirErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPirErrTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pir_err_timeout layout, or the cast cannot hold.
    return (FragmentPirErrTimeoutBinding)bind(component, view, R.layout.fragment_pir_err_timeout);
  }
}

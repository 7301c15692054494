/*
 * Declares the binding type for the outdoor siren timeout error layout. It exposes the FAQ and
 * retry buttons, a body text view, a title, and the bindable timeout page view model. Subclasses
 * supply setViewModel and fill the view fields through the constructor. Static inflate and bind
 * methods create or attach an instance for this layout id, and the shorter overloads pass
 * DataBindingUtil's default component.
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
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel;

public abstract class FragmentInstallOutdoorSirenErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFaq;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * The implementation binds only this view's text. The buttons and the title get no bound values.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected PageOutdoorSiren_TimeoutViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped array. They are final, so one binding
   * instance always refers to the same views.
   */
  protected FragmentInstallOutdoorSirenErrTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFaq, AppCompatButton btnRetry, TextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnRetry = btnRetry;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PageOutdoorSiren_TimeoutViewModel viewModel);

  @Nullable
  public PageOutdoorSiren_TimeoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentInstallOutdoorSirenErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_err_timeout, null, false, component);
  }

  @NonNull
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot straight to inflation. With attachToRoot true, the view is
    // added to root.
    return ViewDataBinding.<FragmentInstallOutdoorSirenErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_err_timeout, root, attachToRoot, component);
  }

  public static FragmentInstallOutdoorSirenErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorSirenErrTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenErrTimeoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_install_outdoor_siren_err_timeout);
  }
}

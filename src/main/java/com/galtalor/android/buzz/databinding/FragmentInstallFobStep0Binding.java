/*
 * Declares the binding for the first fob setup step: it exposes the next button, the title, two
 * instruction texts and the fob image, and holds a Page001_SetupViewModel variable. A subclass
 * fills these views from its mapped bindings array and binds the view model to them. The static
 * helpers inflate or attach R.layout.fragment_install_fob_step0, with the short forms passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page001_SetupViewModel;

public abstract class FragmentInstallFobStep0Binding extends ViewDataBinding {
  /**
   * The exposed views are final, so they are fixed for the life of the binding once the
   * constructor has run.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView fobInstallTitle;

  @NonNull
  public final TextView fobInstallTxt;

  @NonNull
  public final TextView fobInstallTxt2;

  @NonNull
  public final ImageView imgInstallFob;

  /**
   * Holds the variable last passed to setViewModel; it is null until one is set and is read back
   * unchanged by getViewModel.
   */
  @Bindable
  protected Page001_SetupViewModel mViewModel;

  /**
   * The views arrive in parameter order from the subclass, which picks each one from its slot in
   * the bindings array. _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentInstallFobStep0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatTextView fobInstallTitle,
      TextView fobInstallTxt, TextView fobInstallTxt2, ImageView imgInstallFob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.fobInstallTitle = fobInstallTitle;
    this.fobInstallTxt = fobInstallTxt;
    this.fobInstallTxt2 = fobInstallTxt2;
    this.imgInstallFob = imgInstallFob;
  }

  public abstract void setViewModel(@Nullable Page001_SetupViewModel viewModel);

  @Nullable
  public Page001_SetupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, if attachToRoot is true, receives the inflated views.
   */
  @NonNull
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_install_fob_step0.
   */
  @NonNull
  public static FragmentInstallFobStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobStep0Binding>inflateInternal(inflater, R.layout.fragment_install_fob_step0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallFobStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobStep0Binding>inflateInternal(inflater, R.layout.fragment_install_fob_step0, null, false, component);
  }

  /**
   * The cast relies on bind returning the binding made for R.layout.fragment_install_fob_step0.
   */
  @Deprecated
  public static FragmentInstallFobStep0Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallFobStep0Binding)bind(component, view, R.layout.fragment_install_fob_step0);
  }
}

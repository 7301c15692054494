/*
 * Base binding type for R.layout.fragment_install_sd_step_name. It exposes six views as public
 * final fields: a Button, a ProgressWheel, an AppCompatTextView, an EditText and two TextViews. It
 * also holds a Page_NameViewModel, which a subclass's setViewModel fills in. The static inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * each cast to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallSdStepNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ProgressWheel btnNextLoader;

  @NonNull
  public final AppCompatTextView camInstallCongrats;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected Page_NameViewModel mViewModel;

  /**
   * The subclass passes the six views already located and the number of observable slots it
   * registers; this constructor only stores them.
   */
  protected FragmentInstallSdStepNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ProgressWheel btnNextLoader,
      AppCompatTextView camInstallCongrats, EditText editName, TextView text, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNextLoader = btnNextLoader;
    this.camInstallCongrats = camInstallCongrats;
    this.editName = editName;
    this.text = text;
    this.txtName = txtName;
  }

  /**
   * The abstract setter leaves storing mViewModel and scheduling the view updates to the subclass,
   * while getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable Page_NameViewModel viewModel);

  @Nullable
  public Page_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, using
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallSdStepNameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_name, null, false, component);
  }

  @NonNull
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStepNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view is added to root is decided by attachToRoot, and root may be null.
    return (FragmentInstallSdStepNameBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_install_sd_step_name, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout using the default component instead of inflating a new
   * one.
   */
  public static FragmentInstallSdStepNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSdStepNameBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_install_sd_step_name);
  }
}

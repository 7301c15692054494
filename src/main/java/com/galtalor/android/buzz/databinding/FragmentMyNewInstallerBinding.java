/*
 * Declares the abstract binding for the new-installer screen. It exposes the layout's views as
 * public final fields, keeps the bound MyNewInstallerFragmentViewModel in mViewModel, and offers
 * static inflate and bind entry points. Those entry points pass the fragment_my_new_installer
 * layout to inflateInternal or to the base bind, and use the default binding component when none
 * is given. The concrete subclass supplies setViewModel and the view updates.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel;

public abstract class FragmentMyNewInstallerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout addInstallerBottom;

  @NonNull
  public final AppCompatButton addInstallerBtn;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView newInstallerDescription;

  @NonNull
  public final LinearLayout newInstallerEmailCell;

  @NonNull
  public final ImageView newInstallerLogo;

  @Bindable
  protected MyNewInstallerFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The view
   * arguments are stored unchanged for direct access by callers.
   */
  protected FragmentMyNewInstallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addInstallerBottom, AppCompatButton addInstallerBtn, EditText emailEdit,
      TextView newInstallerDescription, LinearLayout newInstallerEmailCell,
      ImageView newInstallerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInstallerBottom = addInstallerBottom;
    this.addInstallerBtn = addInstallerBtn;
    this.emailEdit = emailEdit;
    this.newInstallerDescription = newInstallerDescription;
    this.newInstallerEmailCell = newInstallerEmailCell;
    this.newInstallerLogo = newInstallerLogo;
  }

  /**
   * The subclass stores the model and schedules a rebind; getViewModel returns what was stored,
   * null until a model is set.
   */
  public abstract void setViewModel(@Nullable MyNewInstallerFragmentViewModel viewModel);

  @Nullable
  public MyNewInstallerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null when the
    // caller attaches the view later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyNewInstallerBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_my_new_installer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view.
    return ViewDataBinding.<FragmentMyNewInstallerBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_my_new_installer, null, false, bindingComponent);
  }

  public static FragmentMyNewInstallerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNewInstallerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base bind for this layout, so the view passed in should come from
    // fragment_my_new_installer.
    return (FragmentMyNewInstallerBinding)bind(bindingComponent, view, com.galtalor.android.buzz.R.layout.fragment_my_new_installer);
  }
}

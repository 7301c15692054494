/*
 * Abstract binding for the fragment_my_installer layout. It holds eighteen view references: a
 * switch cell, a title cell, two buttons, a picture and description, name edit fields, email and
 * phone containers and texts, separators and a progress bar. It also holds a bindable
 * MyInstallerFragmentViewModel. The static inflate and bind overloads send the layout id through
 * the ViewDataBinding helpers, while a subclass passes the found views to the constructor and
 * implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel;
import com.galtalor.android.buzz.common.widget.SeparatorView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell;

public abstract class FragmentMyInstallerBinding extends ViewDataBinding {
  @NonNull
  public final TitleSwitchCell accessAllowedSwitchCell;

  @NonNull
  public final SimpleTextCell accessAuthorizationsTitle;

  @NonNull
  public final AppCompatButton deleteInstallerBtn;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final AppCompatButton emptyInstallerBtn;

  @NonNull
  public final TextView emptyInstallerDescription;

  @NonNull
  public final ImageView emptyInstallerPicture;

  @NonNull
  public final LinearLayout firstNameContainer;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final SeparatorView firstNameSeparator;

  @NonNull
  public final LinearLayout lastNameContainer;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final SeparatorView lastNameSeparator;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final SeparatorView phoneSeparator;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected MyInstallerFragmentViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order. Several parameters share a
   * type, such as the two AppCompatButtons, the two EditTexts and the three SeparatorViews, so
   * passing two of them in the wrong order would still compile but swap the fields.
   */
  protected FragmentMyInstallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSwitchCell accessAllowedSwitchCell, SimpleTextCell accessAuthorizationsTitle,
      AppCompatButton deleteInstallerBtn, LinearLayout emailContainer, TextView emailText,
      AppCompatButton emptyInstallerBtn, TextView emptyInstallerDescription,
      ImageView emptyInstallerPicture, LinearLayout firstNameContainer, EditText firstNameEdit,
      SeparatorView firstNameSeparator, LinearLayout lastNameContainer, EditText lastNameEdit,
      SeparatorView lastNameSeparator, LinearLayout phoneContainer, SeparatorView phoneSeparator,
      TextView phoneText, ProgressBar progress) {
    // The base class receives the local field count that sets how many observable slots the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessAllowedSwitchCell = accessAllowedSwitchCell;
    this.accessAuthorizationsTitle = accessAuthorizationsTitle;
    this.deleteInstallerBtn = deleteInstallerBtn;
    this.emailContainer = emailContainer;
    this.emailText = emailText;
    this.emptyInstallerBtn = emptyInstallerBtn;
    this.emptyInstallerDescription = emptyInstallerDescription;
    this.emptyInstallerPicture = emptyInstallerPicture;
    this.firstNameContainer = firstNameContainer;
    this.firstNameEdit = firstNameEdit;
    this.firstNameSeparator = firstNameSeparator;
    this.lastNameContainer = lastNameContainer;
    this.lastNameEdit = lastNameEdit;
    this.lastNameSeparator = lastNameSeparator;
    this.phoneContainer = phoneContainer;
    this.phoneSeparator = phoneSeparator;
    this.phoneText = phoneText;
    this.progress = progress;
  }

  @NonNull
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false gives a detached root view.
    return ViewDataBinding.<FragmentMyInstallerBinding>inflateInternal(inflater, R.layout.fragment_my_installer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end up here or in the detached variant above, each passing the
    // my-installer layout id.
    return ViewDataBinding.<FragmentMyInstallerBinding>inflateInternal(inflater, R.layout.fragment_my_installer, root, attachToRoot, component);
  }

  public static FragmentMyInstallerBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInstallerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the my-installer layout.
    return (FragmentMyInstallerBinding)bind(component, view, R.layout.fragment_my_installer);
  }

  @Nullable
  public MyInstallerFragmentViewModel getViewModel() {
    // Returns null until a view model has been set, or after null has been set.
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which is expected to schedule a rebind with the new view model.
   */
  public abstract void setViewModel(@Nullable MyInstallerFragmentViewModel viewModel);
}

/*
 * Gives typed handles to the views of the second add-user step layout, including text inputs,
 * image views, spinners, labels, a progress bar and an add button, along with the bound
 * AddUserStep2FragmentViewModel. An instance comes from inflate, which builds
 * fragment_adduser_step2, or from bind, which wraps an existing view of that layout. Both route
 * through ViewDataBinding, using the default component unless one is given. Storing the view model
 * is left to a subclass through setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2FragmentViewModel;

public abstract class FragmentAdduserStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout containerClickable;

  @NonNull
  public final LinearLayout containerPhoto;

  /**
   * Every view field is final and assigned once in the constructor, so a reference held by a
   * caller always points at this binding's hierarchy.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final ImageView editEmailContact;

  @NonNull
  public final LinearLayout editEmailContainer;

  @NonNull
  public final EditText editEmailOptional;

  @NonNull
  public final ImageView editEmailOptionalContact;

  @NonNull
  public final LinearLayout editEmailOptionalContainer;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView labelCommunity;

  @NonNull
  public final TextView labelKeyfob;

  @NonNull
  public final ImageView picUser;

  @NonNull
  public final ProgressBar progress;

  /**
   * The spinners receive no adapter or selection here, so their contents come from whatever code
   * uses the binding.
   */
  @NonNull
  public final Spinner spinnerBadges;

  @NonNull
  public final Spinner spinnerCommunity;

  @NonNull
  public final Spinner spinnerKeyfob;

  @NonNull
  public final Spinner spinnerRemotes;

  @NonNull
  public final TextView textPhotoLabel;

  @NonNull
  public final TextView textviewBadge;

  @NonNull
  public final TextView textviewRemote;

  /**
   * This class never assigns the field, so it stays null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected AddUserStep2FragmentViewModel mViewModel;

  /**
   * Views arrive in the same order they are declared and are stored one to one. Reordering
   * parameters without matching the caller would silently swap views of the same type, such as the
   * four Spinners.
   */
  protected FragmentAdduserStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout containerClickable,
      LinearLayout containerPhoto, EditText editEmail, ImageView editEmailContact,
      LinearLayout editEmailContainer, EditText editEmailOptional,
      ImageView editEmailOptionalContact, LinearLayout editEmailOptionalContainer,
      EditText editName, TextView labelCommunity, TextView labelKeyfob, ImageView picUser,
      ProgressBar progress, Spinner spinnerBadges, Spinner spinnerCommunity, Spinner spinnerKeyfob,
      Spinner spinnerRemotes, TextView textPhotoLabel, TextView textviewBadge,
      TextView textviewRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.containerClickable = containerClickable;
    this.containerPhoto = containerPhoto;
    this.editEmail = editEmail;
    this.editEmailContact = editEmailContact;
    this.editEmailContainer = editEmailContainer;
    this.editEmailOptional = editEmailOptional;
    this.editEmailOptionalContact = editEmailOptionalContact;
    this.editEmailOptionalContainer = editEmailOptionalContainer;
    this.editName = editName;
    this.labelCommunity = labelCommunity;
    this.labelKeyfob = labelKeyfob;
    this.picUser = picUser;
    this.progress = progress;
    this.spinnerBadges = spinnerBadges;
    this.spinnerCommunity = spinnerCommunity;
    this.spinnerKeyfob = spinnerKeyfob;
    this.spinnerRemotes = spinnerRemotes;
    this.textPhotoLabel = textPhotoLabel;
    this.textviewBadge = textviewBadge;
    this.textviewRemote = textviewRemote;
  }

  /**
   * Abstract, so each concrete binding decides how storing a model triggers its update.
   */
  public abstract void setViewModel(@Nullable AddUserStep2FragmentViewModel viewModel);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public AddUserStep2FragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is returned detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdduserStep2Binding>inflateInternal(inflater, R.layout.fragment_adduser_step2, null, false, component);
  }

  /**
   * All the inflate overloads end here or at the two-argument component variant, each fixed to
   * R.layout.fragment_adduser_step2.
   */
  @NonNull
  @Deprecated
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdduserStep2Binding>inflateInternal(inflater, R.layout.fragment_adduser_step2, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_adduser_step2 without building a new hierarchy.
   */
  public static FragmentAdduserStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to this type, which relies on the view having come from
   * fragment_adduser_step2.
   */
  @Deprecated
  public static FragmentAdduserStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdduserStep2Binding)bind(component, view, R.layout.fragment_adduser_step2);
  }
}

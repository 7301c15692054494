/*
 * Declares the binding for the privacy settings layout. It holds final references to eleven views
 * of R.layout.fragment_settings_privacy and the bindable view model, and leaves setViewModel
 * abstract for a subclass to implement. The static bind and inflate overloads route through
 * ViewDataBinding, and the non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCell;

public abstract class FragmentSettingsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPresence;

  @NonNull
  public final LinearLayout containerPresenceGuest;

  @NonNull
  public final LinearLayout containerShutter;

  @NonNull
  public final LinearLayout containerShutterSoc;

  @NonNull
  public final TextView geoPrivacyGuestExplanationText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleSwitchCell switchPresence;

  @NonNull
  public final TitleSwitchCell switchPresenceGuest;

  @NonNull
  public final TitleSwitchCell switchShutter;

  @NonNull
  public final TitleSwitchCell switchShutterSoc;

  @NonNull
  public final TextView txtShutter;

  @Bindable
  protected PrivacySettingsFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view references
   * are stored as given and never reassigned.
   */
  protected FragmentSettingsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerPresence, LinearLayout containerPresenceGuest,
      LinearLayout containerShutter, LinearLayout containerShutterSoc,
      TextView geoPrivacyGuestExplanationText, ProgressBar progress, TitleSwitchCell switchPresence,
      TitleSwitchCell switchPresenceGuest, TitleSwitchCell switchShutter,
      TitleSwitchCell switchShutterSoc, TextView txtShutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPresence = containerPresence;
    this.containerPresenceGuest = containerPresenceGuest;
    this.containerShutter = containerShutter;
    this.containerShutterSoc = containerShutterSoc;
    this.geoPrivacyGuestExplanationText = geoPrivacyGuestExplanationText;
    this.progress = progress;
    this.switchPresence = switchPresence;
    this.switchPresenceGuest = switchPresenceGuest;
    this.switchShutter = switchShutter;
    this.switchShutterSoc = switchShutterSoc;
    this.txtShutter = txtShutter;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable PrivacySettingsFragmentViewModel viewModel);

  @Nullable
  public PrivacySettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentSettingsPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (FragmentSettingsPrivacyBinding)bind(component, view, R.layout.fragment_settings_privacy);
  }

  public static FragmentSettingsPrivacyBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers need no component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through to inflation, so when attachToRoot is true the new
    // view is added to root.
    return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the layout's root view is returned detached
    // from any parent.
    return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, null, false, component);
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

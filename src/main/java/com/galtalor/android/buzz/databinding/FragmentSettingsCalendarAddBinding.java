/*
 * Holds typed references to the views of the calendar-entry settings layout, together with the
 * view model bound to it. Callers get an instance from an inflate overload, which builds the views
 * from R.layout.fragment_settings_calendar_add, or from bind, which wraps views that already
 * exist. Overloads without a component argument pass DataBindingUtil's default component to the
 * four-argument inflate or the two-argument bind. A concrete subclass implements setViewModel and
 * fills the final view fields through the protected constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragmentViewModel;

public abstract class FragmentSettingsCalendarAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDelay;

  @NonNull
  public final LinearLayout containerGroupDelay;

  @NonNull
  public final LinearLayout containerGroupSeclev;

  @NonNull
  public final LinearLayout containerGroupTime;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerDelay;

  @NonNull
  public final Spinner spinnerHkp;

  @NonNull
  public final Spinner spinnerHour;

  @NonNull
  public final Spinner spinnerSeclev;

  @NonNull
  public final TextView spinnerTitle;

  @NonNull
  public final AppCompatTextView titleScenario;

  @NonNull
  public final TextView txtHour;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected AddCalendarEntrySettingsFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * view arguments must arrive in this exact order, because each is assigned to the field of the
   * same name.
   */
  protected FragmentSettingsCalendarAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerDelay, LinearLayout containerGroupDelay,
      LinearLayout containerGroupSeclev, LinearLayout containerGroupTime, TextView containerTrash,
      ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6,
      ImageView img7, ProgressBar progress, Spinner spinnerDelay, Spinner spinnerHkp,
      Spinner spinnerHour, Spinner spinnerSeclev, TextView spinnerTitle,
      AppCompatTextView titleScenario, TextView txtHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDelay = containerDelay;
    this.containerGroupDelay = containerGroupDelay;
    this.containerGroupSeclev = containerGroupSeclev;
    this.containerGroupTime = containerGroupTime;
    this.containerTrash = containerTrash;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.progress = progress;
    this.spinnerDelay = spinnerDelay;
    this.spinnerHkp = spinnerHkp;
    this.spinnerHour = spinnerHour;
    this.spinnerSeclev = spinnerSeclev;
    this.spinnerTitle = spinnerTitle;
    this.titleScenario = titleScenario;
    this.txtHour = txtHour;
  }

  /**
   * FragmentSettingsCalendarAddBindingImpl implements this by storing the reference only, without
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable AddCalendarEntrySettingsFragmentViewModel viewModel);

  @Nullable
  public AddCalendarEntrySettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is true,
   * the inflated hierarchy is added to root.
   */
  @NonNull
  public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, matching the single-argument overload.
    return ViewDataBinding.<FragmentSettingsCalendarAddBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar_add, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentSettingsCalendarAddBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar_add, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static FragmentSettingsCalendarAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsCalendarAddBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from fragment_settings_calendar_add, so the
    // binding returned for that layout id is this type.
    return (FragmentSettingsCalendarAddBinding)bind(bindingComponent, view, R.layout.fragment_settings_calendar_add);
  }
}

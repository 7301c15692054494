/*
 * Connects the toolbar's validate view to ToolbarViews.validate(). The constructor finds the
 * required view inside the given source view and installs a debounced click listener that calls
 * target.validate(). unbind may be called only once: it clears the target, detaches the listener
 * and drops the view reference.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AddCalendarEntrySettingsFragment$ToolbarViews_ViewBinding implements Unbinder {
  private AddCalendarEntrySettingsFragment.ToolbarViews target;

  private View validateView;

  @UiThread
  public AddCalendarEntrySettingsFragment$ToolbarViews_ViewBinding(
      final AddCalendarEntrySettingsFragment.ToolbarViews target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source has no toolbar_validate view; the string names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_validate, "method 'validate'");
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    validateView.setOnClickListener(null);
    validateView = null;
  }
}

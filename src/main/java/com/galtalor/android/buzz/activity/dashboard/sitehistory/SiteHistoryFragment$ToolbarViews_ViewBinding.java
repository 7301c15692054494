/*
 * Links the calendar icon of the site history toolbar to its calendar handler and later releases
 * that link. The constructor finds the view and sets a debouncing click listener; unbind clears
 * the listener and drops both references.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SiteHistoryFragment$ToolbarViews_ViewBinding implements Unbinder {
  private SiteHistoryFragment.ToolbarViews target;

  private View calendarView;

  @UiThread
  public SiteHistoryFragment$ToolbarViews_ViewBinding(final SiteHistoryFragment.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no toolbar_calendar view, and the text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_calendar, "method 'calendar'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target also acts as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}

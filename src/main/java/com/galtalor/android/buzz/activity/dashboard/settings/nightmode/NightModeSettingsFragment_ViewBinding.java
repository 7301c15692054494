/*
 * Wires the fragment's three views and its help link click: the constructor finds each view in the
 * fragment layout, stores it on the fragment and attaches a click listener that calls
 * openMoreInfo, while unbind clears those fields and detaches that listener.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class NightModeSettingsFragment_ViewBinding implements Unbinder {
  private NightModeSettingsFragment target;

  private View moreInfoView;

  @UiThread
  public NightModeSettingsFragment_ViewBinding(final NightModeSettingsFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the mInfo field and the click handler, and the view is kept in
    // moreInfoView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.night_mode_more_info, "field 'mInfo' and method 'openMoreInfo'");
    target.mInfo = Utils.castView(view, R.id.night_mode_more_info, "field 'mInfo'", TextView.class);
    moreInfoView = view;
    // The debouncing listener ignores a click that closely follows another, so a double tap does
    // not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoreInfo();
      }
    });
    target.mDeviceList = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.list_devices, "field 'mDeviceList'", RecyclerView.class);
    target.mSwipeToRefresh = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NightModeSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mDeviceList = null;
    target.mSwipeToRefresh = null;

    // The listener refers to the fragment, so it is removed before the view reference is dropped.
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
  }
}

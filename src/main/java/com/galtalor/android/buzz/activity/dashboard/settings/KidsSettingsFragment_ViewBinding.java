/*
 * ButterKnife binding that finds the six views of KidsSettingsFragment by id, assigns them to its
 * fields and clears them again on unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class KidsSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as already cleared.
   */
  private KidsSettingsFragment target;

  @UiThread
  public KidsSettingsFragment_ViewBinding(KidsSettingsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and names the field in its
    // message.
    target.mSwitchNotif = Utils.findRequiredViewAsType(source, R.id.switch_notif, "field 'mSwitchNotif'", QuietSwitchCompat.class);
    target.progress = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_kids, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.list_disabled_kids, "field 'mRecyclerView2'", RecyclerView.class);
    target.mSwipeToRefresh = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
    target.txtKidExplain = Utils.findRequiredViewAsType(source, R.id.kid_explain, "field 'txtKidExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KidsSettingsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that are no longer shown.
    target.mSwitchNotif = null;
    target.progress = null;
    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
    target.mSwipeToRefresh = null;
    target.txtKidExplain = null;
  }
}

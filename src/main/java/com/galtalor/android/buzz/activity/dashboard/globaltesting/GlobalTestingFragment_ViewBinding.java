/*
 * Fills the fragment's list, progress bar and pull-to-refresh fields from a source view; each is
 * required, so a missing id fails when bound. unbind() nulls them once, and a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class GlobalTestingFragment_ViewBinding implements Unbinder {
  private GlobalTestingFragment target;

  @UiThread
  public GlobalTestingFragment_ViewBinding(GlobalTestingFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so a wrong widget class in the layout fails here,
    // not at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_devices, "field 'mRecyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalTestingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind() is caught by the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.progress = null;
    target.mPullToRefresh = null;
  }
}

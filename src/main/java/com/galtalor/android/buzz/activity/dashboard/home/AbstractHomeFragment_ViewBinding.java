/*
 * Binds the fragment's refresh layout and progress bar from the inflated view and clears both on
 * unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class AbstractHomeFragment_ViewBinding implements Unbinder {
  private AbstractHomeFragment target;

  @UiThread
  public AbstractHomeFragment_ViewBinding(AbstractHomeFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type throws with the field name in the
    // message.
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractHomeFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefresh = null;
    target.mProgress = null;
  }
}

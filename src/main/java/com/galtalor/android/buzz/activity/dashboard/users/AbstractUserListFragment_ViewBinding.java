/*
 * Binding class that assigns the swipe-to-refresh layout and progress bar of
 * AbstractUserListFragment from the given source view, and clears them in unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class AbstractUserListFragment_ViewBinding implements Unbinder {
  private AbstractUserListFragment target;

  @UiThread
  public AbstractUserListFragment_ViewBinding(AbstractUserListFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or wrong view type fails here, during binding.
    target.mSwipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractUserListFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeToRefresh = null;
    target.progress = null;
  }
}

/*
 * Wires the ToolbarViews fields to views found under a source view. The sync icon is optional and
 * stays null when the layout lacks it. The stop text view is required, and its clicks reach
 * ToolbarViews.stop() through a debouncing listener. unbind() clears the fields and the listener,
 * and it may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class GlobalTestingFragment$ToolbarViews_ViewBinding implements Unbinder {
  private GlobalTestingFragment.ToolbarViews target;

  private View stopView;

  @UiThread
  public GlobalTestingFragment$ToolbarViews_ViewBinding(final GlobalTestingFragment.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    target.mSync = Utils.findOptionalViewAsType(source, R.id.toolbar_sync, "field 'mSync'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_stop, "field 'mStop' and method 'stop'");
    target.mStop = Utils.castView(view, R.id.toolbar_stop, "field 'mStop'", TextView.class);
    // Kept so that unbind() can detach the click listener after the target's fields are cleared.
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalTestingFragment.ToolbarViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() hit the null check above and throw.
    this.target = null;

    target.mSync = null;
    target.mStop = null;

    stopView.setOnClickListener(null);
    stopView = null;
  }
}

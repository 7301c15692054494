/*
 * Wires the toolbar close button to CreateSiteNameFragment.ToolbarViews.close through a debounced
 * click listener, and detaches it on unbind. A second unbind throws because target is already
 * null.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CreateSiteNameFragment$ToolbarViews_ViewBinding implements Unbinder {
  private CreateSiteNameFragment.ToolbarViews target;

  private View closeButton;

  @UiThread
  public CreateSiteNameFragment$ToolbarViews_ViewBinding(final CreateSiteNameFragment.ToolbarViews target,
      View source) {
    this.target = target;

    // Binding fails if the source has no toolbar_close view, so the close component must be added
    // to the toolbar before this runs.
    closeButton = Utils.findRequiredView(source, R.id.toolbar_close, "method 'close'");
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}

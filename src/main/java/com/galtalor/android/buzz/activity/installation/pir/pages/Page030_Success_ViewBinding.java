package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Sets mProgress and mDone on a Page030_Success and routes btn_done clicks to done(). unbind()
 * undoes this once.
 */
public class Page030_Success_ViewBinding implements Unbinder {
  private Page030_Success target;

  private View doneView;

  @UiThread
  public Page030_Success_ViewBinding(final Page030_Success target, View source) {
    this.target = target;

    // Throws at bind time if btn_done_loader is missing or is not a ProgressWheel.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_done_loader, "field 'mProgress'", ProgressWheel.class);
    View view;
    target.mDone = view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_done, "field 'mDone' and method 'done'");
    doneView = view;
    // Debouncing drops rapid repeat taps, so done() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page030_Success target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mDone = null;

    // Removing the listener stops taps from reaching the released page.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}

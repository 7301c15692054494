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
 * Sets mProgress and mNext on a Page001_Setup and routes btn_next clicks to next(). unbind()
 * undoes this exactly once.
 */
public class Page001_Setup_ViewBinding implements Unbinder {
  private Page001_Setup target;

  private View nextView;

  @UiThread
  public Page001_Setup_ViewBinding(final Page001_Setup target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no btn_next_loader or it is not a ProgressWheel,
    // instead of failing later with a null field.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_next_loader, "field 'mProgress'", ProgressWheel.class);
    View view;
    target.mNext = view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mNext' and method 'next'");
    nextView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap posts "button.next" once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page001_Setup target = this.target;
    // A second unbind throws. target is nulled first to mark this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}

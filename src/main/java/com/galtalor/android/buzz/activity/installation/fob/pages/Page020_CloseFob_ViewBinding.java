/*
 * Binds the progress wheel and next button of the second fob step and routes next clicks to
 * button_next. On unbind it clears both fields and the click handler.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page020_CloseFob_ViewBinding implements Unbinder {
  private Page020_CloseFob target;

  private View nextButton;

  @UiThread
  public Page020_CloseFob_ViewBinding(final Page020_CloseFob target, View source) {
    this.target = target;

    View view;
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_next_loader, "field 'mProgress'", ProgressWheel.class);
    // One lookup serves both the mNext field and the click binding, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mNext' and method 'button_next'");
    target.mNext = view;
    nextButton = view;
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page020_CloseFob target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy, because this.target is already null at this point.
    target.mProgress = null;
    target.mNext = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}

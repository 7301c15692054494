/*
 * Wires the update success page's done button to onNextClick through a debouncing listener. unbind
 * removes that listener and may run only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class Page105_UpdateSuccess_ViewBinding implements Unbinder {
  private Page105_UpdateSuccess target;

  /**
   * Kept so unbind can detach the listener after target is gone.
   */
  private View btnDone;

  @UiThread
  public Page105_UpdateSuccess_ViewBinding(final Page105_UpdateSuccess target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onNextClick'");
    btnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No page fields are bound here, so the field is checked and cleared directly; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnDone.setOnClickListener(null);
    btnDone = null;
  }
}

/*
 * Connects the btn_next view of Page130_UpgradeFwFail to its button_next handler and undoes that
 * link on unbind, keeping the button in a field so unbind can clear its listener.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page130_UpgradeFwFail_ViewBinding implements Unbinder {
  private Page130_UpgradeFwFail target;

  private View btnNext;

  @UiThread
  public Page130_UpgradeFwFail_ViewBinding(final Page130_UpgradeFwFail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout has no btn_next, naming the
    // handler method in the message.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}

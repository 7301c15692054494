/*
 * Connects the next button of the first fob step to button_next. On unbind it detaches that click
 * handler.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page010_OpenFob_ViewBinding implements Unbinder {
  private Page010_OpenFob target;

  private View nextButton;

  @UiThread
  public Page010_OpenFob_ViewBinding(final Page010_OpenFob target, View source) {
    this.target = target;

    nextButton = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while an earlier click is
    // still being handled, so a quick double tap calls button_next once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the listener's reference to the page.
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}

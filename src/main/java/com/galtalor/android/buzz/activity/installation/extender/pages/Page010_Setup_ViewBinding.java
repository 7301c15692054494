/*
 * Connects the setup page's next button to its onNext handler and removes that link on unbind.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page010_Setup_ViewBinding implements Unbinder {
  private Page010_Setup target;

  private View viewNext;

  @UiThread
  public Page010_Setup_ViewBinding(final Page010_Setup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_next, so a layout without it fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is refused, because the first call clears target and marks the binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}

/*
 * Binds the btn_next view of a PageDiagnosticUpdateFailUnplug layout to the page's onNext method
 * with a debouncing click listener. unbind removes the listener and both references, and it may
 * run only once.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class PageDiagnosticUpdateFailUnplug_ViewBinding implements Unbinder {
  private PageDiagnosticUpdateFailUnplug target;

  private View viewBtnNext;

  @UiThread
  public PageDiagnosticUpdateFailUnplug_ViewBinding(final PageDiagnosticUpdateFailUnplug target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewBtnNext = view;
    // The listener forwards doClick to the page through the captured final target parameter, not
    // through the field that unbind clears.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

/*
 * Routes clicks on the btn_next view of a PageErrorLinkWifiFailure layout to the page's retry
 * method through a debouncing listener. unbind removes that listener and the page reference.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class PageErrorLinkWifiFailure_ViewBinding implements Unbinder {
  private PageErrorLinkWifiFailure target;

  private View viewBtnNext;

  @UiThread
  public PageErrorLinkWifiFailure_ViewBinding(final PageErrorLinkWifiFailure target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'retry'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because the cleared target marks the binding as already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

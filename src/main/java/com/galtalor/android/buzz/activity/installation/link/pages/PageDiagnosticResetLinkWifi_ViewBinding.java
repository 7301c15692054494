/*
 * Connects the btn_next view of a PageDiagnosticResetLinkWifi layout to the page's button_next
 * method through a debouncing click listener. unbind tears that connection down and may run once
 * per binding.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class PageDiagnosticResetLinkWifi_ViewBinding implements Unbinder {
  private PageDiagnosticResetLinkWifi target;

  private View viewBtnNext;

  @UiThread
  public PageDiagnosticResetLinkWifi_ViewBinding(final PageDiagnosticResetLinkWifi target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if btn_next is absent, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous class's reference to the page, so the view no
    // longer keeps the page reachable.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

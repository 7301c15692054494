/*
 * Sends taps on the next button of a PageDiagnosticChangeWifi page to its onClick method, and
 * removes that listener again in unbind. No field of the page is set; only the button reference is
 * kept, so that unbind can detach it.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class PageDiagnosticChangeWifi_ViewBinding implements Unbinder {
  private PageDiagnosticChangeWifi target;

  private View btnNext;

  @UiThread
  public PageDiagnosticChangeWifi_ViewBinding(final PageDiagnosticChangeWifi target, View source) {
    this.target = target;

    View view;
    // This throws if source holds no view with this id, and the message names onClick.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageDiagnosticChangeWifi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the button means a repeated unbind fails at the check above and does
    // not reach a nulled btnNext.
    this.target = null;

    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}

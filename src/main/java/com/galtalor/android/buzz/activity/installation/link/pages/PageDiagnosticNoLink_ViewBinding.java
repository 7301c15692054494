/*
 * Sends taps on the quit and retry buttons of a PageDiagnosticNoLink page to buttonQuit and
 * buttonRetry, each through its own debouncing listener, and removes both in unbind. No field of
 * the page is set here, and both button references are kept only so unbind can detach them.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageDiagnosticNoLink_ViewBinding implements Unbinder {
  private PageDiagnosticNoLink target;

  private View btnQuit;

  private View btnRetry;

  @UiThread
  public PageDiagnosticNoLink_ViewBinding(final PageDiagnosticNoLink target, View source) {
    this.target = target;

    View view;
    // Quit is looked up first, so a missing quit id throws before retry is touched.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'buttonQuit'");
    btnQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonQuit();
      }
    });
    // If only the retry id is missing, this throws while quit's listener is already in place.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'buttonRetry'");
    btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageDiagnosticNoLink target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so a repeated unbind throws at the check above.
    this.target = null;

    // Each listener is removed before its reference is dropped.
    btnQuit.setOnClickListener(null);
    btnQuit = null;
    btnRetry.setOnClickListener(null);
    btnRetry = null;
  }
}

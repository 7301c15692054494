/*
 * Wires PageErrorInstallFail's retry and quit buttons to its methods through debouncing click
 * listeners. It keeps both buttons in fields so that unbind can remove the listeners again.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageErrorInstallFail_ViewBinding implements Unbinder {
  private PageErrorInstallFail target;

  private View viewRetry;

  private View viewQuit;

  @UiThread
  public PageErrorInstallFail_ViewBinding(final PageErrorInstallFail target, View source) {
    this.target = target;

    View view;
    // One local view variable is reused for both lookups, so each result is saved in its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no bound fields, unbind only clears target and the two listeners, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
  }
}

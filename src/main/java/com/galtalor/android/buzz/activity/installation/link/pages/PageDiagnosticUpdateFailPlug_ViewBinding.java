/*
 * Binds the btn_retry view of a PageDiagnosticUpdateFailPlug layout to the page's onNext method
 * through a debouncing click listener. unbind releases that listener and the page reference.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageDiagnosticUpdateFailPlug_ViewBinding implements Unbinder {
  private PageDiagnosticUpdateFailPlug target;

  private View viewBtnRetry;

  @UiThread
  public PageDiagnosticUpdateFailPlug_ViewBinding(final PageDiagnosticUpdateFailPlug target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when btn_retry is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onNext'");
    viewBtnRetry = view;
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
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}

/*
 * Links btn_retry of PageDiagnosticPlug to button_retry through a debounced click listener and
 * removes it on unbind.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageDiagnosticPlug_ViewBinding implements Unbinder {
  private PageDiagnosticPlug target;

  private View btnRetry;

  @UiThread
  public PageDiagnosticPlug_ViewBinding(final PageDiagnosticPlug target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException if the layout lacks btn_retry.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'button_retry'");
    btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the binding as cleared, so unbind can run only once; the listener is
    // removed so the button no longer points to the page.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnRetry.setOnClickListener(null);
    btnRetry = null;
  }
}

/*
 * Sets mSocketImg on a PageDiagnosticReassemble and sends taps on the retry and quit buttons to
 * button_retry and button_quit; unbind clears the field and both listeners. The lookups run in the
 * order image, retry, quit. The first missing id throws and leaves every later one unbound.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticReassemble_ViewBinding implements Unbinder {
  private PageDiagnosticReassemble target;

  private View btnRetry;

  private View btnQuit;

  @UiThread
  public PageDiagnosticReassemble_ViewBinding(final PageDiagnosticReassemble target, View source) {
    this.target = target;

    View view;
    // This lookup checks that the view is present and that it is an ImageView, which the page
    // needs so it can swap the drawable.
    target.mSocketImg = Utils.findRequiredViewAsType(source, R.id.socket_type, "field 'mSocketImg'", ImageView.class);
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_retry, "method 'button_retry'");
    btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_retry();
      }
    });
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_quit, "method 'button_quit'");
    btnQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the page's field be nulled below after this.target has been cleared,
    // while a second call finds null and throws.
    PageDiagnosticReassemble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSocketImg = null;

    // Listeners are detached in the order they were attached, and each reference is dropped after
    // its listener is detached.
    btnRetry.setOnClickListener(null);
    btnRetry = null;
    btnQuit.setOnClickListener(null);
    btnQuit = null;
  }
}

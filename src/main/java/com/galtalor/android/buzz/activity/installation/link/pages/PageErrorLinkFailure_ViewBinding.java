/*
 * Attaches debouncing click listeners to btn_retry and btn_help of a PageErrorLinkFailure layout,
 * routing them to retry and help, and detaches both in unbind. Both views must exist in the
 * layout, and unbind may run once.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageErrorLinkFailure_ViewBinding implements Unbinder {
  private PageErrorLinkFailure target;

  private View viewBtnHelp;

  private View viewBtnRetry;

  @UiThread
  public PageErrorLinkFailure_ViewBinding(final PageErrorLinkFailure target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    // The local view variable is reused, so each button's reference is saved to its field before
    // the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'help'");
    viewBtnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each saved button gets its listener cleared so neither button keeps the page reachable.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnHelp.setOnClickListener(null);
    viewBtnHelp = null;
  }
}

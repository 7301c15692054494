/*
 * Fills the title and text fields of a PageErrorLinkUpdateFailure and hooks debouncing click
 * listeners on btn_retry and btn_help to retry and help. unbind reverses all of this, once.
 * Construction needs the inflated root view on the UI thread, and it fails if any of the looked-up
 * views is missing.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PageErrorLinkUpdateFailure_ViewBinding implements Unbinder {
  private PageErrorLinkUpdateFailure target;

  private View viewBtnHelp;

  private View viewBtnRetry;

  @UiThread
  public PageErrorLinkUpdateFailure_ViewBinding(final PageErrorLinkUpdateFailure target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a TextView before assigning it to the
    // page field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_retry, "method 'retry'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_help, "method 'help'");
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
    // The target is copied to a local before this.target is cleared, so the page's fields can
    // still be nulled afterwards.
    PageErrorLinkUpdateFailure target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text = null;

    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnHelp.setOnClickListener(null);
    viewBtnHelp = null;
  }
}

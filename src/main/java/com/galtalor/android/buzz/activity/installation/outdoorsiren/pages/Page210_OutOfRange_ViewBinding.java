/*
 * Connects two required buttons in the out-of-range page's view to that page, the retry button to
 * target.retry() and the FAQ button to target.quit(), each through a debouncing click listener.
 * The constructor runs on the UI thread once the view exists, and unbind may run only once.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class Page210_OutOfRange_ViewBinding implements Unbinder {
  private Page210_OutOfRange target;

  private View retryButton;

  private View faqButton;

  @UiThread
  public Page210_OutOfRange_ViewBinding(final Page210_OutOfRange target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_retry is missing, and puts the description string in the
    // error, so a layout without this id fails here, not on click.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.btn_faq, "method 'quit'");
    faqButton = view;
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
    // A null target marks bindings as already cleared, so a second unbind throws instead of
    // touching listeners that have already been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture the page through the final constructor parameter, so
    // removing them drops the buttons' references to the page.
    retryButton.setOnClickListener(null);
    retryButton = null;
    faqButton.setOnClickListener(null);
    faqButton = null;
  }
}

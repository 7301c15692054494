/*
 * Attaches a debouncing click listener to PageStartLearnTimeout's retry button that calls retry,
 * and removes it again in unbind.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageStartLearnTimeout_ViewBinding implements Unbinder {
  private PageStartLearnTimeout target;

  private View viewRetry;

  @UiThread
  public PageStartLearnTimeout_ViewBinding(final PageStartLearnTimeout target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks the retry button; the text names the method for that message.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}

/*
 * Sets the textView field of a PageDiagnosticInstallFailUnplug and sends taps on its next button
 * to onNext; unbind reverses both. The text view is looked up first, so a missing text view throws
 * before any listener is added. A missing button throws with the field already set.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticInstallFailUnplug_ViewBinding implements Unbinder {
  private PageDiagnosticInstallFailUnplug target;

  private View btnNext;

  @UiThread
  public PageDiagnosticInstallFailUnplug_ViewBinding(final PageDiagnosticInstallFailUnplug target,
      View source) {
    this.target = target;

    View view;
    // This lookup checks that the view is present and that it is a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'onNext'");
    btnNext = view;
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
    PageDiagnosticInstallFailUnplug target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the cleanup, so a repeated unbind throws at the check above.
    this.target = null;

    // Dropping the page's field lets the view tree be released while the page object lives on.
    target.textView = null;

    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}

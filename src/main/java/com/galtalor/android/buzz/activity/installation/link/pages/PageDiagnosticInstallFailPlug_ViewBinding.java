/*
 * Sets the illustration field of a PageDiagnosticInstallFailPlug and sends taps on the retry
 * button to onNext; unbind reverses both. The lookups run in order, image first. A missing image
 * throws before the listener is set, and a missing button throws with the image field already
 * assigned.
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

public class PageDiagnosticInstallFailPlug_ViewBinding implements Unbinder {
  private PageDiagnosticInstallFailPlug target;

  private View btnRetry;

  @UiThread
  public PageDiagnosticInstallFailPlug_ViewBinding(final PageDiagnosticInstallFailPlug target,
      View source) {
    this.target = target;

    View view;
    // This lookup checks that the view is present and that it is an ImageView.
    target.illustration = Utils.findRequiredViewAsType(source, R.id.illustration, "field 'illustration'", ImageView.class);
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_retry, "method 'onNext'");
    btnRetry = view;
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
    PageDiagnosticInstallFailPlug target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so a repeated unbind throws at the check above.
    this.target = null;

    // Nulling the page's field lets the page object outlive its views without holding on to them.
    target.illustration = null;

    btnRetry.setOnClickListener(null);
    btnRetry = null;
  }
}

/*
 * Binds the timeout page's text view field and hooks its retry and help buttons to the page's
 * retry and help methods; unbind reverses both.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.quby.apps.toonSecurity.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Page100_ErrorTimeout_ViewBinding implements Unbinder {
  private Page100_ErrorTimeout target;

  private View viewRetry;

  private View viewHelp;

  @UiThread
  public Page100_ErrorTimeout_ViewBinding(final Page100_ErrorTimeout target, View source) {
    this.target = target;

    View view;
    // txt2 is bound before the buttons and must be a TextView, or the lookup fails at bind time.
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'txt2'", TextView.class);
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_retry, "method 'retry'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    // view is reused for the help button once the retry button is stored in viewRetry.
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_help, "method 'help'");
    viewHelp = view;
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
    Page100_ErrorTimeout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing txt2 drops the page's reference to the view, and detaching the listeners stops the
    // buttons from calling into the page.
    target.txt2 = null;

    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}

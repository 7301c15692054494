/*
 * Binds the fields and click handlers of PageInstallBleFail to views found under the source view,
 * and undoes both on unbind. Title and text are only assigned as typed fields. The alternate
 * retry, change and help buttons are both assigned to the page and given click listeners, while
 * btn_retry only gets a listener. The View fields here keep every clickable view so unbind can
 * remove its listener.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PageInstallBleFail_ViewBinding implements Unbinder {
  private PageInstallBleFail target;

  private View btnRetryAlternate;

  private View btnChange;

  private View btnHelp;

  private View btnRetry;

  @UiThread
  public PageInstallBleFail_ViewBinding(final PageInstallBleFail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The view is looked up once and reused: castView checks it is a TextView for the page's
    // field, while the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.btn_retry_alternate, "field 'btnRetryAlternate' and method 'button_retry_alternate'");
    target.btnRetryAlternate = Utils.castView(view, com.galtalor.android.buzz.R.id.btn_retry_alternate, "field 'btnRetryAlternate'", TextView.class);
    btnRetryAlternate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_retry_alternate();
      }
    });
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.btn_change, "field 'btnChange' and method 'button_change'");
    target.btnChange = Utils.castView(view, com.galtalor.android.buzz.R.id.btn_change, "field 'btnChange'", Button.class);
    btnChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_change();
      }
    });
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_help, "field 'btnHelp' and method 'button_help'");
    target.btnHelp = Utils.castView(view, com.quby.apps.toonSecurity.R.id.btn_help, "field 'btnHelp'", Button.class);
    btnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_help();
      }
    });
    // btn_retry has no field on the page, so only the listener is attached.
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_retry, "method 'button_retry'");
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
    // The target is read into a local before the field is cleared, so the page's fields can still
    // be nulled after this.target becomes null; a second call finds it null and throws.
    PageInstallBleFail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text = null;
    target.btnRetryAlternate = null;
    target.btnChange = null;
    target.btnHelp = null;

    // Listeners are removed last so the buttons stop referring back to the page through their
    // click handlers.
    btnRetryAlternate.setOnClickListener(null);
    btnRetryAlternate = null;
    btnChange.setOnClickListener(null);
    btnChange = null;
    btnHelp.setOnClickListener(null);
    btnHelp = null;
    btnRetry.setOnClickListener(null);
    btnRetry = null;
  }
}

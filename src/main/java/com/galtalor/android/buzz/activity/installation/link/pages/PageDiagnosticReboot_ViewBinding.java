/*
 * Sends taps on the yes and no buttons of a PageDiagnosticReboot page to button_yes and button_no,
 * each through its own debouncing listener, and removes both in unbind. No page field is set, and
 * the two button references exist only so unbind can detach them.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageDiagnosticReboot_ViewBinding implements Unbinder {
  private PageDiagnosticReboot target;

  private View btnYes;

  private View btnNo;

  @UiThread
  public PageDiagnosticReboot_ViewBinding(final PageDiagnosticReboot target, View source) {
    this.target = target;

    View view;
    // Yes is looked up first, so a missing yes id throws before no is touched.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_yes();
      }
    });
    // If only the no id is missing, this throws while yes already has its listener.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    btnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageDiagnosticReboot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so a repeated unbind throws at the check above.
    this.target = null;

    // Each listener is removed before its reference is dropped, in the same order as the lookups.
    btnYes.setOnClickListener(null);
    btnYes = null;
    btnNo.setOnClickListener(null);
    btnNo = null;
  }
}

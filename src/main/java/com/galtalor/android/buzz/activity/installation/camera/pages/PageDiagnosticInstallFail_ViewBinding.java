/*
 * Wires the yes, no and help buttons of PageDiagnosticInstallFail to their handlers with one
 * debounced click listener each, and keeps each button so unbind can detach it.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageDiagnosticInstallFail_ViewBinding implements Unbinder {
  private PageDiagnosticInstallFail target;

  private View btnYes;

  private View btnNo;

  private View btnHelp;

  @UiThread
  public PageDiagnosticInstallFail_ViewBinding(final PageDiagnosticInstallFail target, View source) {
    this.target = target;

    // One local view variable is reused for each lookup, so each button is stored in its own field
    // before the next lookup overwrites it.
    View view;
    // Throws if btn_yes is missing from the layout, with the handler name in the message.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    btnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'button_help'");
    btnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_help();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw; then all three listeners are removed so
    // the views stop holding the page.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnYes.setOnClickListener(null);
    btnYes = null;
    btnNo.setOnClickListener(null);
    btnNo = null;
    btnHelp.setOnClickListener(null);
    btnHelp = null;
  }
}

/*
 * Links btn_yes and btn_no of PageDiagnosticLed to button_yes and button_no, and detaches both on
 * unbind.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageDiagnosticLed_ViewBinding implements Unbinder {
  private PageDiagnosticLed target;

  private View btnYes;

  private View btnNo;

  @UiThread
  public PageDiagnosticLed_ViewBinding(final PageDiagnosticLed target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a layout without btn_yes throws IllegalStateException here,
    // before btn_no is looked up.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYes = view;
    // Debounced so a rapid double tap calls button_yes once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second unbind; after the first one, both buttons lose their listeners and their
    // references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnYes.setOnClickListener(null);
    btnYes = null;
    btnNo.setOnClickListener(null);
    btnNo = null;
  }
}

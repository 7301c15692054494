/*
 * Connects a Page030_Connect to its inflated view. The constructor finds the progress, yes and no
 * views by id, stores them in the page's fields, and routes each button's clicks to button_yes or
 * button_no. The two button views are also kept here, so unbind can detach their listeners after
 * it clears the page's fields.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class Page030_Connect_ViewBinding implements Unbinder {
  private Page030_Connect target;

  private View yesButtonView;
  private View noButtonView;

  @UiThread
  public Page030_Connect_ViewBinding(final Page030_Connect target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent and names the field in its message, so a layout
    // missing any of these views fails when it is bound.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'button_yes'");
    target.btnYes = view;
    yesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'button_no'");
    target.btnNo = view;
    noButtonView = view;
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
    Page030_Connect target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.btnYes = null;
    target.btnNo = null;

    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
  }
}

/*
 * Connects a Page070_Success page to its layout: it sets the page's mMessage field to the message
 * text view and sends taps on the next button to onNext. unbind later reverses both steps. Each
 * lookup throws, with a message naming the field or method, if its view is missing under source.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Page070_Success_ViewBinding implements Unbinder {
  /**
   * This field is held until unbind, which nulls it first so that a second call is caught.
   */
  private Page070_Success target;

  private View btnNext;

  @UiThread
  public Page070_Success_ViewBinding(final Page070_Success target, View source) {
    this.target = target;

    View view;
    // This lookup checks that the view is present and that it is a TextView, throwing otherwise.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.text, "field 'mMessage'", TextView.class);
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
    Page070_Success target = this.target;
    // A second unbind throws here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;

    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}

/*
 * Binds Page045_NameFob's three view fields to its layout and wires the Next button to onNext
 * through a debouncing click listener, which drops a repeat click that arrives before the current
 * one is handled. unbind undoes both and can run only once.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page045_NameFob_ViewBinding implements Unbinder {
  private Page045_NameFob target;

  private View viewNext;

  @UiThread
  public Page045_NameFob_ViewBinding(final Page045_NameFob target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, or for the AsType form if it has another type; the quoted
    // text names the field in that message.
    target.mFobName = Utils.findRequiredViewAsType(source, R.id.edit_fob, "field 'mFobName'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewGroup.class);
    target.mProgress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'mProgress'");
    view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page045_NameFob target = this.target;
    // A second unbind throws instead of clearing again, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFobName = null;
    target.mContent = null;
    target.mProgress = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // page.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}

/*
 * Binding for the recalibration success page. The constructor finds btn_done and routes its clicks
 * through a debouncing listener to onDone(), and it sets no fields on the page. unbind() removes
 * the listener, drops the references, and throws if called twice.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class Page090_SuccessRecalibration_ViewBinding implements Unbinder {
  private Page090_SuccessRecalibration target;

  private View doneButton;

  @UiThread
  public Page090_SuccessRecalibration_ViewBinding(final Page090_SuccessRecalibration target, View source) {
    this.target = target;


    doneButton = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
    doneButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page090_SuccessRecalibration target = this.target;
    // A null target marks the bindings as already released, so this check turns a second unbind()
    // into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}

/*
 * Connects the finish page's test and end buttons to onTest and onDone with debounced click
 * listeners, and removes both listeners on unbind.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page050_Finish_ViewBinding implements Unbinder {
  private Page050_Finish target;

  private View viewTest;

  private View viewDone;

  @UiThread
  public Page050_Finish_ViewBinding(final Page050_Finish target, View source) {
    this.target = target;

    // One local view variable is reused for both lookups. Each found view is also kept in a field,
    // so unbind can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onTest'");
    viewTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end, "method 'onDone'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second unbind. After the first unbind, both button fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTest.setOnClickListener(null);
    viewTest = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}

/*
 * Binds the progress field of the second diagnostic page to its view by id and clears it again in
 * unbind. The lookup throws if the view is missing or has the wrong type, and unbind throws if it
 * is called a second time.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page110_DiagClose_ViewBinding implements Unbinder {
  private Page110_DiagClose target;

  @UiThread
  public Page110_DiagClose_ViewBinding(Page110_DiagClose target, View source) {
    this.target = target;

    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgress'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page110_DiagClose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a repeated unbind fail on the check above.
    this.target = null;

    target.mProgress = null;
  }
}

/*
 * Binds the install page's progress bar and requires a text view to exist in the layout without
 * keeping it. unbind clears the bar field and works only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Page080_Install_ViewBinding implements Unbinder {
  private Page080_Install target;

  @UiThread
  public Page080_Install_ViewBinding(Page080_Install target, View source) {
    this.target = target;

    // The text view must be present, but it is not kept in a field.
    Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it makes a second unbind fail at once with an
    // IllegalStateException.
    Page080_Install target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}

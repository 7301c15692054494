/*
 * Binding for the open page. It fills mText from the view with id text and clears it again on
 * unbind(), which throws if the bindings were already cleared.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Page040_Open_ViewBinding implements Unbinder {
  private Page040_Open target;

  @UiThread
  public Page040_Open_ViewBinding(Page040_Open target, View source) {
    this.target = target;

    // No listeners are attached, so the field is the only thing unbind() has to release.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page040_Open target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}

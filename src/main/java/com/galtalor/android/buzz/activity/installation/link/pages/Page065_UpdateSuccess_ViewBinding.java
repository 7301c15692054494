/*
 * Binds a Page065_UpdateSuccess to its view. It finds btn_next, stores it both in nextButton and
 * in this class, routes its clicks to onNext through a debouncing listener, and then finds
 * progress. unbind clears both fields and removes the button's listener.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page065_UpdateSuccess_ViewBinding implements Unbinder {
  private Page065_UpdateSuccess target;

  private View nextButtonView;

  @UiThread
  public Page065_UpdateSuccess_ViewBinding(final Page065_UpdateSuccess target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when btn_next is absent, and its message names both the field and
    // onNext.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNext'");
    target.nextButton = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.progress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Page065_UpdateSuccess target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.progress = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

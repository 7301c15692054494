/*
 * Binds the install progress page's four view fields from its layout and makes its next button
 * post a "button.next" event; unbind clears those fields again.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.common.helpers.CommonHelpers;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;

public class Page030_Install_ViewBinding implements Unbinder {
  private Page030_Install target;

  @UiThread
  public Page030_Install_ViewBinding(Page030_Install target, View source) {
    this.target = target;

    // This listener posts the event itself instead of calling a page method, which is why the page
    // has no onNext handler.
    target.mNextBtn = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextBtn'");
    // Debounced like the other pages' next buttons: one tap posts one "button.next" event.
    target.mNextBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
      }
    });
    target.progress = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.progress_wheel, "field 'progress'");
    // findRequiredViewAsType also checks that the view is a ViewGroup, so a view of another type
    // fails at bind time.
    target.contentContainer = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page030_Install target = this.target;
    // A second unbind throws. The local copy lets the fields be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextBtn.setOnClickListener(null);
    target.mNextBtn = null;
    target.progress = null;
    target.contentContainer = null;
    target.progressContainer = null;
  }
}

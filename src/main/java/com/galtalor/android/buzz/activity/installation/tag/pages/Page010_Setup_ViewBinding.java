/*
 * ButterKnife binding for the setup page. The constructor finds the required btn_next view in the
 * inflated layout and routes its clicks to target.onNext(). unbind() detaches that listener and
 * drops both references, and it works only once, because a second call throws.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page010_Setup_ViewBinding implements Unbinder {
  private Page010_Setup target;

  private View nextButton;

  @UiThread
  public Page010_Setup_ViewBinding(final Page010_Setup target, View source) {
    this.target = target;


    nextButton = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page010_Setup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}

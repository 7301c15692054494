/*
 * Binding for the sticking page. The constructor fills the page's mStickImg, mBtnNext and progress
 * fields from the inflated view and routes btn_next clicks to onNext(). unbind() nulls those three
 * fields and removes the click listener, and a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page030_Stick_ViewBinding implements Unbinder {
  private Page030_Stick target;

  private View nextButton;

  @UiThread
  public Page030_Stick_ViewBinding(final Page030_Stick target, View source) {
    this.target = target;

    target.mStickImg = Utils.findRequiredViewAsType(source, R.id.img_stick_tag, "field 'mStickImg'", ImageView.class);
    // btn_next is looked up once and serves both as the mBtnNext field and as the click source. It
    // is kept in nextButton for unbind().
    nextButton = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(nextButton, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // findRequiredView throws when the layout lacks the view, so every id bound here must exist in
    // the page's layout.
    target.progress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Page030_Stick target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStickImg = null;
    target.mBtnNext = null;
    target.progress = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}

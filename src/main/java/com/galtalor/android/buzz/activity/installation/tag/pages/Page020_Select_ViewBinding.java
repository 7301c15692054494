/*
 * Binding for the selection page. The constructor looks up spinner_tag and btn_next in the
 * inflated view, stores them in the page's mSpinnerTag and mBtnNext fields, and sends button
 * clicks to onNext(). unbind() clears both page fields and the click listener, and it throws if
 * called a second time.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page020_Select_ViewBinding implements Unbinder {
  private Page020_Select target;

  private View nextButton;

  @UiThread
  public Page020_Select_ViewBinding(final Page020_Select target, View source) {
    this.target = target;

    target.mSpinnerTag = Utils.findRequiredViewAsType(source, R.id.spinner_tag, "field 'mSpinnerTag'", Spinner.class);
    // The button view is held here as well as in mBtnNext, so unbind() can still remove its
    // listener after the page field has been cleared.
    nextButton = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(nextButton, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mBtnNext'", Button.class);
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
    Page020_Select target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerTag = null;
    target.mBtnNext = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}

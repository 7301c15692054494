/*
 * Fills the three illustration fields and the btnNext field of a PageLink_Advice from the inflated
 * view, and hooks btn_next to onNext with a debouncing listener. unbind nulls those fields,
 * removes the listener and clears the page reference, and it may run once.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class PageLink_Advice_ViewBinding implements Unbinder {
  private PageLink_Advice target;

  private View viewBtnNext;

  @UiThread
  public PageLink_Advice_ViewBinding(final PageLink_Advice target, View source) {
    this.target = target;

    View view;
    // btn_next is looked up once and serves two uses: castView checks it is an AppCompatButton
    // before it becomes the btnNext field, and it is also the click target.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    target.pic1 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.mountingAdvice_link_placing_OK_illustration, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.mountingAdvice_link_placing_KO_illustration, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.mountingAdvice_link_upstairs_illustration, "field 'pic3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so the page's fields can be nulled after this.target is
    // cleared; the cleared field makes a second unbind throw.
    PageLink_Advice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

/*
 * Connects PageOne_Advice to its inflated view. The constructor stores the Next button and the
 * four illustrations into the page's fields and routes Next clicks to onNext through a debouncing
 * listener. unbind clears those fields and the listener, and may run only once.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class PageOne_Advice_ViewBinding implements Unbinder {
  private PageOne_Advice target;

  /**
   * A second reference to the Next view, kept so unbind can detach its listener after the page's
   * field is cleared.
   */
  private View nextView;

  @UiThread
  public PageOne_Advice_ViewBinding(final PageOne_Advice target, View source) {
    this.target = target;

    View view;
    // Next is looked up as a plain View, so any view type with this id works; the lookup fails if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext();
      }
    });
    // Each illustration must be an ImageView; a missing id or another type makes binding fail with
    // the field name in the error.
    target.pic1 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.mountingAdvice_one_placing_OK_illustration, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.mountingAdvice_one_placing_KO_illustration, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.mountingAdvice_one_pets_illustration, "field 'pic3'", ImageView.class);
    target.pic4 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.mountingAdvice_one_detection_illustration, "field 'pic4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageOne_Advice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The page's fields are cleared before the listener is removed, so the listener is reached
    // through nextView, not btnNext.
    target.btnNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}

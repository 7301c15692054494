/*
 * Fills the Mount3 page's view fields from its inflated layout and attaches the next-button click
 * handler, taking ids from three different R classes. Every lookup is required, so a missing view
 * or a wrong type stops binding with an exception that names the field. unbind nulls every bound
 * field on the page and detaches the listener, and a second call throws.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageOutdoorSiren_Mount3_ViewBinding implements Unbinder {
  private PageOutdoorSiren_Mount3 target;

  private View nextButton;

  @UiThread
  public PageOutdoorSiren_Mount3_ViewBinding(final PageOutdoorSiren_Mount3 target, View source) {
    this.target = target;

    View view;
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ViewGroup.class);
    target.progress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'");
    // The one view serves both as the btnNext field and as the click source. It is also kept in
    // nextButton so unbind can remove the listener after the page's fields are nulled.
    view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = view;
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.pic1 = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", ImageView.class);
    target.pic4 = Utils.findRequiredViewAsType(source, R.id.pic4, "field 'pic4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields still be cleared after this.target is nulled. The nulled field
    // is what the guard uses to detect a repeat unbind.
    PageOutdoorSiren_Mount3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.progress = null;
    target.btnNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;

    // The listener captures the page, so removing it stops clicks after unbind from reaching
    // onNext.
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}

/*
 * Does the view lookups and click wiring for PagePir_AdvicesTabWall. The constructor finds the
 * next button and the eleven image and text views in source, stores each in the fragment's
 * package-visible fields and sets a debounced click listener that calls target.next(). unbind
 * clears all those fields and the listener, and it may run only once per binding instance.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class PagePir_AdvicesTabWall_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there uses it to detect a second call.
   */
  private PagePir_AdvicesTabWall target;

  /**
   * Held separately so unbind can still detach the click listener after it has cleared
   * target.mNext.
   */
  private View nextButton;

  @UiThread
  public PagePir_AdvicesTabWall_ViewBinding(PagePir_AdvicesTabWall target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'next'");
    target.mNext = view;
    nextButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
    // findRequiredViewAsType also checks each view's type and throws if it is not the ImageView or
    // TextView the field expects.
    target.pic1 = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic3, "field 'pic3'", ImageView.class);
    target.pic4 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic4, "field 'pic4'", ImageView.class);
    target.pic5 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic5, "field 'pic5'", ImageView.class);
    target.pic6 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic6, "field 'pic6'", ImageView.class);
    target.pic7 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic7, "field 'pic7'", ImageView.class);
    target.pic8 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic8, "field 'pic8'", ImageView.class);
    target.pic9 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic9, "field 'pic9'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.text1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagePir_AdvicesTabWall target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;
    target.pic5 = null;
    target.pic6 = null;
    target.pic7 = null;
    target.pic8 = null;
    target.pic9 = null;
    target.txt1 = null;
    target.txt2 = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}

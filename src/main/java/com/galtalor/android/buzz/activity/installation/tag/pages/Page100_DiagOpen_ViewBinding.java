/*
 * Wires the diagnostic open page's fields and click handler to views in an inflated layout, and
 * undoes that wiring in unbind. The constructor looks up the next button by id, stores it in the
 * page's field and attaches a debouncing click listener that calls onNext. It also fills the
 * progress field. unbind may run only once; a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.R;

public class Page100_DiagOpen_ViewBinding implements Unbinder {
  private Page100_DiagOpen target;

  private View nextButtonView;

  @UiThread
  public Page100_DiagOpen_ViewBinding(final Page100_DiagOpen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNext'");
    target.nextButton = Utils.castView(view, R.id.btn_next, "field 'nextButton'", Button.class);
    // Kept so unbind can detach the listener even after the page's field has been nulled.
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.progress_wheel, "field 'progress'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page100_DiagOpen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail on the check above.
    this.target = null;

    target.nextButton = null;
    target.progress = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

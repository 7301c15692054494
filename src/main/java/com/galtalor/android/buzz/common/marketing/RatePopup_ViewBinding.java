/*
 * Wires RatePopup's layout views to its field and click methods, and undoes that wiring in unbind.
 * The constructor looks up each required view, stores the Later button in the fragment and
 * attaches a debouncing listener to each button; unbind releases them.
 */
package com.galtalor.android.buzz.common.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatePopup_ViewBinding implements Unbinder {
  private RatePopup target;

  private View viewBtnNo;

  private View viewBtnYes;

  private View viewBtnLater;

  @UiThread
  public RatePopup_ViewBinding(final RatePopup target, View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.btn_later, "field 'mBtnLater' and method 'later'");
    target.mBtnLater = Utils.castView(view, com.galtalor.android.buzz.R.id.btn_later, "field 'mBtnLater'", AppCompatButton.class);
    viewBtnLater = view;
    // Debouncing listeners ignore clicks that arrive before the previous one has been handled, so
    // one tap calls later() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.later();
      }
    });
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_yes, "method 'yes'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_no, "method 'no'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatePopup target = this.target;
    // A second unbind fails fast instead of acting on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and the listeners drops the references that would keep the fragment
    // reachable from its views.
    this.target = null;

    target.mBtnLater = null;

    viewBtnLater.setOnClickListener(null);
    viewBtnLater = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}

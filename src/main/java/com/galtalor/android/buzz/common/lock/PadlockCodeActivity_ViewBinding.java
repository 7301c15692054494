/*
 * Fills every bound field of PadlockCodeActivity by looking views up by id under a root view, and
 * routes back-button clicks to resetUI through a debouncing listener. The back button's view is
 * kept in a field, so that unbind can detach its listener after nulling the activity's view
 * fields. Because target is cleared first, a second unbind throws.
 */
package com.galtalor.android.buzz.common.lock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PadlockCodeActivity_ViewBinding implements Unbinder {
  private PadlockCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View btnBackView;

  @UiThread
  public PadlockCodeActivity_ViewBinding(PadlockCodeActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PadlockCodeActivity_ViewBinding(final PadlockCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup carries a description naming the field, which identifies the binding in the
    // failure raised when the id is missing or the view has another type.
    target.mBtn0 = Utils.findRequiredViewAsType(source, R.id.btn_n0, "field 'mBtn0'", TextView.class);
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn_n1, "field 'mBtn1'", TextView.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn_n2, "field 'mBtn2'", TextView.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.btn_n3, "field 'mBtn3'", TextView.class);
    target.mBtn4 = Utils.findRequiredViewAsType(source, R.id.btn_n4, "field 'mBtn4'", TextView.class);
    target.mBtn5 = Utils.findRequiredViewAsType(source, R.id.btn_n5, "field 'mBtn5'", TextView.class);
    target.mBtn6 = Utils.findRequiredViewAsType(source, R.id.btn_n6, "field 'mBtn6'", TextView.class);
    target.mBtn7 = Utils.findRequiredViewAsType(source, R.id.btn_n7, "field 'mBtn7'", TextView.class);
    target.mBtn8 = Utils.findRequiredViewAsType(source, R.id.btn_n8, "field 'mBtn8'", TextView.class);
    target.mBtn9 = Utils.findRequiredViewAsType(source, R.id.btn_n9, "field 'mBtn9'", TextView.class);
    target.mContainerRounds = Utils.findRequiredViewAsType(source, R.id.container_rounds, "field 'mContainerRounds'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mError = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.error_msg, "field 'mError'", TextView.class);
    // Looked up as a plain View, since only its click is bound, not a field.
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_back, "method 'resetUI'");
    btnBackView = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick forwards the remaining
    // ones to resetUI.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resetUI();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PadlockCodeActivity target = this.target;
    // Fails fast on a repeated unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn0 = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;
    target.mBtn5 = null;
    target.mBtn6 = null;
    target.mBtn7 = null;
    target.mBtn8 = null;
    target.mBtn9 = null;
    target.mContainerRounds = null;
    target.mTitle = null;
    target.mError = null;

    // Removing the listener drops the anonymous listener's hold on the activity through the
    // captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

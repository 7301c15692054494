/*
 * Generated ButterKnife binding for Page060_Test. It wires btn_trigger to onTrigger and btn_next
 * to onNext with debouncing listeners, and keeps both views so unbind can detach them.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page060_Test_ViewBinding implements Unbinder {
  private Page060_Test target;

  private View triggerView;

  private View nextView;

  @UiThread
  public Page060_Test_ViewBinding(final Page060_Test target, View source) {
    this.target = target;

    View view;
    // Trigger is looked up first, so a layout lacking it fails before btn_next is touched.
    view = Utils.findRequiredView(source, R.id.btn_trigger, "method 'onTrigger'");
    triggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrigger();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind succeeds; after it target is null, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are removed so the views no longer reach the page after unbind.
    triggerView.setOnClickListener(null);
    triggerView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

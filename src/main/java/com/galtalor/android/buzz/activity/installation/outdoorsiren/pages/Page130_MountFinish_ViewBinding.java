/*
 * Generated ButterKnife binding for Page130_MountFinish. The constructor wires btn_test_siren to
 * onTest and btn_next to onNext, and unbind removes both listeners exactly once.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page130_MountFinish_ViewBinding implements Unbinder {
  private Page130_MountFinish target;

  private View testView;

  private View nextView;

  @UiThread
  public Page130_MountFinish_ViewBinding(final Page130_MountFinish target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_test_siren, "method 'onTest'");
    testView = view;
    // Debouncing drops clicks that arrive before the listener re-arms on the main thread, which
    // limits repeated test events from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTest();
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
    // The null target marks a binding that is already unbound, so a repeat call throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    testView.setOnClickListener(null);
    testView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

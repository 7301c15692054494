/*
 * Generated ButterKnife binding for Page040_Close. The constructor wires btn_next to onNext, and
 * unbind removes that listener exactly once.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page040_Close_ViewBinding implements Unbinder {
  private Page040_Close target;

  private View nextView;

  @UiThread
  public Page040_Close_ViewBinding(final Page040_Close target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    nextView = view;
    // Debouncing drops clicks that arrive before the listener re-arms on the main thread, which
    // limits repeated next events from rapid taps.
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
    // The null target marks a binding that is already unbound, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}

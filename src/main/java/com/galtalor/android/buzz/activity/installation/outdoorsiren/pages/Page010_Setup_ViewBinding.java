/*
 * Generated ButterKnife binding for Page010_Setup. Its constructor finds btn_next in the page's
 * view and routes clicks to onNext, and unbind detaches that listener once.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page010_Setup_ViewBinding implements Unbinder {
  private Page010_Setup target;

  private View nextView;

  @UiThread
  public Page010_Setup_ViewBinding(final Page010_Setup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    nextView = view;
    // The debouncing listener drops clicks that arrive before it re-arms on the main thread, which
    // limits duplicate next events from rapid taps.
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
    // A second unbind throws rather than passing quietly, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}

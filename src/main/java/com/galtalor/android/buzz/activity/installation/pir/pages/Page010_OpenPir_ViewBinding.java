package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page010_OpenPir_ViewBinding implements Unbinder {
  private Page010_OpenPir target;

  private View nextView;

  @UiThread
  public Page010_OpenPir_ViewBinding(final Page010_OpenPir target, View source) {
    this.target = target;

    View view;
    // castView adds a type check, so bind also throws if btn_next is not a Button, not only if it
    // is missing.
    target.mBtnNext = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'"), R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    // Debouncing drops rapid repeat taps, so one burst of taps posts a single "button.next".
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page010_OpenPir target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNext = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released page.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

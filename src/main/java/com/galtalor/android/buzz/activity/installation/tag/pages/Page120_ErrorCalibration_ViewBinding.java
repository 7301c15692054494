/*
 * Attaches debounced click listeners for retry and quit on the calibration error page and detaches
 * them in unbind. Each button view is kept in a field only so unbind can remove its listener; the
 * page itself gets no field assignments. Both buttons must exist in the layout, because
 * findRequiredView throws otherwise. unbind throws IllegalStateException once the bindings have
 * already been cleared.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class Page120_ErrorCalibration_ViewBinding implements Unbinder {
  private Page120_ErrorCalibration target;

  private View retryButtonView;

  private View quitButtonView;

  @UiThread
  public Page120_ErrorCalibration_ViewBinding(final Page120_ErrorCalibration target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryButtonView = view;
    // DebouncingOnClickListener drops a second click delivered before the main thread re-enables
    // it, so a double tap does not call retry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    quitButtonView.setOnClickListener(null);
    quitButtonView = null;
  }
}

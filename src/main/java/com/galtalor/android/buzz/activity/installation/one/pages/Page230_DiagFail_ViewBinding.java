/*
 * Attaches Page230_DiagFail's two click handlers to its inflated view and detaches them on unbind;
 * no page fields are written. Help clicks go to onHelp and retry clicks go to onRetry, each
 * through a debouncing listener.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class Page230_DiagFail_ViewBinding implements Unbinder {
  private Page230_DiagFail target;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View helpView;

  private View retryView;

  @UiThread
  public Page230_DiagFail_ViewBinding(final Page230_DiagFail target, View source) {
    this.target = target;

    View view;
    // Throws with the method name in the message if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind works once; clearing target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    helpView.setOnClickListener(null);
    helpView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}

/*
 * Connects the retry button of Page240_DiagUpdateFail to the install flow. The click handler posts
 * the "diag.button.retry" event on the default EventBus directly, instead of calling a method on
 * the page. unbind detaches the listener and throws if called a second time.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.helpers.CommonHelpers;

import com.quby.apps.toonSecurity.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class Page240_DiagUpdateFail_ViewBinding implements Unbinder {
  private Page240_DiagUpdateFail target;

  private View retryView;

  @UiThread
  public Page240_DiagUpdateFail_ViewBinding(final Page240_DiagUpdateFail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Throws NullPointerException if the page passed to the constructor was null; the page is
        // not otherwise used by the click.
        Objects.requireNonNull(target);
        CommonHelpers.postInstallEvent("diag.button.retry", EventBus.getDefault());
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}

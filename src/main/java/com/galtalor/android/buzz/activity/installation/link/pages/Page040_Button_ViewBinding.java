/*
 * Binds a Page040_Button to its view. It finds the next button, routes its clicks to button_next
 * through a debouncing listener and keeps the button for unbind, then looks up the progress view
 * and the loading text, which get no listener. unbind clears all three fields and removes the
 * button's listener.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page040_Button_ViewBinding implements Unbinder {
  private Page040_Button target;

  private View nextButtonView;

  @UiThread
  public Page040_Button_ViewBinding(final Page040_Button target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'button_next'");
    target.nextButton = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
    // Like btn_next, these lookups throw when the view is absent, so the layout must contain both
    // progress and loading_text.
    target.progress = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.progress, "field 'progress'");
    target.loadingText = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.loading_text, "field 'loadingText'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Page040_Button target = this.target;
    // A repeated unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.progress = null;
    target.loadingText = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

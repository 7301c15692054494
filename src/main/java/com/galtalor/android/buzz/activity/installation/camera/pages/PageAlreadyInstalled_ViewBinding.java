/*
 * Links the btn_quit view to PageAlreadyInstalled.button_done and removes that link on unbind.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class PageAlreadyInstalled_ViewBinding implements Unbinder {
  private PageAlreadyInstalled target;

  private View btnQuit;

  @UiThread
  public PageAlreadyInstalled_ViewBinding(final PageAlreadyInstalled target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'button_done'");
    btnQuit = view;
    // The debouncing listener keeps a fast double tap from running button_done twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran, so a second call throws;
    // the listener is then cleared so the button no longer refers back to the page.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnQuit.setOnClickListener(null);
    btnQuit = null;
  }
}

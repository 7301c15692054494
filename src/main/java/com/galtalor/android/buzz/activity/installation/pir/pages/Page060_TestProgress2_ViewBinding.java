package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Sets mBanner and mBtn on a Page060_TestProgress2 and routes btn_next and btn_no_sound clicks.
 * Both listened views are kept for unbind.
 */
public class Page060_TestProgress2_ViewBinding implements Unbinder {
  private Page060_TestProgress2 target;

  private View nextView;

  private View noSoundView;

  @UiThread
  public Page060_TestProgress2_ViewBinding(final Page060_TestProgress2 target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.pir_event_banner, "field 'mBanner'", ViewGroup.class);
    View view;
    // Throws if btn_next is missing or not a Button. mBtn must be a Button because the page calls
    // setText on it.
    target.mBtn = Utils.castView(view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "field 'mBtn' and method 'button_next'"), com.lorvivik.protect.sdk.R.id.btn_next, "field 'mBtn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
    // btn_no_sound has no field, so only its click is bound. It is still required, and bind throws
    // if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.btn_no_sound, "method 'button_no_sound'");
    noSoundView = view;
    // Debouncing drops rapid repeat taps, so one burst posts a single "no.sound".
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no_sound();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page060_TestProgress2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mBtn = null;

    // Both listeners are removed, and noSoundView is the only handle to detach the no-sound view.
    nextView.setOnClickListener(null);
    nextView = null;
    noSoundView.setOnClickListener(null);
    noSoundView = null;
  }
}

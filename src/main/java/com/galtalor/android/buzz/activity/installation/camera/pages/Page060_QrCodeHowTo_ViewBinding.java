/*
 * Binds the QR tutorial page's image field and connects the next button to button_next through a
 * DebouncingOnClickListener. It keeps a reference to the button so unbind can remove that
 * listener. Unbind works once: it nulls the target, clears the field and detaches the click
 * listener, and a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class Page060_QrCodeHowTo_ViewBinding implements Unbinder {
  private Page060_QrCodeHowTo target;

  private View nextButtonView;

  @UiThread
  public Page060_QrCodeHowTo_ViewBinding(Page060_QrCodeHowTo target, View source) {
    this.target = target;

    target.qrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_dist, "field 'qrCode'", ImageView.class);
    View view;
    // The button id comes from the SDK's R class, not the app's, and findRequiredView throws if no
    // such view exists in the inflated layout.
    view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'button_next'");
    nextButtonView = view;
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
    Page060_QrCodeHowTo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

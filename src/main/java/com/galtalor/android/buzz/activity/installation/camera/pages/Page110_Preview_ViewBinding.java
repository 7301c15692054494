/*
 * Binds the preview page's camera frame, text, OK button and loader, and sends OK taps to
 * button_ok through a debouncing listener. The OK view is stored twice, in the page's mBtnOk and
 * in btnOk, so unbind can still remove the listener after the page's field is nulled. unbind
 * throws if called a second time.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page110_Preview_ViewBinding implements Unbinder {
  private Page110_Preview target;

  private View btnOk;

  @UiThread
  public Page110_Preview_ViewBinding(final Page110_Preview target, View source) {
    this.target = target;

    target.mCameraFrame = Utils.findRequiredViewAsType(source, R.id.content_frame_camera, "field 'mCameraFrame'", FrameLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'mText'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_ok, "field 'mBtnOk' and method 'button_ok'");
    target.mBtnOk = view;
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_ok();
      }
    });
    // A plain View is enough here, since the page only toggles the loader's visibility.
    target.mBtnOkLoading = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_ok_loader, "field 'mBtnOkLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Page110_Preview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraFrame = null;
    target.mText = null;
    target.mBtnOk = null;
    target.mBtnOkLoading = null;

    // Removing the listener releases the captured page from the button.
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}

/*
 * Connects a QR code question page to its inflated views. The constructor looks up each required
 * view, stores the question text, QR image and progress wheel in the page's fields, and routes the
 * yes and no buttons to the page's handlers. unbind reverses this and may run only once per
 * binding.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.quby.apps.toonSecurity.R;

public class Page070_QrCode_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Page070_QrCode target;

  /**
   * Kept so unbind can remove the yes button's click listener.
   */
  private View btnYes;

  private View btnNo;

  @UiThread
  public Page070_QrCode_ViewBinding(final Page070_QrCode target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mTextQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'mTextQuestion'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.pic_qrcode, "field 'mQrCode'", ImageView.class);
    // The questions container must be present, but it is not kept in a field.
    Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_questions, "field 'mContainerQuestions'", ViewGroup.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYes = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap calls button_yes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    btnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page070_QrCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextQuestion = null;
    target.mQrCode = null;
    target.mProgress = null;

    // Each anonymous listener captures the page, so clearing it stops the buttons from keeping the
    // page reachable.
    btnYes.setOnClickListener(null);
    btnYes = null;
    btnNo.setOnClickListener(null);
    btnNo = null;
  }
}

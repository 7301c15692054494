/*
 * Connects a PageWifiPasswordBLE to its layout. The constructor looks up the wifi name label, the
 * password field and the show-password checkbox in the source view and stores them in the page's
 * fields. It routes checkbox and next-button clicks to the page's changePasswordVisibility and
 * next methods. unbind undoes all of this and can run only once.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PageWifiPasswordBLE_ViewBinding implements Unbinder {
  private PageWifiPasswordBLE target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View checkboxView;

  private View nextButtonView;

  @UiThread
  public PageWifiPasswordBLE_ViewBinding(final PageWifiPasswordBLE target, View source) {
    this.target = target;

    View view;
    target.mTextWifiName = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextWifiName'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.edit_password, "field 'mEditPassword'", EditText.class);
    // findRequiredView throws if the id is missing, and its message names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.edit_password_checkbox, "field 'mPasswordShow' and method 'changePasswordVisibility'");
    target.mPasswordShow = Utils.castView(view, com.galtalor.android.buzz.R.id.edit_password_checkbox, "field 'mPasswordShow'", CheckBox.class);
    checkboxView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordVisibility();
      }
    });
    view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'next'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageWifiPasswordBLE target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextWifiName = null;
    target.mEditPassword = null;
    target.mPasswordShow = null;

    checkboxView.setOnClickListener(null);
    checkboxView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}

/*
 * Connects a PageWifiPassword to its layout. The constructor fills the page's label, password
 * field and checkbox from the source view and puts click listeners on the checkbox and the next
 * button. Unlike the BLE binding, the checkbox listener does the visibility switch itself by
 * reaching into the page's fields instead of calling a page method. unbind clears the fields and
 * listeners and throws if it is called twice.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.text.InputType;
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

import com.lorvivik.protect.components.helper.font.AbstractFontHelper;
import com.lorvivik.protect.components.helper.font.FontHelper;

public class PageWifiPassword_ViewBinding implements Unbinder {
  private PageWifiPassword target;

  private View checkboxView;

  private View nextButtonView;

  @UiThread
  public PageWifiPassword_ViewBinding(final PageWifiPassword target, View source) {
    this.target = target;

    View view;
    target.mTextWifiName = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextWifiName'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.edit_password_checkbox, "field 'mPasswordShow' and method 'changePasswordVisibility'");
    target.mPasswordShow = Utils.castView(view, com.galtalor.android.buzz.R.id.edit_password_checkbox, "field 'mPasswordShow'", CheckBox.class);
    checkboxView = view;
    // Reads the target's fields at click time, so it depends on them still being bound when the
    // click arrives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Toggles the password between hidden and visible text
        if (target.mPasswordShow.isChecked()) {
          target.mEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
          target.mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Only a focused field gets its cursor moved to the end, because switching the type can
        // reset it.
        if (target.mEditPassword.hasFocus()) {
          target.mEditPassword.setSelection(target.mEditPassword.getText().length());
        }
        // The regular font is applied again after the type change so both modes share one
        // typeface.
        target.mEditPassword.setTypeface(new FontHelper()
            .getFont(target.requireContext(), AbstractFontHelper.FontName.FONT_REGULAR));
      }
    });
    view = Utils.findRequiredView(source, com.lorvivik.protect.sdk.R.id.btn_next, "method 'next'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Next-button clicks go straight to the page's next method.
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageWifiPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of touching
    // the fields again.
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

package com.galtalor.android.buzz.activity.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class EmergencyChangePhoneFragment_ViewBinding implements Unbinder {
  private EmergencyChangePhoneFragment target;

  private View emergency112OverlayView;

  private View emergency911OverlayView;

  private View customNumberOverlayView;

  private View changePhoneNumberView;

  private TextWatcher changePhoneNumberTextWatcher;

  @UiThread
  public EmergencyChangePhoneFragment_ViewBinding(final EmergencyChangePhoneFragment target,
      View source) {
    this.target = target;

    View view;
    target.emergency112check = Utils.findRequiredView(source, R.id.emergency_112_check, "field 'emergency112check'");
    target.emergency911check = Utils.findRequiredView(source, R.id.emergency_911_check, "field 'emergency911check'");
    target.emergencyOtherCheck = Utils.findRequiredView(source, R.id.emergency_other_check, "field 'emergencyOtherCheck'");
    view = Utils.findRequiredView(source, R.id.custom_number_overlay, "field 'customNumberOverlay' and method 'onOtherClick'");
    target.customNumberOverlay = view;
    customNumberOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_number, "method 'customPhoneNumberChanged'");
    changePhoneNumberView = view;
    changePhoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.customPhoneNumberChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(changePhoneNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.emergency_112_overlay, "method 'on112Click'");
    emergency112OverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on112Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_911_overlay, "method 'on911Click'");
    emergency911OverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on911Click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyChangePhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emergency112check = null;
    target.emergency911check = null;
    target.emergencyOtherCheck = null;
    target.customNumberOverlay = null;

    customNumberOverlayView.setOnClickListener(null);
    customNumberOverlayView = null;
    ((TextView) changePhoneNumberView).removeTextChangedListener(changePhoneNumberTextWatcher);
    changePhoneNumberTextWatcher = null;
    changePhoneNumberView = null;
    emergency112OverlayView.setOnClickListener(null);
    emergency112OverlayView = null;
    emergency911OverlayView.setOnClickListener(null);
    emergency911OverlayView = null;
  }
}

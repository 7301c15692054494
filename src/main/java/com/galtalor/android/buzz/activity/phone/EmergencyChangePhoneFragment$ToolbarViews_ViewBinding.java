/*
 * Looks up the toolbar_validate view in source and casts it to ImageView, without storing it on
 * the target. unbind throws IllegalStateException on every call.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class EmergencyChangePhoneFragment$ToolbarViews_ViewBinding implements Unbinder {
  @UiThread
  public EmergencyChangePhoneFragment$ToolbarViews_ViewBinding(
      EmergencyChangePhoneFragment.ToolbarViews target, View source) {
    ImageView view;
    view = Utils.castView(source.findViewById(R.id.toolbar_validate), R.id.toolbar_validate, "field 'buttonValidate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}

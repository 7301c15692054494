package com.galtalor.android.buzz.activity.phone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;

public class ChangePhoneFragment$ToolbarViews_ViewBinding implements Unbinder {
  private ChangePhoneFragment.ToolbarViews target;

  private View validateView;

  @UiThread
  public ChangePhoneFragment$ToolbarViews_ViewBinding(final ChangePhoneFragment.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.toolbar_validate);
    if (view != null) {
      validateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onValidate();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (validateView != null) {
      validateView.setOnClickListener(null);
      validateView = null;
    }
  }
}

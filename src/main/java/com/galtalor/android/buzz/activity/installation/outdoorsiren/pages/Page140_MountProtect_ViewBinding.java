/*
 * Generated ButterKnife binding for Page140_MountProtect. It wires btn_next to onNext and
 * btn_autoprotect to autoprotect through debouncing listeners, and keeps both views so unbind can
 * detach them.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page140_MountProtect_ViewBinding implements Unbinder {
  private Page140_MountProtect target;

  private View nextView;

  private View autoprotectView;

  @UiThread
  public Page140_MountProtect_ViewBinding(final Page140_MountProtect target, View source) {
    this.target = target;

    View view;
    // btn_next is resolved first, so if it is absent the binding throws before btn_autoprotect is
    // looked up.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.btn_autoprotect, "method 'autoprotect'");
    autoprotectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.autoprotect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind works once; the nulled target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
    // Detaching both listeners stops the views from reaching the page after unbind.
    autoprotectView.setOnClickListener(null);
    autoprotectView = null;
  }
}

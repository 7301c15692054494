/*
 * Connects the battery-change success page's text field and done handler to views in the inflated
 * layout. The constructor fills textView, then finds the done button and attaches a debouncing
 * listener that calls onDone. unbind nulls the page's field and removes the listener from the
 * stored button view. It throws IllegalStateException if the bindings are already cleared.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Page150_SuccessChangeBattery_ViewBinding implements Unbinder {
  private Page150_SuccessChangeBattery target;

  private View doneButtonView;

  @UiThread
  public Page150_SuccessChangeBattery_ViewBinding(final Page150_SuccessChangeBattery target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView, and the quoted string identifies the
    // field in that message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_done, "method 'onDone'");
    // Stored so unbind can clear the listener, since the page keeps no field for the button.
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page150_SuccessChangeBattery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Removing the listener stops a late click from calling onDone on a page whose bindings are
    // gone.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}

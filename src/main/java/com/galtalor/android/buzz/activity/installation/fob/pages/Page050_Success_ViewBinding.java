/*
 * Binds Page050_Success's four view fields (name text, assign text, user picture and its
 * container) and wires the Done button to onDone with a debouncing click listener. unbind clears
 * all of them and may be called only once.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page050_Success_ViewBinding implements Unbinder {
  private Page050_Success target;

  private View viewDone;

  @UiThread
  public Page050_Success_ViewBinding(final Page050_Success target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout or has another type, so a layout
    // without these ids fails when the page is bound rather than later when state arrives.
    target.mFobName = Utils.findRequiredViewAsType(source, R.id.fob_name, "field 'mFobName'", TextView.class);
    target.mFobAssign = Utils.findRequiredViewAsType(source, R.id.fob_assign, "field 'mFobAssign'", TextView.class);
    target.mFobUserPic = Utils.findRequiredViewAsType(source, R.id.pic_user, "field 'mFobUserPic'", ImageView.class);
    target.mFobUserPicContainer = Utils.findRequiredViewAsType(source, R.id.user_pic_container, "field 'mFobUserPicContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, com.quby.apps.toonSecurity.R.id.btn_done, "method 'onDone'");
    viewDone = view;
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
    Page050_Success target = this.target;
    // Guards against a second unbind; the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFobName = null;
    target.mFobAssign = null;
    target.mFobUserPic = null;
    target.mFobUserPicContainer = null;

    // Detaching the listener releases the button's reference to the page.
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}

/*
 * Binds a Page053_WifiConnect to its view, looking up connect_status as a TextView and
 * connect_anim as an ImageView. Neither view gets a listener, so unbind only clears the two
 * fields.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page053_WifiConnect_ViewBinding implements Unbinder {
  private Page053_WifiConnect target;

  @UiThread
  public Page053_WifiConnect_ViewBinding(Page053_WifiConnect target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.connectStatus = Utils.findRequiredViewAsType(source, R.id.connect_status, "field 'connectStatus'", TextView.class);
    target.connectAnim = Utils.findRequiredViewAsType(source, R.id.connect_anim, "field 'connectAnim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page053_WifiConnect target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectStatus = null;
    target.connectAnim = null;
  }
}

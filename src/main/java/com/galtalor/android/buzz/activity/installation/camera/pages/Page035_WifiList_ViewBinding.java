/*
 * Adds the swipe refresh view to the base BLE list binding. The superclass constructor binds its
 * own fields first, then this class binds swipe_refresh. Unbind clears this field before calling
 * super.unbind, and a second call throws IllegalStateException before it reaches the superclass.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.galtalor.android.buzz.activity.installation.wifi.pages.PageWifiBLEList_ViewBinding;
import com.quby.apps.toonSecurity.R;

public class Page035_WifiList_ViewBinding extends PageWifiBLEList_ViewBinding {
    private Page035_WifiList target;

  @UiThread
  public Page035_WifiList_ViewBinding(Page035_WifiList target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Page035_WifiList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;

    super.unbind();
  }
}

/*
 * Connects a PageWifiBLEList to its inflated views. The constructor looks up the list and the add
 * button by id, stores them in the page's fields and makes a click on the add button call addWifi.
 * unbind reverses this by clearing the fields and the click listener, and it may run only once for
 * each binding.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageWifiBLEList_ViewBinding implements Unbinder {
  private PageWifiBLEList target;

  private View addWifiView;

  @UiThread
  public PageWifiBLEList_ViewBinding(final PageWifiBLEList target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with a message naming the field when the view is missing or is of
    // another type.
    target.mWifiList = Utils.findRequiredViewAsType(source, R.id.list_wifi, "field 'mWifiList'", WifiBLERecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_wifi, "field 'mAddWifi' and method 'addWifi'");
    target.mAddWifi = Utils.castView(view, R.id.btn_add_wifi, "field 'mAddWifi'", Button.class);
    addWifiView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a quick
    // double tap reaches addWifi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWifi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageWifiBLEList target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWifiList = null;
    target.mAddWifi = null;

    addWifiView.setOnClickListener(null);
    addWifiView = null;
  }
}

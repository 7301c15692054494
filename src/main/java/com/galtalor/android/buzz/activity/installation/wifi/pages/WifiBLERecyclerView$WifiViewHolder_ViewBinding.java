/*
 * Fills a WifiBLERecyclerView row holder's ssid label and signal bar from the row view and clears
 * them again on unbind. Both views are required, so a row layout missing either id fails while the
 * holder is being built. unbind may run once; a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WifiBLERecyclerView$WifiViewHolder_ViewBinding implements Unbinder {
  private WifiBLERecyclerView.WifiViewHolder target;

  @UiThread
  public WifiBLERecyclerView$WifiViewHolder_ViewBinding(WifiBLERecyclerView.WifiViewHolder target,
      View source) {
    this.target = target;

    target.ssid = Utils.findRequiredViewAsType(source, R.id.text, "field 'ssid'", TextView.class);
    target.signal = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.wifi_signal, "field 'signal'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiBLERecyclerView.WifiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ssid = null;
    target.signal = null;
  }
}

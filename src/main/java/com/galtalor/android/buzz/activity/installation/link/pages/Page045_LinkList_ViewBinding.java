/*
 * Binds a Page045_LinkList to its view by looking up list_link as a WifiRecyclerView. unbind
 * releases the field and throws on a second call.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;

public class Page045_LinkList_ViewBinding implements Unbinder {
  private Page045_LinkList target;

  @UiThread
  public Page045_LinkList_ViewBinding(Page045_LinkList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a WifiRecyclerView, and names
    // linkList in its message.
    target.linkList = Utils.findRequiredViewAsType(source, R.id.list_link, "field 'linkList'", WifiRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page045_LinkList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkList = null;
  }
}

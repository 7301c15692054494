/*
 * Binding class that assigns CommunityInfoDialog's neighbors container from the source view and
 * clears it again in unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CommunityInfoDialog_ViewBinding implements Unbinder {
  private CommunityInfoDialog target;

  @UiThread
  public CommunityInfoDialog_ViewBinding(CommunityInfoDialog target, View source) {
    this.target = target;

    // Required view: a missing id or non-LinearLayout view fails during binding.
    target.mNeighborsContainer = Utils.findRequiredViewAsType(source, R.id.neighbors_container, "field 'mNeighborsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityInfoDialog target = this.target;
    // Throws on a repeated unbind, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNeighborsContainer = null;
  }
}

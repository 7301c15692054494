/*
 * Binds and releases the three views of a device row holder: the constructor finds each one in the
 * row view and stores it on the holder, and unbind clears those fields so the holder no longer
 * refers to the views.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class NightModeRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private NightModeRecyclerView$ItemViewHolder target;

  @UiThread
  public NightModeRecyclerView$ItemViewHolder_ViewBinding(NightModeRecyclerView$ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or of another type, naming the quoted
    // field in the message.
    target.label = Utils.findRequiredViewAsType(source, R.id.text, "field 'label'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.pic, "field 'pic'", ImageView.class);
    target.switchEnabled = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.switch_enabled, "field 'switchEnabled'", QuietSwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NightModeRecyclerView$ItemViewHolder target = this.target;
    // A second unbind is rejected with an exception rather than ignored, because the target is
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.pic = null;
    target.switchEnabled = null;
  }
}

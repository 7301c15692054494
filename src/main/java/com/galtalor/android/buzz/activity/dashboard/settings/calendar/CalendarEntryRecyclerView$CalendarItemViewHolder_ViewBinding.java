/*
 * Fills the five view fields of a calendar row holder from its item view and clears them again on
 * unbind. Each lookup is required, so an item layout that lacks any of these ids, or holds a
 * different view type, throws during binding.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class CalendarEntryRecyclerView$CalendarItemViewHolder_ViewBinding implements Unbinder {
  private CalendarEntryRecyclerView$CalendarItemViewHolder target;

  @UiThread
  public CalendarEntryRecyclerView$CalendarItemViewHolder_ViewBinding(
      CalendarEntryRecyclerView$CalendarItemViewHolder target, View source) {
    this.target = target;

    // Assigns straight into the holder's package-private fields. The ids come from two different R
    // classes, and all of them must resolve to views inside source.
    target.time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'time'", TextView.class);
    target.pic_lock = Utils.findRequiredViewAsType(source, R.id.pic_lock, "field 'pic_lock'", ImageView.class);
    target.text_days = Utils.findRequiredViewAsType(source, R.id.text_days, "field 'text_days'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.text_status, "field 'text_status'", TextView.class);
    target.switch_enabled = Utils.findRequiredViewAsType(source, com.quby.apps.toonSecurity.R.id.switch_enabled, "field 'switch_enabled'", QuietSwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarEntryRecyclerView$CalendarItemViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.pic_lock = null;
    target.text_days = null;
    target.text_status = null;
    target.switch_enabled = null;
  }
}

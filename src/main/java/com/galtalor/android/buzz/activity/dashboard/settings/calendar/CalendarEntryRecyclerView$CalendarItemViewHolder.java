/*
 * Holds the views of one calendar entry row in the scenario list: time, lock icon, days, status
 * text and enable switch. The constructor binds them through ButterKnife, which finds the matching
 * _ViewBinding class and fills these package-private fields.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

class CalendarEntryRecyclerView$CalendarItemViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.text_time)
  TextView time;

  @BindView(R.id.pic_lock)
  ImageView pic_lock;

  @BindView(R.id.text_days)
  TextView text_days;

  @BindView(com.quby.apps.toonSecurity.R.id.text_status)
  TextView text_status;

  @BindView(com.quby.apps.toonSecurity.R.id.switch_enabled)
  QuietSwitchCompat switch_enabled;

  CalendarEntryRecyclerView$CalendarItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}

/*
 * Greys out a device row: it binds as a normal device row, then swaps the pressed-state background
 * for flat beige, hides the status area and shows the grey overlay.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;

class ItemDeviceOffline extends ItemDevice {

    ItemDeviceOffline(LorvivikProtectDevice device, ItemSection section, DiagnosisDisplay diagnosisDisplay) {
        super(device, section, diagnosisDisplay);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        super.onBindViewHolder(viewHolder);
        ViewHolder h = (ViewHolder) viewHolder;
        // A background resource of 0 removes the drawable set by the base bind before the plain
        // colour is applied.
        h.itemView.setBackgroundResource(0);
        h.itemView.setBackgroundColor(h.color_beige);
        h.container_status.setVisibility(View.GONE);
        h.grey_overlay.setVisibility(View.VISIBLE);
    }
}

/*
 * Marks the start of a section in the list, with an empty label, no click action and nothing to
 * bind.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;

public class ItemSection extends Item {

    private int index;

    public ItemSection(int index) {
        super("");
        this.index = index;
    }

    @Override
    public int getWeight() {
        // Steps of 1000 leave room for device offsets: index 2 gives 2000, and devices in that
        // section get 2001 to 2014.
        return index * 1000;
    }

    @Override
    public int hashCode() {
        return new StringBuilder("SECTION").append(index).toString().hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.recyclerview_globaltesting_section;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
    }
}

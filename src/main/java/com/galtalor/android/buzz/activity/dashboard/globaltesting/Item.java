/*
 * Base for list entries: each holds a label, handles its own clicks, binds its own holder, and
 * supplies a weight and a layout resource. hashCode depends on the label only, so a null label
 * throws.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Item implements View.OnClickListener {
    protected String label;

    Item(String label) {

        this.label = label;
    }

    @Override
    public int hashCode() {

        return label.hashCode();
    }

    @Override
    public String toString() {

        // Reads as class name, label, label hash and weight, separated by spaces.
        return this.getClass().getName() + " " + this.label + " " + this.hashCode()
                + " " + this.getWeight();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder);

    public abstract int getWeight();

    @LayoutRes
    public abstract int getLayout();
}

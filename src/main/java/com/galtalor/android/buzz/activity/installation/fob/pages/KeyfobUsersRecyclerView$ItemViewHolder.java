/*
 * Holds the views of one list row: the name text and two separators, which the adapter shows or
 * hides according to the row type.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;

public class KeyfobUsersRecyclerView$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_name)
    TextView label;
    @BindView(R.id.small_separator)
    View smallSeparator;
    @BindView(R.id.big_separator)
    View bigSeparator;

    public KeyfobUsersRecyclerView$ItemViewHolder(View view) {

        super(view);
        // Fills the three bound fields from the row view. They are null until this runs.
        ButterKnife.bind(this, view);
    }
}

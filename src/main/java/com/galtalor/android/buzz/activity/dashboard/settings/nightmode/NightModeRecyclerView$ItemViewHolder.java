/*
 * Holds the label, picture and night mode switch of one device row; the constructor binds these
 * views through ButterKnife, and the adapter fills them and sets the switch listener on each bind.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.lorvivik.protect.components.common.QuietSwitchCompat;

/**
 * View holder used in {@link NightModeRecyclerView$NightModeAdapter} for a device row.
 */
public class NightModeRecyclerView$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text)
    TextView label;
    @BindView(com.quby.apps.toonSecurity.R.id.pic)
    ImageView pic;
    @BindView(com.quby.apps.toonSecurity.R.id.switch_enabled)
    QuietSwitchCompat switchEnabled;

    NightModeRecyclerView$ItemViewHolder(View itemView) {
        super(itemView);
        // Binding once per holder lets a recycled row reuse the views found here instead of
        // searching its layout on every bind.
        ButterKnife.bind(this, itemView);
    }

}

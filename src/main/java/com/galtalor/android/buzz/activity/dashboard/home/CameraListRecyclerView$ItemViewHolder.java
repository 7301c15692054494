/*
 * Holds one camera row's views, which ButterKnife fills when the holder is built. The adapter
 * reads and changes these package-private fields directly. The progress and offline container ids
 * come from the com.quby.apps.toonSecurity R class and the rest from the buzz R class. The row
 * layout must define all of them or binding fails.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CameraListRecyclerView$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.motion_detection_indicator)
    ImageView motion_detection;
    @BindView(R.id.text_title)
    TextView title;
    @BindView(R.id.pic_camera)
    ImageView pic_camera;
    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    ProgressWheel progress;
    @BindView(R.id.pic_play)
    ImageView pic_play;
    @BindView(com.quby.apps.toonSecurity.R.id.container_offline)
    ViewGroup container_offline;
    @BindView(R.id.layout_privacy)
    ViewGroup layout_privacy;
    @BindView(R.id.toggle_light_on)
    ImageView toggleLightOn;
    @BindView(R.id.toggle_light_off)
    ImageView toggleLightOff;
    @BindView(R.id.container_toggle_light)
    View containerToggleLight;
    @BindView(R.id.progress_toggle_light)
    View progressToggleLight;

    public CameraListRecyclerView$ItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}

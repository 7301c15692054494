/*
 * Lists a site's video devices as rows, each in one of three states: live with a snapshot and play
 * icon, privacy mode, or offline. Row clicks map back to a device by adapter position and go to
 * the item click listener. The light toggle on SOC devices with wired lighting goes to the toggle
 * listener. refresh swaps in a new device list and rebinds every row.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class CameraListRecyclerView$CameraAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private final RecyclerView recyclerView;
    private final CameraListRecyclerView$onItemClickListener itemClickListener;
    private final CameraListRecyclerView$OnToggleLightListener toggleLightListener;
    /**
     * Starts empty, so the list shows no rows until refresh is called; refresh stores the caller's
     * list itself.
     */
    private List<LorvivikProtectDeviceVideo> items = new ArrayList<>();
    /**
     * Both placeholder drawables are built once and shared by every row.
     */
    private final ColorDrawable primaryDrawable;
    private final ColorDrawable inactiveDrawable;

    CameraListRecyclerView$CameraAdapter(RecyclerView recyclerView, CameraListRecyclerView$onItemClickListener itemClickListener, CameraListRecyclerView$OnToggleLightListener toggleLightListener) {
        Context context = recyclerView.getContext();
        this.recyclerView = recyclerView;
        this.itemClickListener = itemClickListener;
        this.toggleLightListener = toggleLightListener;
        this.primaryDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.primary));
        this.inactiveDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.camera_thumbnail_inactive_bg));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CameraListRecyclerView$ItemViewHolder itemViewHolder = (CameraListRecyclerView$ItemViewHolder) viewHolder;
        // User and site are read from the SDK at bind time; when either is null the row is left as
        // it was.
        LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        LorvivikProtectDeviceVideo videoDevice = items.get(position);
        LorvivikProtectSite site = videoDevice.getSite();
        if (site == null || user == null) {
            return;
        }

        itemViewHolder.title.setText(videoDevice.getLabel());
        // The label appears only when there is more than one camera; with one item the title is
        // GONE.
        itemViewHolder.title.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);
        // Hidden by default and shown again only in the live branch below.
        itemViewHolder.motion_detection.setVisibility(View.GONE);

        // Only SOC devices with wired lighting get the light toggle, and the on or off icon
        // follows the current lighting state.
        if (videoDevice instanceof LorvivikProtectSoc && videoDevice.getSettings().getGlobal().isLightingWired()) {
            itemViewHolder.containerToggleLight.setVisibility(View.VISIBLE);
            itemViewHolder.toggleLightOn.setVisibility(videoDevice.getStatus().getLightingState() ? View.VISIBLE : View.GONE);
            itemViewHolder.toggleLightOff.setVisibility(videoDevice.getStatus().getLightingState() ? View.GONE : View.VISIBLE);
            itemViewHolder.progressToggleLight.setVisibility(View.GONE);
            // A tap swaps the toggle for a spinner until the next bind resets both, then asks the
            // listener to switch the light.
            itemViewHolder.containerToggleLight.setOnClickListener(v -> {
                itemViewHolder.progressToggleLight.setVisibility(View.VISIBLE);
                itemViewHolder.containerToggleLight.setVisibility(View.INVISIBLE);
                toggleLightListener.toggleLight2(videoDevice);
            });
        } else {
            itemViewHolder.containerToggleLight.setVisibility(View.INVISIBLE);
        }

        // Online with the shutter open is checked first, then online with privacy; anything else
        // counts as offline.
        if (videoDevice.getStatus().isOnlineWithShutterOpen()) {
            // The inactive colour stays as a placeholder unless a valid snapshot file is found
            // below.
            itemViewHolder.pic_camera.setImageDrawable(inactiveDrawable);
            itemViewHolder.container_offline.setVisibility(View.GONE);
            itemViewHolder.layout_privacy.setVisibility(View.GONE);
            itemViewHolder.progress.setVisibility(View.GONE);
            itemViewHolder.pic_play.setVisibility(View.VISIBLE);

            // Show the motion detection indicator when the site is armed and detection is enabled
            boolean allowMotionDetection = site.getSecurityLevel().equals("armed") && videoDevice.getSettings().getGlobal().isDetectionEnabled();
            itemViewHolder.motion_detection.setVisibility(allowMotionDetection ? View.VISIBLE : View.GONE);

            File snapshotFile = videoDevice.getValidSnapshotFile();
            if (snapshotFile != null) {
                Drawable drawable = Drawable.createFromPath(snapshotFile.getAbsolutePath());
                itemViewHolder.pic_camera.setImageDrawable(drawable);
            }
        } else if (videoDevice.getStatus().isOnline() && videoDevice.getStatus().isPrivacyEnabled()) {
            // Privacy mode shows the primary colour with the privacy layout and no play icon.
            itemViewHolder.pic_camera.setImageDrawable(primaryDrawable);
            itemViewHolder.container_offline.setVisibility(View.GONE);
            itemViewHolder.layout_privacy.setVisibility(View.VISIBLE);
            itemViewHolder.pic_play.setVisibility(View.GONE);
            itemViewHolder.progress.setVisibility(View.GONE);
        } else {
            itemViewHolder.pic_camera.setImageDrawable(inactiveDrawable);
            itemViewHolder.container_offline.setVisibility(View.VISIBLE);
            itemViewHolder.layout_privacy.setVisibility(View.GONE);
            itemViewHolder.pic_play.setVisibility(View.GONE);
            itemViewHolder.progress.setVisibility(View.GONE);
            // An offline camera also loses the light toggle, even if the block above showed it.
            itemViewHolder.containerToggleLight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // getChildAdapterPosition gives -1 for a view without a position, and the range check also
        // drops positions beyond a list that refresh replaced.
        int position = recyclerView.getChildAdapterPosition(view);
        if (position >= 0 && position < items.size()) {
            LorvivikProtectDeviceVideo videoDevice = items.get(position);
            itemClickListener.onItemClick(videoDevice);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the adapter handles
        // the click on every row.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_camera_item, parent, false);
        itemView.setOnClickListener(this);

        return new CameraListRecyclerView$ItemViewHolder(itemView);
    }

    public void refresh(List<LorvivikProtectDeviceVideo> items) {
        this.items = items;
        // Rebinds all rows, without per-item change animations.
        notifyDataSetChanged();
    }
}

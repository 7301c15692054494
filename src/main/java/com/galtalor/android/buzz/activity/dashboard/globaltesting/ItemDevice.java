/*
 * Models one device row in the global testing list, holding the device, its section and a
 * DiagnosisDisplay. getWeight places the row after its section by adding a fixed offset for each
 * device kind. hashCode keys the row on the device id. onBindViewHolder resets every view of a
 * reused holder to a neutral state, which subclasses such as ItemDeviceOffline adjust after
 * calling it. ViewHolder gets its views and colours bound by ButterKnife and loads the alpha_pulse
 * animation once per holder.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.model.LorvivikKeypad;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectLink;
import com.lorvivik.protect.sdk.model.LorvivikProtectPir;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren;
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor;
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;

public abstract class ItemDevice extends Item {

    LorvivikProtectDevice device;
    DiagnosisDisplay diagnosisDisplay;
    private ItemSection section;

    ItemDevice(LorvivikProtectDevice device, ItemSection section, DiagnosisDisplay diagnosisDisplay) {
        // device must not be null, since its label is read before any field is set.
        super(device.getLabel());
        this.device = device;
        this.section = section;
        this.diagnosisDisplay = diagnosisDisplay;
    }

    public ItemSection getSection() {
        return section;
    }

    @Override
    public int getWeight() {
        // The section weight is index times 1000 and the offsets below run from 1 to 14, so each
        // device weight lies strictly between its section's weight and the next section's. For
        // section index 2, a master all-in-one gets 2001, a link 2002 and a non-master all-in-one
        // 2003.
        final int start = section.getWeight();
        if (device instanceof LorvivikProtectLink) {
            return start + 2;
        } else if (device instanceof LorvivikProtectAllInOne) {
            if (device.isMaster()) {
                return start + 1;
            } else {
                return start + 3;
            }
        } else if (device instanceof LorvivikProtectCamera) {
            return start + 4;
        } else if (device instanceof LorvivikProtectSoc) {
            return start + 5;
        } else if (device instanceof LorvivikProtectSirenOutdoor) {
            return start + 6;
        } else if (device instanceof LorvivikProtectSiren) {
            return start + 7;
        } else if (device instanceof LorvivikProtectFob) {
            return start + 8;
        } else if (device instanceof LorvivikKeypad) {
            return start + 9;
        } else if (device instanceof LorvivikProtectTag) {
            return start + 10;
        } else if (device instanceof LorvivikProtectPir) {
            return start + 11;
        } else if (device instanceof LorvivikProtectSmokeDetector) {
            return start + 12;
        } else if (device instanceof LorvivikProtectExtender) {
            return start + 13;
        } else {
            return start + 14;
        }
    }

    @Override
    public int hashCode() {
        // The DEVICE prefix keeps device keys apart from section keys, which are SECTION plus an
        // index; append turns the device id into text.
        return new StringBuilder("DEVICE").append(device.getDeviceId()).toString().hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.recyclerview_globaltesting_device;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // The cast assumes the holder was built from this item's layout as an
        // ItemDevice.ViewHolder; any other holder type throws ClassCastException.
        ViewHolder h = (ViewHolder) holder;
        // Every view state a subclass may change is reset here, because RecyclerView reuses
        // holders across rows and an old overlay or status would otherwise show on another device.
        h.label.setText(label);
        MyInstallationRecyclerView.INSTANCE.setDevicePicture(device, h.pic);
        h.itemView.setClickable(false);
        h.itemView.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark);
        h.grey_overlay.setVisibility(View.GONE);
        h.container_status.setVisibility(View.VISIBLE);
        h.progress.setVisibility(View.GONE);
        h.pic_status.setVisibility(View.GONE);
        h.pic_status.setColorFilter(null);
        h.pic_chevron.setVisibility(View.INVISIBLE);
        // ItemDeviceWaiting rows keep the red indicator's animation and visibility as they were;
        // every other row stops the animation and hides the indicator.
        if (!(this instanceof ItemDeviceWaiting)) {
            h.pic_red_indicator.clearAnimation();
            h.pic_red_indicator.setVisibility(View.GONE);
        }
        h.text_status.setText("");
        h.text_status.setTextColor(h.color_text_black);
    }

    /**
     * Clicks do nothing on device rows, in line with the item view being made non-clickable during
     * binding.
     */
    @Override
    public void onClick(View view) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.quby.apps.toonSecurity.R.id.pic)
        ImageView pic;
        @BindView(butterknife.R.id.text)
        TextView label;
        @BindView(com.quby.apps.toonSecurity.R.id.progress)
        ProgressWheel progress;
        @BindView(R.id.pic_status)
        ImageView pic_status;
        @BindView(R.id.pic_chevron)
        ImageView pic_chevron;
        @BindView(R.id.container_status)
        ViewGroup container_status;

        @BindView(R.id.pic_red_indicator)
        ImageView pic_red_indicator;

        @BindColor(R.color.primary)
        int color_primary;

        @BindView(com.quby.apps.toonSecurity.R.id.text_status)
        TextView text_status;

        @BindColor(R.color.red)
        int color_red;

        @BindView(R.id.grey_overlay)
        View grey_overlay;

        Animation pulseAnimation;
        @BindColor(R.color.text_black)
        int color_text_black;
        @BindColor(R.color.beige_dark)
        int color_beige;
        @BindColor(R.color.text_secondary)
        int color_secondary;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The animation is loaded once per holder and kept in pulseAnimation, so a bind can
            // reuse it without loading it again.
            pulseAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_pulse);
        }
    }
}

/*
 * Builds the player's layout in code. Every constructor ends in initContainers, which adds four
 * children in a fixed order and gives the three fragment containers fixed ids so they can be found
 * by id. The date row follows rotation: it is hidden in landscape and shown otherwise, both at
 * construction and on each configuration change. Taps reach the CameraManagerFragment only when
 * the view's context implements LorvivikProtectCameraPlayerHost; otherwise they do nothing.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The view a host puts in its layout for the camera player. It holds, top to bottom, the video,
 * the day shown by the timeline (a tap opens the event library), the timeline and the toolbar; the
 * CameraManagerFragment fills them with its fragments.
 */
public class CameraPlayerView extends LinearLayout {
    /**
     * Kept so getControlsHeight can measure from its bottom edge.
     */
    private FrameLayout videoContainer;
    private TextView dateView;

    public CameraPlayerView(Context context) {
        super(context);
        initContainers();
    }

    public CameraPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContainers();
    }

    public CameraPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContainers();
    }

    private void initContainers() {
        setOrientation(VERTICAL);

        videoContainer = new FrameLayout(getContext());
        videoContainer.setId(R.id.galtalor_sdk_player_video);
        addView(videoContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        dateView = new TextView(getContext());
        // Converts 8 dp to pixels for the current screen density, e.g. 16 px at a density of 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        dateView.setPadding(padding, padding, padding, padding);
        dateView.setGravity(Gravity.CENTER);
        dateView.setOnClickListener(v -> {
            CameraManagerFragment manager = getManager();
            if (manager != null) manager.showLibrary();
        });
        addView(dateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shows today's label until a timeline sets another day.
        setDate(System.currentTimeMillis());
        updateDateVisibility(getResources().getConfiguration().orientation);

        FrameLayout timelineContainer = new FrameLayout(getContext());
        timelineContainer.setId(R.id.galtalor_sdk_player_timeline);
        // A height of 0 with weight 1 makes the timeline take whatever height the video, date and
        // toolbar leave over.
        addView(timelineContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        FrameLayout toolbarContainer = new FrameLayout(getContext());
        toolbarContainer.setId(R.id.galtalor_sdk_player_toolbar);
        addView(toolbarContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDateVisibility(newConfig.orientation);
    }

    private void updateDateVisibility(int orientation) {
        dateView.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
    }

    @Nullable
    private CameraManagerFragment getManager() {
        // Any other context yields null, and each caller then does nothing.
        return getContext() instanceof LorvivikProtectCameraPlayerHost ? ((LorvivikProtectCameraPlayerHost) getContext()).getManager() : null;
    }

    /**
     * A tap on the video shows or hides the toolbar; the toolbar only does so in landscape.
     */
    public void onVideoSurfaceSingleTap() {
        CameraManagerFragment manager = getManager();
        ToolbarFragment toolbar = manager != null ? manager.getToolbarFragment() : null;
        // Ignored while a show or hide animation runs, so fast taps cannot start a second
        // animation over the first.
        if (toolbar == null || toolbar.getView() == null || toolbar.isAnimating()) return;

        if (toolbar.getView().getVisibility() == View.VISIBLE) {
            toolbar.hideWithAnimation(null);
        } else {
            toolbar.showWithAnimation();
        }
    }

    void setDate(long time) {
        // Today shows a fixed label. Other days use the locale's best order of weekday, day and
        // month, built again on each call so a change of locale is picked up.
        if (DateUtils.isToday(time)) {
            dateView.setText(R.string.BV_001_txt_today);
        } else {
            String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE dd MMM");
            dateView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time)));
        }
    }

    /**
     * Height of the part under the video, which the library and push-to-talk sheets cover.
     */
    int getControlsHeight() {
        // Everything below the video's bottom edge. Example: a view 1200 px tall with the video
        // ending at 500 gives 700. It is 0 before layout.
        return getHeight() - videoContainer.getBottom();
    }
}

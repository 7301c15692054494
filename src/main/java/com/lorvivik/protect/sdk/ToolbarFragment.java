/*
 * Runs the camera player's bottom toolbar. onCreateView inflates the buttons and a video-quality
 * bubble popup, wires each click to an analytics event and then a call on the host's
 * CameraManagerFragment, and registers the fragment with that manager as a component. invalidate
 * enables, activates, shows or hides each button from a CameraPlayerState and the device model.
 * The toolbar is hidden in landscape, where hideWithAnimation and showWithAnimation slide it out
 * and in. The animation callbacks keep the view's visibility and the animating flag in step, and
 * post any action handed to hideWithAnimation once the exit animation ends.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.google.android.material.snackbar.Snackbar;
import com.lorvivik.protect.components.common.TintableImageView;
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;

/**
 * The fragment is the listener for both of its own animations, and it is the CameraViewComponent
 * whose invalidate refreshes the buttons.
 */
public class ToolbarFragment extends Fragment implements Animation.AnimationListener, CameraViewComponent {
    private LinearLayout micButton;
    private LinearLayout privacyButton;
    private LinearLayout soundButton;
    private LinearLayout downloadButton;
    private LinearLayout snapshotButton;
    private LinearLayout socLightContainer;
    private LinearLayout videoModeContainer;
    private TintableImageView videoModeImage;
    private BubbleLayout bubbleLayout;
    private PopupWindow bubblePopup;
    private Animation enterAnimation;
    private Animation exitAnimation;
    /**
     * True from onAnimationStart to onAnimationEnd. While it is set, hideWithAnimation and
     * showWithAnimation start nothing.
     */
    private boolean animating = false;
    /**
     * System.nanoTime() at the last popup dismissal. The video-mode click handler compares against
     * it to ignore taps made within 500 ms of a dismissal.
     */
    private long lastDismissTime;

    /**
     * Runnable stored by hideWithAnimation. onAnimationEnd posts it after the exit animation hides
     * the view.
     */
    @Nullable
    private Runnable pendingAction;

    @Nullable
    private CameraManagerFragment getManager() {
        // Null when the fragment is detached; the cast assumes any host activity implements
        // LorvivikProtectCameraPlayerHost.
        return ((LorvivikProtectCameraPlayerHost) getActivity()) != null ? ((LorvivikProtectCameraPlayerHost)getActivity()).getManager() : null;
    }

    /**
     * Landscape gives GONE and any other orientation gives VISIBLE. Nothing happens if the view
     * has not been created yet.
     */
    private void updateVisibilityForOrientation(int orientation) {
        final int visibility = (orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE;
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    /**
     * Lets callers in the package know whether an enter or exit animation is running before they
     * ask for another one.
     */
    boolean isAnimating() {
        return animating;
    }

    public void onMicClick(View v) {
        AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
        if (analytics != null) analytics.event(R.string.Btn_CameraPlayer_Microphone);

        // The nested checks come down to two: the manager is non-null and its configuration is
        // non-null. The && operator stops at the first false term, so getCameraDevice() is only
        // reached on a non-null configuration. Each getManager() call reads the host activity
        // again.
        if (getManager() != null
                && (getManager() != null && (getManager() != null ? getManager().getConfiguration() : null) != null)
                && (getManager() != null ? getManager().getConfiguration() : null).getCameraDevice().isPushToTalkAvailable()) {
            getManager().startPushToTalk();
        } else if (getView() != null) {
            // The error snackbar is shown only while the view exists, so a click on a detached
            // fragment does nothing after logging.
            Snackbar.make(getView(), R.string.player_error_no2wayAudio, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override @SuppressWarnings("ConstantConditions")
    public void invalidate(@NonNull CameraPlayerState state, @NonNull LorvivikProtectDeviceVideo device) {
        // LorvivikProtectCamera gets no FHD choice, so the bubble is narrower and its arrow moves to
        // 90dp, converted to pixels for the screen density.
        if (device instanceof LorvivikProtectCamera) {
            bubblePopup.getContentView().findViewById(R.id.bubble_fhd).setVisibility(View.GONE);
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
            bubbleLayout.setArrowPosition(px);
        }

        final boolean privacyActive = device.getStatus().isPrivacyEnabled();
        boolean deviceOffline = !device.getStatus().isOnline();
        final boolean playerModeLive = state.getPlayerMode() == 1;
        // Example: in live mode (1), connecting over a non-WebRTC stream, the privacy button is
        // disabled. The same state with isWebrtc() true leaves it enabled, as long as the device
        // is online and no shutter task is running.
        final boolean shouldDisableShutter = state.isShutterTask() || deviceOffline || (playerModeLive && state.isConnecting() && !state.isWebrtc());

        privacyButton.setActivated(privacyActive);
        privacyButton.setEnabled(!shouldDisableShutter);
        // Activated means sound recording is off, so the flag is the inverse of the setting.
        soundButton.setActivated(!device.getSettings().getGlobal().isSoundRecordingEnabled());
        soundButton.setEnabled(!state.isMicTask());

        // player mode 1 shows the mic button, modes 2 and 3 show the download button
        switch (state.getPlayerMode()) {
            // A player mode other than 1, 2 or 3 matches no case and leaves the button's
            // visibility as it was.
            case 1:
                downloadButton.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                final boolean shouldEnabledDownload = state.isExoPlayerActive();
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.setEnabled(shouldEnabledDownload);
                break;
        }

        switch (state.getPlayerMode()) {
            case 1:
                micButton.setVisibility(View.VISIBLE);
                // The button is enabled when ExoPlayer is active and not connecting, or whenever
                // WebRTC is in use, whatever the connecting state.
                micButton.setEnabled((state.isExoPlayerActive() && !state.isConnecting()) || state.isWebrtc());
                break;
            case 2:
            case 3:
                micButton.setVisibility(View.GONE);
                break;
        }

        snapshotButton.setEnabled((state.isExoPlayerActive() && !state.isConnecting()) || state.isWebrtc());

        // A video mode other than HD, SD or FHD matches no case and keeps the previous icon.
        switch (device.getVideoMode()) {
            case "HD":
                videoModeImage.setImageResource(R.drawable.ic_toolbar_hd);
                break;
            case "SD":
                videoModeImage.setImageResource(R.drawable.ic_toolbar_sd);
                break;
            case "FHD":
                videoModeImage.setImageResource(R.drawable.ic_toolbar_fhd);
                break;
        }

        videoModeContainer.setEnabled(!state.isVideoModeUpdateTask());
        // A SoC device with wired lighting swaps the video-mode button for the light button below.
        // Every other device shows the video-mode button and hides the light button.
        videoModeContainer.setVisibility(device instanceof LorvivikProtectSoc && device.getSettings().getGlobal().isLightingWired() ? View.GONE : View.VISIBLE);

        if (device instanceof LorvivikProtectSoc && device.getSettings().getGlobal().isLightingWired()) {
            socLightContainer.setVisibility(View.VISIBLE);
            socLightContainer.setEnabled(!state.isLightActionInProgress() && !state.isConnecting() && device.getSettings().getGlobal().isLightingWired());
            socLightContainer.setActivated(device.getStatus().getLightingState());
        } else {
            socLightContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The call is ignored unless the device is in landscape, the view exists and no animation is
     * running. When it is ignored, the runnable is not stored and so never runs.
     */
    void hideWithAnimation(Runnable onAnimationEnd) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                getView() != null && !animating) {
            getView().startAnimation(exitAnimation);
            // startAnimation only schedules the animation for the next draw, so the action is
            // stored before onAnimationEnd can read it.
            this.pendingAction = onAnimationEnd;
        }
    }

    void showWithAnimation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                getView() != null && !animating) {
            getView().startAnimation(enterAnimation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == exitAnimation && getView() != null) {
            // Setting the view to GONE keeps it hidden once the exit animation finishes.
            getView().setVisibility(View.GONE);
            if (pendingAction != null) {
                // Posting to a new Handler on the callback's thread runs the action on a later
                // pass of that looper, not inside the animation callback.
                new Handler().post(pendingAction);
            }
        }

        // The flag is cleared after either animation ends, so the next hide or show is allowed.
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animation == enterAnimation && getView() != null) {
            // In landscape the view starts as GONE, so it must become visible when the enter
            // animation starts or the slide-in cannot be seen.
            getView().setVisibility(View.VISIBLE);
        }

        animating = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the landscape-hidden rule after rotation. This only reaches here if the host
        // handles orientation changes itself.
        updateVisibilityForOrientation(newConfig.orientation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for the last argument returns the view unattached. The fragment framework
        // adds it to the container.
        final View view = inflater.inflate(R.layout.galtalor_sdk_fragment_toolbar, container, false);
        downloadButton = view.findViewById(R.id.container_download);
        micButton = view.findViewById(R.id.container_mic);
        snapshotButton = view.findViewById(R.id.container_snapshot);
        privacyButton = view.findViewById(R.id.container_privacy);
        soundButton = view.findViewById(R.id.container_sound);
        videoModeContainer = view.findViewById(R.id.container_videomode);
        videoModeImage = view.findViewById(R.id.image_video_mode);
        socLightContainer = view.findViewById(R.id.container_soc_light);

        // Every button listener logs its analytics event first, so the event is recorded even when
        // no manager is available to act on the click.
        snapshotButton.setOnClickListener(v -> {
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) analytics.event(R.string.Btn_CameraPlayer_CameraSnapshot);

            if (getManager() != null) getManager().takeSnapshot();
        });
        privacyButton.setOnClickListener(v -> {
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) analytics.event(R.string.Btn_CameraPlayer_CameraShutter);

            if (getManager() != null) getManager().togglePrivacy();
        });
        soundButton.setOnClickListener(v -> {
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) analytics.event(R.string.Btn_CameraPlayer_CameraSound);

            if (getManager() != null) getManager().toggleSoundRecording();
        });
        micButton.setOnClickListener(this::onMicClick);

        downloadButton.setOnClickListener(v -> {
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) analytics.event(R.string.Btn_CameraPlayer_DownloadClip);

            if (getManager() != null) getManager().downloadClip();
        });

        socLightContainer.setOnClickListener(v -> {
            AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
            if (analytics != null) analytics.event(R.string.Btn_CameraPlayer_CameraLight);

            if (getManager() != null) getManager().toggleLight();
        });

        // The bubble popup and the video-mode click handler are only set up when a context exists
        // at view creation.
        final Context context = getContext();
        if (context != null) {
            // Inflated with no parent because the layout becomes the content of the popup window,
            // not part of the toolbar hierarchy.
            bubbleLayout = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.galtalor_sdk_toolbar_hd_bubble, null);
            bubblePopup = BubblePopupHelper.create(context, bubbleLayout);
            // Each dismissal, including the one after a quality is picked, refreshes the timestamp
            // used by the click debounce below.
            bubblePopup.setOnDismissListener(() -> lastDismissTime = System.nanoTime());
            videoModeContainer.setOnClickListener(anchor -> {
                final long delta = System.nanoTime() - lastDismissTime;

                // The threshold is 500,000,000 ns, which is 0.5 s. Example: a click 300 ms after a
                // dismissal gives a delta of 300,000,000, so it returns without reopening the
                // popup.
                if (delta < 500_000_000L) {
                    // Ignore the click
                    return;
                }

                final int xOffsetInPixels = 0;
                // showAsDropDown places the popup below the anchor's bottom edge. Subtracting the
                // anchor height moves it to the anchor's top, and subtracting the bubble height
                // lifts it fully above. Example: a 48 px anchor and a 120 px bubble give an offset
                // of -168.
                final int yOffsetInPixels =
                        -anchor.getHeight() -
                                getResources().getDimensionPixelSize(R.dimen.galtalor_toolbar_bubble_layout_height);

                bubblePopup.showAsDropDown(
                        anchor,
                        xOffsetInPixels,
                        yOffsetInPixels);
            });

            // Each of the three quality listeners logs the event matching its own id. It then sets
            // the mode and dismisses the popup only when a manager is present.
            bubbleLayout.findViewById(R.id.bubble_sd).setOnClickListener(v -> {
                AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (v.getId() == R.id.bubble_sd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualitySD);
                else if (v.getId() == R.id.bubble_hd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualityHD);
                else if (v.getId() == R.id.bubble_fhd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualityFullHD);

                if (getManager() != null) {
                    getManager().setVideoMode("SD");
                    bubblePopup.dismiss();
                }
            });

            bubbleLayout.findViewById(R.id.bubble_hd).setOnClickListener(v -> {
                AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (v.getId() == R.id.bubble_sd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualitySD);
                else if (v.getId() == R.id.bubble_hd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualityHD);
                else if (v.getId() == R.id.bubble_fhd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualityFullHD);

                if (getManager() != null) {
                    getManager().setVideoMode("HD");
                    bubblePopup.dismiss();
                }
            });

            bubbleLayout.findViewById(R.id.bubble_fhd).setOnClickListener(v -> {
                AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
                if (v.getId() == R.id.bubble_sd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualitySD);
                else if (v.getId() == R.id.bubble_hd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualityHD);
                else if (v.getId() == R.id.bubble_fhd && analytics != null) analytics.event(R.string.Btn_CameraPlayer_VideoQualityFullHD);

                if (getManager() != null) {
                    getManager().setVideoMode("FHD");
                    bubblePopup.dismiss();
                }
            });
        }

        // The view has not been returned yet, so getView() is still null and the landscape rule is
        // applied to the inflated view directly.
        view.setVisibility((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? View.GONE : View.VISIBLE);
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_bottom);
        // Both animations report to this fragment, which is how the animating flag and
        // pendingAction are kept current.
        enterAnimation.setAnimationListener(this);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom);
        exitAnimation.setAnimationListener(this);

        // Registration happens only if the host already provides a manager when the view is
        // created. Otherwise the fragment is not registered.
        if (getManager() != null) {
            getManager().registerComponent(this);
        }

        return view;
    }
}

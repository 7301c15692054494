/*
 * Shows a bottom-sheet push-to-talk button that records audio while the user holds it and hands
 * the clip to the recorder for upload. Pressing the container prepares the recorder from the
 * host's manager and plays a 450 ms press animation that tints and shrinks the circle. If the
 * finger is still down when that ends, recording starts and a 5 s hold animation fills the
 * progress ring. Releasing, cancelling or the ring filling reverses the press animation and stops
 * the recorder 750 ms later. The `recording` flag and the handler, which exists only between
 * onStart and onStop, gate every stop.
 */
package com.lorvivik.protect.sdk;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.lorvivik.protect.sdk.analytics.AnalyticsInterface;
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider;

import java.io.IOException;

public class PushToTalkFragment extends BottomSheetDialogFragment implements View.OnTouchListener, Animator.AnimatorListener {

    /**
     * Runs 0 to 1 over 450 ms. It plays forward on press and is reversed by stopRecording, and its
     * end is what starts the actual recording.
     */
    private ValueAnimator pressAnimator;
    /**
     * Runs 0 to 1 over 5000 ms to fill the progress circle. Its end stops recording, so a message
     * lasts at most about 5 s after the press animation.
     */
    private ValueAnimator holdAnimator;
    private TextView statusText;

    @Nullable private Handler handler;

    /**
     * End points of the colour blend in updateButtonTint: inactive at progress 0, active at 1.
     */
    @ColorInt private int inactiveColor;
    @ColorInt private int activeColor;

    private ViewGroup rootLayout;
    private ViewGroup container;
    private CircleProgressView progressCircle;

    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /**
     * Set when prepare succeeds on touch down, so it is already true during the press animation,
     * before the recorder has actually started.
     */
    private boolean recording = false;

    /**
     * Must run after rootLayout is attached, since its parent is the sheet view used to find the
     * behavior. If the parent is not a View, no callback is set. Dragging while recording or while
     * the press animation runs is snapped back to expanded, so a swipe cannot dismiss the sheet
     * mid-recording.
     */
    static void attachBottomSheetCallback(final PushToTalkFragment fragment) {
        if (fragment.rootLayout.getParent() instanceof View) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) fragment.rootLayout.getParent());
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if(isRecordingOrAnimating(fragment) && newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
    }

    static boolean isRecordingOrAnimating(PushToTalkFragment fragment) {
        // isRunning also covers the reversed press animation after release, so the sheet stays
        // locked until the button has returned to rest.
        return fragment.recording || fragment.pressAnimator.isRunning();
    }

    private void showErrorSnackbar() {
        if(getActivity() != null) {
            // Show a snackbar error
            Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.default_error_message, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red));
            snackbar.show();
        }
    }

    /**
     * Assumes the hosting activity implements LorvivikProtectCameraPlayerHost; any other host throws
     * ClassCastException. Returns null when detached.
     */
    @Nullable private CameraManagerFragment getManager() {
        return getActivity() != null ? ((LorvivikProtectCameraPlayerHost) getActivity()).getManager() : null;
    }

    /**
     * Blends the two colours in ARGB space, e.g. progress 0.5 gives the colour halfway between
     * inactive and active. It tints the circle's wrapped background drawable.
     */
    private void updateButtonTint(float progress){
        int color = (int)colorEvaluator.evaluate(progress, inactiveColor, activeColor);
        DrawableCompat.setTint(DrawableCompat.wrap(progressCircle.getBackground()), color);
    }

    /**
     * Hides the whole sheet in landscape and shows it again in portrait.
     */
    private void updateVisibility(int orientation) {
        int visibility = orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        View parentDialog = getView();
        if(parentDialog != null) {
            parentDialog.setVisibility(visibility);
        }
    }

    /**
     * Clearing `recording` before reversing matters. When the reversed press animation ends,
     * onAnimationEnd sees false and does not start the recorder again. When holdAnimator.end()
     * fires its end callback, the nested stopRecording call finds false and does nothing. With no
     * handler, i.e. while stopped, nothing happens at all.
     */
    private void stopRecording() {
        if(recording && handler != null) {
            recording = false;

            pressAnimator.reverse();
            holdAnimator.end();
            statusText.setText(R.string.BV_002_pushToTalk_desc);

            // Stop the recording 750ms from now
            handler.postDelayed(this::stopRecorder, 750);
        }
    }

    /**
     * Value 0..1 drives both tint and scale. The circle shrinks from 1.0 to 0.9, e.g. value 0.5
     * gives scale 0.95.
     */
    public void onPressAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        updateButtonTint(value);
        progressCircle.setScaleX(1 - value * 0.1f);
        progressCircle.setScaleY(1 - value * 0.1f);
    }

    /**
     * Runs delayed and may fire after the fragment has detached or stopped, so the manager and
     * configuration are checked again.
     */
    public void stopRecorder() {
        // The configuration supplies the camera device the clip is uploaded to. With no manager or
        // no configuration the recorder is left untouched.
        CameraPlayerConfiguration config = getManager() != null ? getManager().getConfiguration() : null;
        if (config != null && getManager() != null) {
            getManager()
                    .getPushToTalkRecorder()
                    .stop(getContext(), (getManager() != null ? getManager().getConfiguration() : null).getCameraDevice());
        }
    }

    /**
     * Both animators share this listener, so the branch is chosen by identity. The press animation
     * ending forward with the finger still down starts the recorder and the hold timer. Ending in
     * reverse after release finds `recording` false and falls through. The hold animation ending
     * resets the ring and stops recording.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if(getManager() != null && recording && animation == pressAnimator) {
            // Start the recording, and launch the timeout animation
            try {
                getManager().getPushToTalkRecorder().start(getContext());
                holdAnimator.start();
                statusText.setText(R.string.BV_002_pushToTalk_speakNow);
            } catch (IOException | IllegalStateException e) {
                showErrorSnackbar();
            }
        } else if(animation == holdAnimator) {
            progressCircle.setProgress(0); //Reset the animation state
            stopRecording();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVisibility(newConfig.orientation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A "height" argument sets the root's height. Otherwise it defaults to -2, the value of
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        View layout = inflater.inflate(R.layout.galtalor_sdk_fragment_pushtotalk, container, false);

        int initialHeight = -2;
        if(null != getArguments()) {
            initialHeight = getArguments().getInt("height", -2);
        }
        final int layoutHeight = initialHeight;
        rootLayout = layout.findViewById(R.id.root);
        statusText = layout.findViewById(R.id.text);
        this.container = layout.findViewById(R.id.container_ppt);
        progressCircle = layout.findViewById(R.id.progress_circle);
        layout.findViewById(R.id.close).setOnClickListener(new PushToTalkDismissListener(this));
        // Runs its body only on the first layout, when the sheet parent exists. The flag stops
        // requestLayout from re-triggering the height change on every later layout pass.
        rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            private boolean layoutApplied = false;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!layoutApplied){
                    PushToTalkFragment.attachBottomSheetCallback(PushToTalkFragment.this);
                    v.getLayoutParams().height = layoutHeight;
                    v.requestLayout();
                    layoutApplied = true;
                }
            }
        });

        inactiveColor = ContextCompat.getColor(requireContext(), R.color.camera_thumbnail_inactive_bg);
        activeColor = ContextCompat.getColor(requireContext(),  R.color.primary);
        // Touches are taken only on the container; onTouch ignores any other view.
        this.container.setOnTouchListener(this);

        pressAnimator = ValueAnimator.ofFloat(0, 1);
        pressAnimator.setDuration(450);
        pressAnimator.addUpdateListener(this::onPressAnimationUpdate);
        pressAnimator.addListener(this);

        holdAnimator = ValueAnimator.ofFloat(0, 1);
        holdAnimator.setDuration(5000);
        holdAnimator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            progressCircle.setProgress(progress);
        });
        holdAnimator.addListener(this);

        // Applies the same orientation rule as updateVisibility directly, because getView() is
        // still null before this method returns.
        layout.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels in-flight API requests tagged "PushToTalk", the tag the recorder's upload
        // callback reports.
        LorvivikProtect.getApi().stopRequests("PushToTalk");
    }

    @Override
    public void onResume() {
        // Returns the button to its idle look: inactive tint, full size, empty ring.
        super.onResume();
        updateButtonTint(0);
        progressCircle.setScaleX(1);
        progressCircle.setScaleY(1);
        progressCircle.setProgress(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // A dim amount of zero with FLAG_DIM_BEHIND leaves the content behind the sheet
            // undarkened.
            windowParams.dimAmount = 0.0f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
        }
        boolean nightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // On API 23+ outside night mode, status bar icons are switched to dark and the bar takes
        // the cell background colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !nightMode && getDialog() != null) {
            Window window2 = getDialog().getWindow();
            if (window2 != null) {
                int flags = window2.getDecorView().getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window2.getDecorView().setSystemUiVisibility(flags);
                window2.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.background_cell));
            }
        }

        // The handler exists only between onStart and onStop, so stopRecording does nothing
        // while the fragment is stopped.
        handler = new Handler();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must run before the handler is cleared, since stopRecording does nothing without a
        // handler.
        stopRecording();
        handler = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
        if(v != container) {
            return false;
        }

        switch (event.getAction()) {
            // Returning true consumes the gesture, so the later UP or CANCEL events reach this
            // listener. A second DOWN while already recording neither prepares nor restarts
            // anything.
            case MotionEvent.ACTION_DOWN:
                if (analytics != null) analytics.event(R.string.Btn_CameraPlayer_PushToTalk);
                if (getManager() != null && !recording) {
                    try {
                        getManager().getPushToTalkRecorder().prepare(getContext());
                        recording = true;
                        pressAnimator.start();
                    } catch (IOException | IllegalStateException e) {
                        showErrorSnackbar();
                    }
                }
                return true;
            // A release before the 450 ms press animation ends stops a recorder that was only
            // prepared. The recorder then skips upload and just releases it.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopRecording();
                return true;
            default:
                return false;
        }
    }
}

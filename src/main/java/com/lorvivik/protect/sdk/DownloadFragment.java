/*
 * Shows a bottom sheet where the user picks a clip length of one or more minutes from a start
 * time, asks the API to export that camera video, and hands the returned URL to the download
 * helper. onCreateView reads the start time from the "time" argument, or uses now, binds the views
 * and formats the start label in the camera's timezone. The button calls the static startDownload,
 * which reads the time and the seek bar progress straight from the fragment and subscribes with
 * the tag "DownloadFragment". onDestroyView passes that same tag string to stopRequests. The sheet
 * dismisses itself after both success and error.
 */
package com.lorvivik.protect.sdk;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsgVideoDownloadReady;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A {@link BottomSheetDialogFragment} subclass.
 */
public class DownloadFragment extends BottomSheetDialogFragment {

    /**
     * Bound in onCreateView; startDownload and buildFileName read these fields directly, so they
     * can only run after the view has been created.
     */
    private TextView durationText;
    private ProgressBar progressBar;
    private Button downloadButton;
    private SeekBar durationBar;

    /**
     * Export start in epoch milliseconds, set in onCreateView from the "time" argument, or the
     * current time when it is absent or 0.
     */
    private long time = 0;

    /**
     * Built on the first onCreateView with the configuration's locale and the camera's timezone,
     * then reused by later view creations.
     */
    @Nullable
    private SimpleDateFormat dateFormat;

    public DownloadFragment() {
        // Required empty public constructor
    }

    /**
     * Null when there is no activity or the manager has no configuration; each caller checks for
     * null before use.
     */
    @Nullable
    private CameraPlayerConfiguration getConfiguration() {
        final CameraManagerFragment manager = this.getManager();
        return manager != null ? manager.getConfiguration() : null;
    }

    @Nullable
    private CameraManagerFragment getManager() {
        // Casts the activity without checking, so the host must implement
        // LorvivikProtectCameraPlayerHost or this throws ClassCastException.
        return this.getActivity() != null ? ((LorvivikProtectCameraPlayerHost) this.getActivity()).getManager() : null;
    }

    /**
     * In landscape the sheet's root view is set to GONE, in any other orientation to VISIBLE;
     * before the view exists nothing changes.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int visibility = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        if (this.getView() != null) {
            this.getView().setVisibility(visibility);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A missing argument and an explicit 0 both end up as the current time, so a sheet opened
        // without arguments exports from now.
        if (this.getArguments() != null) {
            time = this.getArguments().getLong("time", 0);
        }
        if (time == 0) {
            time = System.currentTimeMillis();
        }

        final View resultView = inflater.inflate(R.layout.galtalor_sdk_fragment_download, container, false);
        // Captured so the click listener can pass this fragment to the static startDownload.
        final DownloadFragment fragment = this;

        TextView startValueText = resultView.findViewById(R.id.txt_start_value);
        downloadButton = resultView.findViewById(R.id.btn_download);
        durationBar = resultView.findViewById(R.id.duration_bar);
        durationText = resultView.findViewById(R.id.txt_duration_value);
        progressBar = resultView.findViewById(R.id.progress);

        // Tints the spinner, the bar and its thumb with the primary colour.
        if (getContext() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_IN);
        }
        if (getContext() != null) {
            durationBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_IN);
        }
        durationBar.getThumb().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_IN);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no configuration the click does nothing and the button stays visible.
                if (getConfiguration() != null) {
                    startDownload(fragment, getConfiguration());
                }
            }
        });

        durationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows progress + 1 minutes: progress 0 shows "01:00" and progress 4
                // shows "05:00".
                durationText.setText(String.format(Locale.getDefault(), "%02d:00", progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        // Starts at the lowest step, which startDownload and buildFileName both count as one
        // minute.
        durationBar.setProgress(0);

        // Without a configuration the start label keeps its inflated text.
        if (getConfiguration() != null) {
            CameraPlayerConfiguration manager = getConfiguration();
            if (dateFormat == null) {
                // Follows the device's 24-hour setting; otherwise it uses 12-hour hours with an
                // AM/PM marker.
                if (android.text.format.DateFormat.is24HourFormat(getContext())) {
                    dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", manager.getLocale());
                } else {
                    dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a", manager.getLocale());
                }
                dateFormat.setTimeZone(manager.getCameraDevice().getTimezone());
            }
            startValueText.setText(dateFormat.format(new Date(time)));
        }

        return resultView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same string the download callback returns from getTag.
        LorvivikProtect.getApi().stopRequests("DownloadFragment");
    }

    /**
     * Hides the button and shows the spinner before the request, so the sheet cannot start a
     * second export. The export request goes through hookVideoDownloadListener, and the subscriber
     * receives a WsMsgVideoDownloadReady carrying the download URL.
     */
    static void startDownload(final DownloadFragment fragment, final CameraPlayerConfiguration manager) {
        fragment.downloadButton.setVisibility(View.INVISIBLE);
        fragment.progressBar.setVisibility(View.VISIBLE);

        // Truncates milliseconds to whole seconds; for example 90500 becomes 90.
        long startSeconds = fragment.time / 1000;
        // (progress + 1) * 60, capped at 600: progress 0 gives 60, progress 9 gives 600, and any
        // higher progress also gives 600.
        int minutes = Math.min(10 * 60, (fragment.durationBar.getProgress() + 1) * 60);

        // launch download
        LorvivikProtect.getApi().video.hookVideoDownloadListener(LorvivikProtect.getApi().s.cameraVideoExport(
                manager.getCameraDevice().getSiteId(), manager.getCameraDevice().getDeviceId(), startSeconds, minutes)
        ).subscribe(new ApiCallback<WsMsgVideoDownloadReady>() {
            @Override
            public void onApiSuccess(@NonNull WsMsgVideoDownloadReady result) {
                String url = result.getExportDownloadUrl();

                // If the fragment has lost its context, the URL is dropped but the sheet is still
                // dismissed.
                if (fragment.getContext() != null) {
                    Utils.downloadFile(Uri.parse(url), fragment.getContext(), "Lorvivik Videos", buildFileName(fragment, manager));
                }

                fragment.dismiss();
            }

            @Override
            public void onApiError(@NonNull ApiException error) {
                // Shows the error as a short Snackbar on the activity's content view only while
                // the activity is attached; the dismiss below runs either way.
                if (fragment.getActivity() != null) {
                    final View contentView = fragment.getActivity().findViewById(android.R.id.content);
                    if (contentView != null) {
                        Snackbar snack = Snackbar.make(contentView,
                                error.getLocalizedMessage(), Snackbar.LENGTH_SHORT);
                        snack.show();
                    }
                }

                fragment.dismiss();
            }

            @NonNull
            @Override
            public String getTag() {
                return "DownloadFragment";
            }

        });
    }

    /**
     * Returns "<label> <formatted date> <n>min.mp4" with n = progress + 1, or null when the
     * fragment has no context; for example label "Door" at progress 2 gives "Door <date>
     * 3min.mp4".
     */
    static String buildFileName(final DownloadFragment fragment, final CameraPlayerConfiguration manager) {
        String videoFileName = null;
        if (fragment.getContext() != null) {
            String dateFormatted = Utils.getDateFormat(fragment.getContext(), manager.getLocale(), manager.getCameraDevice().getTimezone()).format(new Date(fragment.time));
            videoFileName = manager.getCameraDevice().getLabel() + " " + dateFormatted + " " + (fragment.durationBar.getProgress() + 1) + "min" + ".mp4";
            String shortenFileName = manager.getCameraDevice().getLabel() + ".mp4";


            // A name longer than 127 characters falls back to the label plus ".mp4"; the label
            // itself is never shortened.
            videoFileName = (videoFileName.length() > 127) ? shortenFileName : videoFileName;
        }

        return videoFileName;
    }
}

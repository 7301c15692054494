/*
 * Wraps MediaRecorder to capture mono AAC from the microphone into one fixed cache file and upload
 * it when stopped. Calls go prepare, start, stop; start prepares on its own if no recorder exists.
 * stop always releases the recorder, whether or not recording began.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import java.io.File;
import java.io.IOException;

public class PushToTalkRecorder {

    private MediaRecorder recorder;
    private boolean recording = false;

    PushToTalkRecorder() {}

    /**
     * The same path is used each time, so every recording replaces the previous file.
     */
    private File getTempFile(Context context) {
        return new File(context.getCacheDir(), "galtalor_ppt.tmp.aac");
    }

    public void prepare(Context context) throws IOException, IllegalStateException {
        // Delete any preExisting temp file
        getTempFile(context).delete();

        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 32768 bit/s, 16000 Hz, one channel, written as AAC in an ADTS stream.
        recorder.setAudioEncodingBitRate(32768);
        recorder.setAudioSamplingRate(16000);
        recorder.setAudioChannels(1);
        recorder.setOutputFile(getTempFile(context).getAbsolutePath());

        recorder.prepare();
    }

    public void start(Context context) throws IOException, IllegalStateException {
        // Repeated start calls are ignored until stop clears the flag.
        if(recording) {
            return;
        }

        if (recorder == null) {
            prepare(context);
        }

        recording = true;
        recorder.start();
    }

    /**
     * Uploads only if recording had started and the file is non-empty. The upload runs
     * asynchronously under the "PushToTalk" tag. A RuntimeException, e.g. from MediaRecorder.stop,
     * deletes the file and is logged instead of thrown.
     */
    public void stop(Context context, @NonNull LorvivikProtectDeviceVideo videoDevice) {
        if(recording) {
            recording = false;
            try {
                recorder.stop();

                File tmpFile = getTempFile(context);
                if(tmpFile.length() > 0) {
                    LorvivikProtect.getApi().video.cameraPpt(
                            videoDevice.getSiteId(),
                            videoDevice.getDeviceId(),
                            tmpFile
                    ).compose(SchedulingTransformer.instance).subscribe(new ApiCallback<Object>() {
                        @NonNull
                        @Override
                        public String getTag() {
                            return "PushToTalk";
                        }
                    });
                }
            } catch (RuntimeException e) {
                getTempFile(context).delete();
                GaltalorLog.logErrorWithCause("PushToTalkRecorder", "Send PPT file failed.", e);
            }
        }

        // Runs even when nothing was recording, so a prepared but never started recorder is still
        // freed.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

}

/*
 * Drives camera features by pairing REST calls with replies on the shared websocket stream. A
 * device action or request goes out through LorvivikProtect.getApi(), and the method then waits
 * for the first websocket message whose key, and in some methods site or device, matches. Timeline
 * loading merges fetched events and sequences with the per-device lists from
 * LorvivikProtect.getData() and passes the result to cache consumers on success. A set of loaded
 * days is kept in ApiRequestsVideoHelper. Every method that listens on the websocket delivers its
 * result on the Android main thread.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGenerateQrCode;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAmbientLightMeasured;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSnapshotReady;
import com.lorvivik.protect.sdk.model.websocket.WsMsgStreamReady;
import com.lorvivik.protect.sdk.model.websocket.WsMsgVideoDownloadReady;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ApiRequestsVideo {
    /**
     * Two branches race for the same stream-ready message. The first listens at once with no
     * timeout; the second sends stream_start and only then waits up to 20 seconds. merge
     * subscribes to the listener first, so a reply that comes before the action response is still
     * caught. firstOrError keeps whichever branch emits first and disposes the other. An action
     * error or the 20-second timeout fails the call only if no message has arrived yet.
     */
    Single<WsMsgStreamReady> startStream(@NonNull String siteId, @NonNull String deviceId) {
        return Observable.merge(LorvivikProtect.getWebSocketObservable()
                                            .filter(new WsMsgKeyClassFilter("video.stream.ready", WsMsgStreamReady.class))
                                            .filter(new WsMsgSiteDeviceFilter(siteId, deviceId))
                                            .cast(WsMsgStreamReady.class),
                                LorvivikProtect.getApi().user.deviceAction(siteId, deviceId, "stream_start")
                                                          .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                                                                                                 .filter(new WsMsgKeyClassFilter("video.stream.ready", WsMsgStreamReady.class))
                                                                                                 .filter(new WsMsgSiteDeviceFilter(siteId, deviceId))
                                                                                                 .firstOrError()
                                                                                                 .timeout(20, TimeUnit.SECONDS)
                                                                                                 .cast(WsMsgStreamReady.class)))
                                                          .toObservable())
                       .firstOrError()
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread());
    }

    Single<List<GaltalorTimelineEvent>> getTimeline(@NonNull LorvivikProtectDeviceVideo mediaDevice,
                                                                 long fromDate,
                                                                 boolean stopOnLastKnownEvent) {
        // Both cached lists are read when getTimeline is called, before anything is subscribed,
        // and each merger is built around those references.
        List<GaltalorTimelineEvent> cachedEvents = LorvivikProtect.getData().getCameraEvents(mediaDevice.getDeviceId());
        List<GaltalorTimelineSequence> cachedSequences = LorvivikProtect.getData().getCameraSequences(mediaDevice.getDeviceId());
        // The events steps are: display filter, merge with the cached list, sort by date, CVR span
        // filter, then the cache updater on success. The sequences chain below uses the same order
        // without the display filter.
        Single<List<GaltalorTimelineEvent>> events = ApiRequestsVideoHelper.INSTANCE.events(mediaDevice, fromDate, stopOnLastKnownEvent)
                                                               .map(TimelineDisplayFilter.INSTANCE)
                                                               .map(new TimelineEventMerger(cachedEvents))
                                                               .map(TimelineDateSorter.INSTANCE)
                                                               .map(new TimelineCvrSpanFilter(mediaDevice))
                                                               .doOnSuccess(new CameraEventsCacheUpdater(mediaDevice));

        Single<List<GaltalorTimelineSequence>> sequences =
                ApiRequestsVideoHelper.INSTANCE.sequences(mediaDevice, fromDate, stopOnLastKnownEvent)
                                               .map(new TimelineEventMerger(cachedSequences))
                                               .map(TimelineDateSorter.INSTANCE)
                                               .map(new TimelineCvrSpanFilter(mediaDevice))
                                               .doOnSuccess(new CameraSequencesCacheConsumer(mediaDevice));
        // With a positive CVR span, the sequences request runs first and the events Single, passed
        // to ApiRequests.chain, runs after it succeeds. With a span of 0 or less, the sequences
        // Single is never subscribed.
        if (mediaDevice.getCvrSpan() > 0) {
            return sequences.flatMap(ApiRequests.chain(events));
        } else {
            return events;
        }
    }

    public Single<List<GaltalorTimelineEvent>> events(@NonNull final LorvivikProtectDeviceVideo videoDevice,
                                                          final long fromTimestamp,
                                                          final long untilTimestamp) {
        // TimeUnit.convert truncates, e.g. 1,699,999 ms becomes 1,699 s.
        final long fromSeconds = TimeUnit.SECONDS.convert(fromTimestamp, TimeUnit.MILLISECONDS);
        final long untilSeconds = TimeUnit.SECONDS.convert(untilTimestamp, TimeUnit.MILLISECONDS);
        final List<GaltalorTimelineEvent> cachedEvents = LorvivikProtect.getData().getCameraEvents(videoDevice.getDeviceId());
        // Date equality compares milliseconds, so the cached path is taken only by a later call
        // with exactly the same fromTimestamp on a day other than today.
        final Date ruleOfDayKey = new Date(fromTimestamp);
        if (!DateUtils.isToday(fromTimestamp) && ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().contains(ruleOfDayKey)) {
            // day already loaded: serve the cached events
            return Single.just(cachedEvents);
        } else {
            // The key is recorded before the request finishes, so a second call with the same past
            // timestamp made in the meantime gets the cached list. On failure, LoadedDayRemover is
            // given this key.
            ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().add(ruleOfDayKey);
        }
        // The event type argument is the literal "all". The remaining steps match the events chain
        // in getTimeline, except that the result goes to CameraEventsCacheConsumer.
        return LorvivikProtect.getApi().videoEndpoints.cameraEvents(videoDevice.getSiteId(),
                                                                videoDevice.getDeviceId(),
                                                                "all",
                                                                fromSeconds,
                                                                untilSeconds)
                           .compose(SchedulingTransformer.instance)
                           .map(TimelineDisplayFilter.INSTANCE)
                           .map(new TimelineEventMerger(cachedEvents))
                           .map(TimelineDateSorter.INSTANCE)
                           .map(new TimelineCvrSpanFilter(videoDevice))
                           .doOnSuccess(new CameraEventsCacheConsumer(videoDevice))
                           .doOnError(new LoadedDayRemover(ruleOfDayKey));
    }

    public Single<Bitmap> generateQrCode(@NonNull String siteId,
                                                @NonNull String ssid,
                                                @NonNull String pwd) {
        return LorvivikProtect.getApi().endpoints.generateQrCode(siteId, new ApiParamGenerateQrCode(ssid, pwd))
                .compose(SchedulingTransformer.instance)
                .map(StreamBitmapDecoder.instance);
    }

    public Single<WsMsgAmbientLightMeasured> measureLight(@NonNull String siteId, @NonNull String deviceId) {
        // The listener subscribes only after the measure_ambient_light action succeeds, and the
        // 60-second timeout starts then. It matches on key alone, so the first ambient.light.level
        // message from any device completes the call. A message of another class fails through
        // cast with a ClassCastException.
        return LorvivikProtect.getApi().user.deviceAction(siteId, deviceId, "measure_ambient_light")
                                                  .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                                                                                         .filter(new WsMsgKeyFilter("ambient.light.level"))
                                                                                         .firstOrError()
                                                                                         .timeout(60, TimeUnit.SECONDS)))
                                                  .cast(WsMsgAmbientLightMeasured.class)
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> requestSnapshot(@NonNull LorvivikProtectDeviceVideo mediaDevice) {
        // A request starts only when the last snapshot is invalid and none is in flight. The flag
        // is set before subscription, so a second call in the meantime returns at once.
        if (!mediaDevice.isLastSnapshotValid() && !mediaDevice.isRequestingSnapshot()) {
            mediaDevice.getDeviceId();
            // After decoding, the bitmap goes to SnapshotSaveConsumer, and failures go to
            // SnapshotErrorConsumer. SnapshotValidFunction turns the result into the Boolean
            // returned, and the data listener runs after either outcome.
            mediaDevice.setRequestingSnapshot(true);
            // combineLatest emits only after both the refresh response and a snapshotready message
            // for this device have arrived, within 30 seconds; the selector picks the URL, then the
            // image is downloaded and decoded.
            return Observable.combineLatest(LorvivikProtect.getApi().endpoints.refreshSnapshot(mediaDevice.getSiteId(), mediaDevice.getDeviceId()).toObservable(),
                                            LorvivikProtect.getWebSocketObservable()
                                                               .filter(new WsMsgDeviceFilter(mediaDevice))
                                                               .filter(new WsMsgKeyClassFilter("snapshotready", WsMsgSnapshotReady.class))
                                                               .cast(WsMsgSnapshotReady.class)
                                                               .map(WsMsgSnapshotReady::getSnapshotUrl),
                                            ResponseStringSelector.instance)
                             .firstOrError()
                             .timeout(30, TimeUnit.SECONDS)
                             .flatMap(SnapshotFetcher.instance)
                             .compose(SchedulingTransformer.instance)
                             .map(ResponseBodyBitmapDecoder.instance)
                             .doOnSuccess(new SnapshotSaveConsumer(mediaDevice))
                             .doOnError(new SnapshotErrorConsumer(mediaDevice))
                             .map(new SnapshotValidFunction(mediaDevice))
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
        } else {
            mediaDevice.getDeviceId();
            // Answers without a request, e.g. an invalid snapshot with a request in flight gives
            // false.
            return Single.just(mediaDevice.isLastSnapshotValid());
        }
    }

    public Single<Object> toggleLight(boolean on, @NonNull String siteId, @NonNull String cameraSerial) {
        // The action and the awaited key come from the same flag: on=true sends light_on and waits
        // up to 30 seconds for camerastatus.lighting.on. The wait subscribes only after the action
        // succeeds.
        final String signExpected = on ? "camerastatus.lighting.on" : "camerastatus.lighting.off";
        return LorvivikProtect.getApi().user.deviceAction(siteId, cameraSerial, on ? "light_on" : "light_off")
                                                  .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                                                                                         .filter(new WsMsgKeyFilter(signExpected))
                                                                                         .firstOrError()
                                                                                         .timeout(30, TimeUnit.SECONDS)))
                                                  .cast(Object.class)
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> toggleShutter(boolean on, @NonNull String siteId, @NonNull String cameraSerial) {
        // Same pattern as toggleLight: on=false sends shutter_close and completes on the first
        // camerastatus.shutter.close message within 30 seconds.
        final String signExpected = on ? "camerastatus.shutter.open" : "camerastatus.shutter.close";
        return LorvivikProtect.getApi().user.deviceAction(siteId, cameraSerial, on ? "shutter_open" : "shutter_close")
                                                  .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                                                                                         .filter(new WsMsgKeyFilter(signExpected))
                                                                                         .firstOrError()
                                                                                         .timeout(30, TimeUnit.SECONDS)))
                                                  .cast(Object.class)
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completes with the "videoexportready" message that follows the accepted export request.
     */
    public Single<WsMsgVideoDownloadReady> hookVideoDownloadListener(@NonNull Single<Response<Object>> exportRequest) {
        // The listener subscribes only after exportRequest succeeds and has no timeout. The Single
        // therefore stays pending until a matching message arrives or the websocket stream
        // terminates.
        return exportRequest.compose(SchedulingTransformer.instance)
                            .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable()
                                                                   .filter(new WsMsgKeyClassFilter(WsMsgVideoDownloadReady.KEY, WsMsgVideoDownloadReady.class))
                                                                   .firstOrError()))
                            .cast(WsMsgVideoDownloadReady.class)
                            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a recorded push-to-talk clip (AAC) to the camera as the multipart field "file".
     */
    public Single<Response<Object>> cameraPpt(@NonNull String siteId, @NonNull String deviceId, @NonNull File file) {
        // No transformer or scheduler is applied, so the caller's threads are used. The part's
        // filename is the file's own name, and OkHttp reads the file when the body is written.
        return LorvivikProtect.getApi().videoEndpoints.cameraPpt(siteId, deviceId,
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("audio/aac"), file)));
    }
}

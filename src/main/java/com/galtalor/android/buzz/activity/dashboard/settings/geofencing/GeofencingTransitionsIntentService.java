/*
 * Handles geofence transition intents from Location Services on the IntentService worker thread.
 * onHandleIntent logs and drops error events, and accepts only dwell and exit transitions. For
 * each triggering geofence whose request id splits into a site id and a geofence id, it compares
 * the new in/out state with the one stored for that site in shared preferences. Only when the
 * state has changed does it measure the distance to the site's stored location and call
 * sendGeofenceCheck, which posts the check to the API and blocks until it finishes. onDestroy
 * stops any request still tagged with TAG.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.maps.model.LatLng;
import com.galtalor.android.buzz.common.helper.notification.NotificationHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.Utils;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheckDetails;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class GeofencingTransitionsIntentService extends IntentService {

    /**
     * Serves both as the worker thread name and as the request tag, so the check's getTag and the
     * stopRequests call in onDestroy always match.
     */
    protected static final String TAG = "GeolocTransitionsIS";

    public GeofencingTransitionsIntentService() {
        super(TAG);
    }

    /**
     * Sends one geofence check for a site and blocks the calling worker until the request
     * finishes. The in/out flag in the body is !isExitTransition, so dwell sends true and exit
     * sends false. If the wait is interrupted, the InterruptedException reaches the catch in
     * onHandleIntent, which also skips the remaining geofences of that event.
     */
    private void sendGeofenceCheck(final String siteId, final String geofenceId, float distance, final boolean isExitTransition, float lat, float lon, float accuracy, float siteLat, float siteLon, float distanceMax, float exactDistance) throws InterruptedException {
        String phoneId = Utils.getPhoneId();

        // The site's trigger flags are read once before the request starts, so the callback uses
        // the values from the moment the check was sent.
        final boolean isTriggerExit = GeofencingHelper.isTriggerExitForSite(this, siteId);
        final boolean isTriggerEnter = GeofencingHelper.isTriggerEnterForSite(this, siteId);

        ApiParamGeofenceCheckDetails geofenceCheckDetail = new ApiParamGeofenceCheckDetails(distance, lat, lon, accuracy, siteLat, siteLon, distanceMax, exactDistance, phoneId);
        geofenceCheckDetail.toString();
        ApiParamGeofenceCheck params = new ApiParamGeofenceCheck(!isExitTransition, geofenceCheckDetail);

        // The subscription is tagged with TAG, so onDestroy can stop it if the service ends first.
        // The answer comes on the main thread; this worker waits for it, so the service does not
        // end (and stop the check) before the check is answered.
        final CountDownLatch answered = new CountDownLatch(1);
        LorvivikProtect.getApi().user.geofenceCheck(siteId, geofenceId, params)
                .doFinally(answered::countDown)
                .subscribe(new ApiCallback<Object>() {

                    // A notification is due only when the site has the trigger for this transition
                    // turned on: exit needs isTriggerExit and dwell needs isTriggerEnter.
                    private boolean showNotification() {
                        return isExitTransition && isTriggerExit
                                || !isExitTransition && isTriggerEnter;
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return TAG;
                    }

                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        // Only the API error path is handled in this callback, and the error
                        // notification appears only when showNotification allows it.
                        if (showNotification()) {
                            NotificationHelper.newGeolocErrorNotification(GeofencingTransitionsIntentService.this);
                        }
                    }
                });
        answered.await();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged TAG when the service is torn down.
        LorvivikProtect.getApi().stopRequests(TAG);
    }

    /**
     * Handles incoming intents.
     *
     * @param intent sent by Location Services when a geofence transition occurs.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // Handling errors
        if (geofencingEvent.hasError()) {
            String errorMessage;
            // Each known status code gets its own log message and any other code falls to the
            // generic one. In every case the event is dropped before any stored state is read or
            // written.
            switch (geofencingEvent.getErrorCode()) {
                case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                    errorMessage = "Can not add geofence (Not available)";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                    errorMessage = "Already too many geofences registered";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                    errorMessage = "Already too many pending intents registered";
                    break;
                default:
                    errorMessage = "Geofence unknown error";
                    break;
            }
            Log.e(TAG, errorMessage);
            return;
        }

        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Test that the reported transition was of interest.
        final boolean isExitTransition = geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT;
        // The separator used to split the request id depends on the transition kind. An id that
        // does not split into exactly two parts with it is skipped.
        final String requestIdentifier = isExitTransition ? "/##/" : "#//#";
        final String geofenceState = isExitTransition ? "geo_out" : "geo_in";

        // Enter transitions fail this test and reach the else branch. Dwell is therefore the only
        // "inside" case, and it gets isExitTransition false and the geo_in state.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            try {
                // Get the geofences that were triggered.
                // A single event can trigger multiple geofences.
                List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

                // Any exception thrown for one geofence jumps to the catch below, so the later
                // geofences of the same event are not processed.
                for (Geofence geofence : triggeringGeofences) {
                    String requestId = geofence.getRequestId();
                    // A geofence is skipped when the event has no triggering location or its
                    // request id is empty.
                    if (geofencingEvent.getTriggeringLocation() != null && !TextUtils.isEmpty(requestId)) {

                        String[] split = requestId.split(requestIdentifier);
                        if (split.length == 2) {
                            final String siteId = split[0];
                            final String geofenceId = split[1];

                            // check if state is the same or not
                            String currentGeofenceState = getSharedPreferences("galtalor.GEOFENCE_FILE", MODE_PRIVATE).getString("CURRENT_GEOFENCE_STATE" + siteId, "");

                            // A missing stored value reads as the empty string, which never equals
                            // geo_in or geo_out, so the first event for a site always counts as a
                            // change.
                            boolean stateHasChanged = !geofenceState.equals(currentGeofenceState);

                            // Save state
                            SharedPreferences.Editor editor = getSharedPreferences("galtalor.GEOFENCE_FILE", MODE_PRIVATE).edit();
                            // The new state is saved before the check is sent and whatever its
                            // outcome, so a later event with the same state for this site is
                            // skipped. apply writes to disk asynchronously, but the next read
                            // already sees the new value.
                            editor.putString("CURRENT_GEOFENCE_STATE" + siteId, geofenceState);
                            editor.apply();

                            if (stateHasChanged) {
                                // retrieve geofence real location
                                LatLng originalGeofenceLatLon = GeofencingHelper.getSiteGeofenceLocation(this, siteId);
                                // distanceBetween writes the metres between the triggering
                                // location and the site's stored location into the single slot of
                                // this array.
                                float[] distanceBetweenTwoPositions = new float[1];
                                Location.distanceBetween(
                                        geofencingEvent.getTriggeringLocation().getLatitude(),
                                        geofencingEvent.getTriggeringLocation().getLongitude(),
                                        originalGeofenceLatLon.latitude,
                                        originalGeofenceLatLon.longitude,
                                        distanceBetweenTwoPositions);

                                // criteria calculs depending on current event
                                float distance = distanceBetweenTwoPositions[0] - 75 - geofencingEvent.getTriggeringLocation().getAccuracy() - 750;

                                // distance is the measured gap minus 75, minus the location
                                // accuracy, minus 750. For example, a 1000 m gap with 20 m
                                // accuracy gives 1000 - 75 - 20 - 750 = 155, and the result turns
                                // negative once the gap is under 825 m plus the accuracy.
                                // Coordinates are narrowed from double to float before sending.
                                sendGeofenceCheck(siteId,
                                        geofenceId,
                                        // distance_to_home (distance from the geofence)
                                        distance,
                                        // inout_at_home (if is exit transition or is enter transition),
                                        isExitTransition,
                                        // lat_lng
                                        (float) geofencingEvent.getTriggeringLocation().getLatitude(),
                                        (float) geofencingEvent.getTriggeringLocation().getLongitude(),
                                        // location_accuracy
                                        geofencingEvent.getTriggeringLocation().getAccuracy(),
                                        // geofence (house position)
                                        (float) originalGeofenceLatLon.latitude,
                                        (float) originalGeofenceLatLon.longitude,
                                        // distance max
                                        isExitTransition ? 750 : 450,
                                        // exact_distance
                                        distanceBetweenTwoPositions[0]);

                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Errors, including an interrupted wait, are only logged; the intent then counts
                // as handled.
                Log.e(TAG, "Exception unhandled " + e.toString());
            }

        } else {
            // Log the error
            Log.e(TAG, "Cannot handle invalid geofence transition type");
        }
    }

}

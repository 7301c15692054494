/*
 * Keeps a per-site list of geofences in shared preferences and mirrors it into Google Play
 * services geofencing, registering two circular geofences for each stored site. Each add or delete
 * starts a background task that connects a GoogleApiClient and then, on the main thread, adds
 * every stored geofence or removes registered ones. Transitions are delivered to
 * GeofencingTransitionsIntentService through one cached PendingIntent. restoreGeofencesFromServer
 * wipes everything and rebuilds it from server site data, sometimes first reporting the phone's
 * location through registerPhoneId. A websocket subscription, held in a static field, reruns that
 * restore when the server asks for a geofence update.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.Utils;
import com.lorvivik.protect.sdk.model.GaltalorGeofence;
import com.lorvivik.protect.sdk.model.GaltalorMapGeofenceWrapper;
import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterGeofence;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheckDetails;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GeofencingHelper {

    /**
     * Package-visible so other classes here, such as RestoreGeofencesResultCallback, log under the
     * same tag.
     */
    static final String TAG = "GeofencingHelper";
    /**
     * Separators inside Play services request IDs: siteId, this separator and userId name a site's
     * exit geofence, while the enter separator below names its dwell geofence. For example, site
     * s1 and user u1 give s1/##/u1 and s1#//#u1.
     */
    private static final String GEO_TRANSITION_SEPARATOR = "/##/";
    private static final String GEO_TRANSITION_ENTER_SEPARATOR = "#//#";
    /**
     * Shared preferences file and key. The key holds JSON for a map from siteId to an eight-string
     * record: userId, siteId, latitude, longitude, radius, enter flag, exit flag and fob
     * deactivation status, with flags written as "1" or "0".
     */
    private static final String GEO_FILE = "galtalor.GEOFENCE_FILE";
    private static final String CURRENT_GEOFENCES = "CURRENT_GEOFENCES";
    /**
     * Live websocket subscription; null or disposed means not listening, which
     * startListeningUpdates checks before subscribing again.
     */
    private static Disposable geofenceUpdatesSubscription;


    // Create a geofence request
    static GeofencingRequest buildGeofencingRequest(Context context) {
        // Stays null when nothing is stored; AddGeofencesTask then makes no add call, so its
        // callback never runs.
        GeofencingRequest geofencingRequest = null;
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        // The INITIAL_TRIGGER_DWELL flag indicates that geofencing service should trigger a
        // GEOFENCE_TRANSITION_DWELL notification when the geofence is added and the device
        // is already inside that geofence.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);

        List<Geofence> geofenceList = new ArrayList<>();
        // Every stored site yields two geofences whatever its stored trigger flags are: a 450 m
        // dwell geofence and a 750 m exit geofence, so three stored sites give six entries.
        for (final GaltalorGeofence geofence : loadStoredGeofences(context)) {
            Geofence enterGeofence = createGoogleGeofence(geofence, false);
            Geofence exitGeofence = createGoogleGeofence(geofence, true);
            geofenceList.add(enterGeofence);
            geofenceList.add(exitGeofence);
        }

        if (geofenceList.size() > 0) {
            // Add the geofence to the request.
            builder.addGeofences(geofenceList);
            // Return a GeofencingRequest.
            geofencingRequest = builder.build();
        }

        return geofencingRequest;
    }

    /**
     * Created on first use and then reused for the life of the process, so one instance serves
     * both adding geofences and removing all of them.
     */
    private static PendingIntent geofencePendingIntent;

    /**
     * Cached PendingIntent that triggers GeofencingTransitionsIntentService when a geofence
     * transition occurs. The same intent is used to add and to remove geofences.
     */
    static PendingIntent getGeofencePendingIntent(Context context) {
        // Request code 0 with FLAG_UPDATE_CURRENT: if a matching PendingIntent already exists in
        // the system, its extras are updated rather than a second one being made.
        if (geofencePendingIntent == null) {
            Intent intent = new Intent(context, GeofencingTransitionsIntentService.class);
            geofencePendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return geofencePendingIntent;
    }


    /**
     * Task to add a single geofence in a background thread.<br>
     * This task :<br>
     * <ul>
     * <li>stores geofence locally</li>
     * <li>builds and add all geofences known at this moment</li>
     * </ul>
     **/
    static void addGeofenceForSite(Context context, boolean triggerEnter, boolean triggerExit, String siteId, String userId, LatLng location, ResultCallback<Status> callback) {
        // A single record per siteId holds both trigger flags as requested.
        if (triggerExit || triggerEnter) {
            // Radius is 750 m whenever the exit trigger is requested, else 450 m, matching the
            // sizes createGoogleGeofence registers. A missing siteId, userId or location leaves
            // this null, and storeGeofenceLocally then only logs. Fob monitoring is stored as
            // false with an empty fob status.
            GaltalorGeofence galtalorGeofence = null;
            if (!TextUtils.isEmpty(siteId) && !TextUtils.isEmpty(userId) && location != null) {
                galtalorGeofence = GaltalorGeofence.createInstance(userId, siteId, location.latitude, location.longitude, triggerExit ? 750 : 450, triggerEnter, triggerExit, false, "", Utils.getPhoneId());
            }
            GeofencingHelper.storeGeofenceLocally(context, galtalorGeofence);
        }
        // Runs even when both flags are false and nothing was stored, re-registering every
        // geofence already stored; an existing record for the site is kept in that case.
        new AddGeofencesTask(context, callback).execute();
    }

    private static GaltalorGeofence createGaltalorGeofence(String siteId, String userId, LatLng geofenceLocation, boolean isFence) {
        GaltalorGeofence galtalorGeofence = null;
        if (!TextUtils.isEmpty(siteId) && !TextUtils.isEmpty(userId) && geofenceLocation != null) {
            galtalorGeofence = GaltalorGeofence.createInstance(userId, siteId, geofenceLocation.latitude, geofenceLocation.longitude, isFence ? 750 : 450, !isFence, isFence, false, "", Utils.getPhoneId());
        }
        return galtalorGeofence;
    }

    /**
     * DEFINE A GEOFENCING CREATION TASK ON ANOTHER THREAD
     */

    static class AddGeofencesTask extends AsyncTask<Void, Void, Void> {
        final Context context;
        final ResultCallback callback;
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after it on the
         * main thread.
         */
        GoogleApiClient client;

        AddGeofencesTask(Context context, ResultCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            client = new GoogleApiClient.Builder(context.getApplicationContext())
                    .addApi(LocationServices.API)
                    .build();

            // Blocks this worker thread for up to 30 seconds. On timeout or failure the client
            // stays unconnected, onPostExecute does nothing and the callback is never called.
            client.blockingConnect(30, TimeUnit.SECONDS);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (client.isConnected()) {
                try {

                    // Built now, on the main thread, from whatever is stored at this moment, so it
                    // also includes records stored after the task started.
                    GeofencingRequest geofencingRequest = GeofencingHelper.buildGeofencingRequest(context);

                    if (geofencingRequest != null) {
                        // The callback receives the Status of the add. It is invoked only when the
                        // client connected and at least one geofence is stored.
                        LocationServices.GeofencingApi.addGeofences(
                                client,
                                geofencingRequest,
                                GeofencingHelper.getGeofencePendingIntent(context)
                        ).setResultCallback(callback);
                    }
                } catch (SecurityException e) {
                    // Catch exception
                    Log.e(TAG, "Invalid location permission. " +
                            "You need to use ACCESS_FINE_LOCATION with geofences", e);
                }
            }
        }

    }

    /**
     * DELETE GEOFENCING TASKS ON ANOTHER THREAD
     **/
    private static class RemoveGeofencesTask extends AsyncTask<Void, Void, Void> {
        final Context context;
        final String siteId;
        final String userId;
        final ResultCallback callback;
        GoogleApiClient client;

        RemoveGeofencesTask(Context context, String siteId, String userId, ResultCallback callback) {
            this.context = context;
            this.siteId = siteId;
            this.userId = userId;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Only the application context goes to the client builder; the task's own context is
            // used only for the callback path.
            client = new GoogleApiClient.Builder(context.getApplicationContext())
                    .addApi(LocationServices.API)
                    .build();

            client.blockingConnect(30, TimeUnit.SECONDS);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (client.isConnected()) {
                try {
                    // IDs are rebuilt exactly as createGoogleGeofence forms them, so both the exit
                    // and the dwell geofence of this site and user are removed. Other sites'
                    // geofences stay registered.
                    String geofenceId = siteId + GEO_TRANSITION_SEPARATOR + userId;
                    List<String> geofenceList = new ArrayList<>();
                    String geofenceId2 = siteId + GEO_TRANSITION_ENTER_SEPARATOR + userId;
                    geofenceList.add(geofenceId);
                    geofenceList.add(geofenceId2);
                    LocationServices.GeofencingApi.removeGeofences(
                            client, geofenceList
                    ).setResultCallback(callback);
                } catch (SecurityException e) {
                    // Catch exception
                    Log.e(TAG, "Invalid location permission. " +
                            "You need to use ACCESS_FINE_LOCATION with geofences", e);
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Illegal state " + e);
                }
            }
        }
    }


    /**
     * DELETE ALL GEOFENCING TASKS ON ANOTHER THREAD
     **/
    private static class RemoveAllGeofencesTask extends AsyncTask<Void, Void, Void> {
        final Context context;
        final ResultCallback callback;
        GoogleApiClient client;

        RemoveAllGeofencesTask(Context context, ResultCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            client = new GoogleApiClient.Builder(context.getApplicationContext())
                    .addApi(LocationServices.API)
                    .build();

            client.blockingConnect(30, TimeUnit.SECONDS);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (client.isConnected()) {
                try {
                    // Removes every geofence registered with the shared PendingIntent, which
                    // covers all geofences this helper added, whatever their site or user.
                    LocationServices.GeofencingApi.removeGeofences(
                            client, GeofencingHelper.getGeofencePendingIntent(context)
                    ).setResultCallback(callback);
                } catch (SecurityException e) {
                    // Catch exception
                    Log.e(TAG, "Invalid location permission. " +
                            "You need to use ACCESS_FINE_LOCATION with geofences", e);
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Illegal state " + e);
                }
            }
        }
    }

    /**
     * Clears the whole stored map first. Because apply updates the in-memory preferences at once,
     * later loads see no sites even before the write reaches disk.
     */
    public static void deleteAllGeofences(Context context, ResultCallback<Status> callback) {
        // clear local storage
        SharedPreferences sp = context.getSharedPreferences(GEO_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(CURRENT_GEOFENCES);
        editor.apply();
        // delete geofences on device
        new RemoveAllGeofencesTask(context, callback).execute();
    }

    /**
     * Removes only this site's record from the stored map and then its two device geofences. If
     * the stored JSON fails to parse, the stored value is left as it was, but the device geofences
     * are still removed.
     */
    public static void deleteGeofenceInCacheAndServer(Context context, String siteId, String userId, ResultCallback callback) {
        // clear this site in local storage
        SharedPreferences prefs = context.getSharedPreferences(GEO_FILE, Context.MODE_PRIVATE);
        String jsonStored = prefs.getString(GeofencingHelper.CURRENT_GEOFENCES, "");
        if (!TextUtils.isEmpty(jsonStored)) {
            try {
                // The map is keyed by siteId, so removing an unknown site changes nothing except
                // that the JSON is written again.
                GaltalorMapGeofenceWrapper map = GaltalorMapGeofenceWrapper.fromJson(jsonStored);
                map.getGeofenceAsMap().remove(siteId);
                prefs.edit().putString(GeofencingHelper.CURRENT_GEOFENCES, map.toJson()).apply();
            } catch (IOException e) {
                Log.e(TAG, "error parsing JSON.", e);
            }
        }
        // delete this site's geofences on device
        new RemoveGeofencesTask(context, siteId, userId, callback).execute();
    }


    /**
     * Builds one Play services geofence. triggerExit true gives the EXIT type, a 750 m radius and
     * the /##/ id; false gives the DWELL type, 450 m and the #//# id. DWELL fires after the device
     * has stayed inside for 10 seconds. The stored radius is not used here.
     */
    private static Geofence createGoogleGeofence(GaltalorGeofence geofence, boolean triggerExit) {
        return new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(geofence.getSiteId() + (triggerExit ? GEO_TRANSITION_SEPARATOR : GEO_TRANSITION_ENTER_SEPARATOR) + geofence.getUserId())

                // Set the circular region of this geofence.
                .setCircularRegion(
                        geofence.getLatitude(),
                        geofence.getLongitude(),
                        triggerExit ? 750 : 450
                )

                // Set the loitering delay; the geofence never expires.
                .setLoiteringDelay(10 * 1000)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)

                // Set the transition types of interest.
                .setTransitionTypes((triggerExit ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_DWELL))
                        // Create the geofence.
                .build();
    }

    /**
     * STORE/LOAD GEOFENCES FROM SHARED PREFERENCES
     */

    private static ArrayList<GaltalorGeofence> loadStoredGeofences(Context context) {
        // Returns an empty list when nothing is stored or when the JSON does not parse.
        ArrayList<GaltalorGeofence> geofenceList = new ArrayList<GaltalorGeofence>();
        SharedPreferences sp = context.getSharedPreferences(GEO_FILE, Context.MODE_PRIVATE);
        String jsonAsMap = sp.getString(GeofencingHelper.CURRENT_GEOFENCES, "");
        if (!TextUtils.isEmpty(jsonAsMap)) {
            GaltalorMapGeofenceWrapper map;
            // Starts as an empty map, so a parse failure leads to an empty loop rather than a null
            // map.
            Map<String, List<String>> geofenceAsMap = new HashMap<>();
            try {
                map = GaltalorMapGeofenceWrapper.fromJson(jsonAsMap);
                geofenceAsMap = map.getGeofenceAsMap();
            } catch (IOException e) {
                Log.e(TAG, "error parsing JSON.", e);
            }

            for (String key : geofenceAsMap.keySet()) {
                List<String> value = geofenceAsMap.get(key);
                GaltalorGeofence geofence = null;
                // Records that do not hold exactly the eight fields storeGeofenceLocally writes
                // are skipped. Neither fob monitoring nor the phone ID is stored: fob monitoring
                // is always loaded as false, and the phone ID is taken from the current device.
                if (value.size() == 8) {
                    geofence = GaltalorGeofence.createInstance(
                            value.get(0),
                            value.get(1),
                            Double.parseDouble(value.get(2)),
                            Double.parseDouble(value.get(3)),
                            Integer.parseInt(value.get(4)),
                            value.get(5).equals("1"),
                            value.get(6).equals("1"),
                            false,
                            value.get(7),
                            Utils.getPhoneId()
                    );
                }
                if (geofence != null) {
                    geofenceList.add(geofence);
                }

            }
        }

        return geofenceList;

    }

    /**
     * Scans a freshly parsed copy of the stored map and returns the first match. It returns null
     * for an empty siteId or an unknown site; with siteId as the map key, at most one record can
     * match.
     */
    private static GaltalorGeofence findGeofenceForSite(Context context, String siteId) {
        if (!TextUtils.isEmpty(siteId)) {
            for (GaltalorGeofence geofence : loadStoredGeofences(context)) {
                if (!TextUtils.isEmpty(geofence.getSiteId()) && geofence.getSiteId().equals(siteId)) {
                    return geofence;
                }
            }
        }
        return null;
    }

    /**
     * Returns false both for an unknown site and for a site stored with its enter flag off; the
     * result does not tell these apart.
     */
    static boolean isTriggerEnterForSite(Context context, String siteId) {
        if (!TextUtils.isEmpty(siteId)) {
            GaltalorGeofence g = findGeofenceForSite(context, siteId);
            if (g != null) {
                return g.isTriggerEnter();
            }
        }
        return false;
    }



    /**
     * Mirrors isTriggerEnterForSite for the stored exit flag, with the same false result for
     * unknown sites.
     */
    static boolean isTriggerExitForSite(Context context, String siteId) {
        if (!TextUtils.isEmpty(siteId)) {
            GaltalorGeofence g = findGeofenceForSite(context, siteId);
            if (g != null) {
                return g.isTriggerExit();
            }
        }
        return false;
    }

    private static void storeGeofenceLocally(Context context, GaltalorGeofence geofence) {
        // The eight fields are written in the order loadStoredGeofences reads them back. A null
        // geofence yields an empty list, which the size check below turns into a logged no-op.
        ArrayList<String> geofenceAsList = new ArrayList<>();
        if (geofence != null) {
            geofenceAsList.add(geofence.getUserId());
            geofenceAsList.add(geofence.getSiteId());
            geofenceAsList.add(geofence.getLatitude() + "");
            geofenceAsList.add(geofence.getLongitude() + "");
            geofenceAsList.add(geofence.getRadius() + "");
            geofenceAsList.add(geofence.isTriggerEnter() ? "1" : "0");
            geofenceAsList.add(geofence.isTriggerExit() ? "1" : "0");
            geofenceAsList.add(geofence.getFobDeactivationStatus());
        }

        Log.e("GeolocTransitionsIS", "GEOFENCE AS LIST: " + geofenceAsList.toString());
        if (geofenceAsList.size() == 8) {

            // store geofence value
            SharedPreferences prefs = context.getSharedPreferences(GEO_FILE, Context.MODE_PRIVATE);
            // RETRIEVE JSON
            String jsonStored = prefs.getString(GeofencingHelper.CURRENT_GEOFENCES, "");


            // If the stored JSON is absent or fails to parse, this map starts empty, so the saved
            // value then holds only this site.
            Map<String, List<String>> geofenceAsMap = new HashMap<>();
            if (!TextUtils.isEmpty(jsonStored)) {

                try {
                    geofenceAsMap = GaltalorMapGeofenceWrapper.fromJson(jsonStored).getGeofenceAsMap();
                } catch (IOException e) {
                    Log.e(TAG, "error parsing JSON.", e);
                }

            }

            // Keyed by siteId, so storing a site again replaces its previous record rather than
            // adding a second one.
            geofenceAsMap.put(geofence.getSiteId(), geofenceAsList);
            GaltalorMapGeofenceWrapper map = new GaltalorMapGeofenceWrapper();
            map.setGeofenceAsMap(geofenceAsMap);
            String jsonAsMap = map.toJson();

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(GeofencingHelper.CURRENT_GEOFENCES, jsonAsMap);
            editor.apply();
        } else {
            Log.e("GeofencingHelper", "### locallyStoreGeofence error when locally store Geofence");
        }
    }

    /**
     * Geocodes a street address with the platform Geocoder. It returns null if the context or any
     * required part other than streetPrefix is empty, if no match is found, or on IOException.
     */
    @Nullable
    public static LatLng getLocationFromAddress(Context context, String streetNumber, String streetPrefix, String streetName,
                                               String zipCodeCity, String countryCodeAsISO3166) {

        LatLng geoLatLng = null;

        if (context != null && !TextUtils.isEmpty(streetNumber)
                && !TextUtils.isEmpty(streetName)
                && !TextUtils.isEmpty(zipCodeCity)
                && !TextUtils.isEmpty(countryCodeAsISO3166)) {

            Geocoder coder = new Geocoder(context);
            List<Address> addressList;

            // Parts are joined with single spaces and end with the country's display name in the
            // default locale. For example, code FR becomes France under an English locale, and an
            // empty prefix leaves two spaces in a row.
            String address = new StringBuilder().append(streetNumber).append(" ").append(streetPrefix).append(" ")
                    .append(streetName).append(" ")
                    .append(zipCodeCity).append(" ").append(new Locale("", countryCodeAsISO3166).getDisplayCountry()).toString();

            try {
                // At most one result is requested, so the loop sets the value at most once; an
                // empty list leaves it null.
                addressList = coder.getFromLocationName(address, 1);
                for (Address location : addressList) {
                    geoLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return geoLatLng;
    }

    /**
     * Returns the stored centre of the site's geofence, or null when the context or siteId is
     * missing or the site has no stored record.
     */
    @Nullable
    public static LatLng getSiteGeofenceLocation(Context context, String siteId) {

        LatLng latLng = null;

        if (context != null && !TextUtils.isEmpty(siteId)) {
            GaltalorGeofence galtalorGeofence = findGeofenceForSite(context, siteId);
            if (galtalorGeofence != null) {
                latLng = new LatLng(galtalorGeofence.getLatitude(), galtalorGeofence.getLongitude());
            }
        }

        return latLng;
    }

    public static boolean hasUserGrantedPermissions(Context context) {
        // Below API level M, location permission is granted at install time, so only later
        // versions check ACCESS_FINE_LOCATION at runtime.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns a cold Single, so nothing is sent until it is subscribed. It first posts the
     * geofence centre, trigger flags and this phone's ID to the user location endpoint, then
     * stores and registers the site locally, then reports whether the phone is inside and emits
     * that check's response. Any error in the chain is logged and passed on.
     */
    public static Single<Object> registerPhoneId(Context appContext, GaltalorGeofence geofenceUpdated, LorvivikProtectSite site, String userId) {
        UpdaterGeofence fence = new UpdaterGeofence()
                .setLatitude(geofenceUpdated.getLatitude())
                .setLongitude(geofenceUpdated.getLongitude())
                .setTriggerEnter(geofenceUpdated.isTriggerEnter())
                .setTriggerExit(geofenceUpdated.isTriggerExit())
                .setLocationPhoneId(Utils.getPhoneId());

        return LorvivikProtect.getApi().user.location(
                (site.getSiteId()),
                userId,
                fence
        )
        .flatMap(new Function<Object, SingleSource<?>>() {

            @Override
            public SingleSource<?> apply(Object o) throws Exception {
                // after having done the call to the API to register phoneId, let's add geofence locally
                GeofencingHelper.addGeofenceForSite(
                        appContext,
                        true,
                        true,
                        (site.getSiteId()),
                        userId,
                        new LatLng(geofenceUpdated.getLatitude(), geofenceUpdated.getLongitude()),
                        new ResultCallback() {
                            @Override
                            public void onResult(@NonNull Result result) {
                                Status status = (Status) result;
                                if (!status.isSuccess()) {
                                    Log.e(TAG, "error while adding geofence " + status.toString());
                                }
                            }
                        }
                );
                // Checking geofence and sending the response to API
                ApiParamGeofenceCheckDetails apiParamGeofenceCheckDetails = new ApiParamGeofenceCheckDetails
                        (geofenceUpdated.getLatitude(), geofenceUpdated.getLongitude(), Utils.getPhoneId());
                apiParamGeofenceCheckDetails.toString();

                final ApiRequestsUserGaltalor user = LorvivikProtect.getApi().user;

                final String siteId = (site.getSiteId());
                final String userIdMF = userId;
                final Context context = appContext;
                final GaltalorGeofence geoSite = geofenceUpdated;

                // Get site location
                final Location mLocationSite = new Location("Location of site");
                mLocationSite.setLatitude(geoSite.getLatitude());
                mLocationSite.setLongitude(geoSite.getLongitude());

                // Get user location; the user is considered inside unless a known location is 600 m or more away
                final Location mLocationUser = new Location("My Location");
                // Defaults to inside, so a missing permission, or no last known location from any
                // enabled provider, reports the user as inside.
                boolean isUserInside = true;
                if (GeofencingHelper.hasUserGrantedPermissions(context)) {
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    Location bestLocation = null;
                    if (locationManager != null) {
                        // Keeps the last known fix with the smallest accuracy radius across
                        // enabled providers, so a 20 m fix beats a 150 m one. These fixes can be
                        // old.
                        List<String> providers = locationManager.getProviders(true);
                        for (String provider : providers) {
                            Location l = locationManager.getLastKnownLocation(provider);
                            if (l == null) continue;
                            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy())
                                bestLocation = l;
                        }
                    }
                    if (bestLocation != null) {
                        mLocationUser.setLatitude(bestLocation.getLatitude());
                        mLocationUser.setLongitude(bestLocation.getLongitude());

                        // Straight-line distance in metres against a 600 m threshold, between the
                        // 450 m dwell and 750 m exit radii: 550 m counts as inside, while 600 m or
                        // 650 m counts as outside.
                        isUserInside = mLocationSite.distanceTo(mLocationUser) < 600;
                    }
                }

                ApiParamGeofenceCheck geofenceCheck = new ApiParamGeofenceCheck(isUserInside, apiParamGeofenceCheckDetails);

                // The check response becomes the Single's value. Device geofence registration runs
                // separately through the task started above and does not affect it.
                return user.geofenceCheck(siteId, userIdMF, geofenceCheck);
            }
        })
        .doOnError(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Log.e(TAG, "error while adding geofence ");
            }
        });
    }


    /*
     * RESTORE GEOFENCING DATA ON STARTUP / FETCHING USER DATA
     */
    public static void restoreGeofencesFromServer(final Context context, List<LorvivikProtectSite> sites, String userId, @NonNull final String tag) {
        // A null site list does nothing, not even the wipe. An empty list wipes all stored and
        // registered geofences and adds none.
        if (sites != null) {

            ResultCallback onResult = new ResultCallback() {
                @Override
                public void onResult(@NonNull Result result) {
                    Status status = (Status) result;
                    if (!status.isSuccess()) {
                        Log.e(TAG, "error while deleting all existing geofences " + status.toString());
                    }
                }
            };

            // The stored map is cleared synchronously here, before the loop stores each site
            // again. The device-side removal and each later add run as separate background tasks.
            deleteAllGeofences(context, onResult);

            for (LorvivikProtectSite site : sites) {
                GaltalorGeofence geofenceFromServer = site.getGeofence();
                // Rebuilt with the caller's userId and this device's phone ID; the other fields
                // come from the server's geofence for the site.
                GaltalorGeofence geofenceUpdated = GaltalorGeofence.createInstance(
                        userId,
                        (site.getSiteId()),
                        geofenceFromServer.getLatitude(),
                        geofenceFromServer.getLongitude(),
                        geofenceFromServer.getRadius(),
                        geofenceFromServer.isTriggerEnter(),
                        geofenceFromServer.isTriggerExit(),
                        geofenceFromServer.isUseFobMonitoring(),
                        geofenceFromServer.getFobDeactivationStatus(),
                        Utils.getPhoneId()

                );
                if (geofenceUpdated != null) {
                    // There are three outcomes. A site that should be registered goes through
                    // registerPhoneId when kid presence is shown and the kid profile is enabled;
                    // otherwise it is stored directly with its own flags. A site that should not
                    // be registered still goes through registerPhoneId when kid presence is shown
                    // and shouldBeRegisteredForKids holds. Any other site gets nothing.
                    if (geofenceUpdated.shouldBeRegistered()) {

                        if (site.isDisplayKidPresence() && site.getProfiles().isEnabled("kid")) {
                            // Adding location to site in API
                            GeofencingHelper.registerPhoneId(context, geofenceUpdated, site, userId).subscribe(new ApiCallback<Object>() {
                                @Override
                                public @NonNull
                                String getTag() {
                                    return tag;
                                }
                            });

                            Log.e("GeofencingHelper", "registerPhoneId geofenceUpdated :" + geofenceUpdated.toString());
                        } else {
                            // If not site with Kid, restore Geofence Like on standard system
                            GeofencingHelper.addGeofenceForSite(
                                context,
                                geofenceUpdated.isTriggerEnter(),
                                geofenceUpdated.isTriggerExit(),
                                (site.getSiteId()),
                                userId,
                                new LatLng(geofenceUpdated.getLatitude(), geofenceUpdated.getLongitude()),
                                new ResultCallback() {
                                    @Override
                                    public void onResult(@NonNull Result result) {
                                        Status status = (Status) result;
                                        if (!status.isSuccess()) {
                                            Log.e(TAG, "error while adding geofence " + status.toString());
                                        }
                                    }
                                });

                        }


                    } else if (site.isDisplayKidPresence() && geofenceUpdated.shouldBeRegisteredForKids()) {
                        // Adding location to site in API
                        GeofencingHelper.registerPhoneId(context, geofenceUpdated, site, userId).subscribe(new ApiCallback<Object>() {
                            @Override
                            public @NonNull
                            String getTag() {
                                return tag;
                            }
                        });

                        Log.e("GeofencingHelper", "registerPhoneId geofenceUpdated :" + geofenceUpdated.toString());

                    }

                }
            }

        }

    }


    /**
     * *******************************************************************************
     * WEBSOCKET LISTENER FOR PUSH ON GEOFENCE.UPDATE.NEEDED
     *********************************************************************************/
    public static void startListeningUpdates() {
        // Subscribe only if not already listening
        if (geofenceUpdatesSubscription == null || geofenceUpdatesSubscription.isDisposed()) {
            // Only messages keyed geofence.update.needed act. Each one refetches the user's data
            // and, if fine location is granted, reruns restoreGeofencesFromServer with the fresh
            // sites under TAG.
            geofenceUpdatesSubscription = LorvivikProtect.getWebSocketObservable().subscribe(new Consumer<Object>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Object message) throws Exception {
                    //here we receive a new msg
                    WsMsg msgParsed = (WsMsg) message;
                    // Every message on the websocket stream reaches here and is cast to WsMsg;
                    // other keys are ignored.
                    if (msgParsed.getKey().equals("geofence.update.needed")) {
                        // The application context is taken here because startListeningUpdates
                        // receives no context from its caller.
                        final Context context = ApplicationBuzz.getContext();
                        // Re-Fetch userdata and update site list and geofencing
                        LorvivikProtect.getApi().user.userData()
                            .subscribe(new ApiCallback<Object>() {
                                @Override
                                public void onApiError(@NonNull ApiException e) {
                                    Log.e("GeofencingHelper", "unexpected error while loading new geofences");
                                }

                                @Override
                                public void onApiSuccess(@NonNull Object o) {
                                    LorvivikProtectUser user = (LorvivikProtectUser) o;
                                    // Without the permission, the refreshed sites are dropped and
                                    // existing geofences stay as they were.
                                    if (GeofencingHelper.hasUserGrantedPermissions(context)) {
                                        GeofencingHelper.restoreGeofencesFromServer(context, user.getSites(), user.getUserId(), TAG);
                                    }
                                }

                                @Override
                                public @NonNull
                                String getTag() {
                                    return TAG;
                                }
                            });

                    }
                }
            });
        }
    }

    public static void stopListeningUpdates() {
        // Resetting to null lets a later startListeningUpdates subscribe again; pending API
        // requests tagged TAG are then cancelled whether or not a subscription existed.
        if (geofenceUpdatesSubscription != null) {
            geofenceUpdatesSubscription.dispose();
            geofenceUpdatesSubscription = null;
        }
        // Cancelling API calls in or outgoing for geofence registration
        LorvivikProtect.getApi().stopRequests(TAG);
    }
}

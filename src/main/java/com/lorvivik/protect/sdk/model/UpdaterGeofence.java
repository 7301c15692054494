/*
 * Collects geofence coordinates, entry and exit triggers and a phone id through chained setters,
 * for the base updater typed to GaltalorGeofence.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings("unused")
public class UpdaterGeofence extends UpdaterWithJavaReflection<GaltalorGeofence> {

    /**
     * The coordinates and triggers are primitives, so they have no unset state: a new updater
     * already holds latitude 0.0, longitude 0.0 and both triggers false, and only
     * location_phone_id can be null.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private boolean trigger_exit = false;
    private boolean trigger_enter = false;
    private String location_phone_id = null;

    public UpdaterGeofence() {
        super(GaltalorGeofence.class);
    }

    public UpdaterGeofence setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public UpdaterGeofence setLocationPhoneId(String locationPhoneId) {
        this.location_phone_id = locationPhoneId;
        return this;
    }

    public UpdaterGeofence setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public UpdaterGeofence setTriggerEnter(boolean triggerEnter) {
        this.trigger_enter = triggerEnter;
        return this;
    }

    public UpdaterGeofence setTriggerExit(boolean triggerExit) {
        this.trigger_exit = triggerExit;
        return this;
    }

}

/*
 * Holds one site's geofence settings and decides whether the geofence should be registered for
 * monitoring. Instances come either from the no-argument constructor, which leaves every field at
 * its default, or from createInstance, which sets all ten fields at once. After that the object
 * exposes only getters, so its state does not change. shouldBeRegistered and
 * shouldBeRegisteredForKids apply the registration rules, and toString gives a one-line summary of
 * the settings.
 */
package com.lorvivik.protect.sdk.model;

/**
 * The entity holding geofence data from a site
 * It contains basic localization informations such as latitude and longitude (0 0 by default).
 */

public class GaltalorGeofence {

    /**
     * Values for fob_deactivation_status; MISSING_FOB stays the default unless createInstance sets
     * another value.
     */
    public static final String MISSING_FOB = "missing.fob";
    public static final String MISSING_TAG = "missing.tag";
    public static final String OK = "ok";

    private static final int MINIMAL_RADIUS = 50;   // if radius is not above this, do not register anything

    /**
     * Transient, so serializers that honor the modifier leave these ids out; only createInstance
     * sets them, otherwise they stay empty.
     */
    private transient String site_id = "";
    private transient String user_id = "";
    private double latitude = 0;
    private double longitude = 0;
    private int radius = 0;

    private boolean trigger_exit = false;
    private boolean trigger_enter = false;

    private boolean use_fob_monitoring = false;

    private String fob_deactivation_status = MISSING_FOB;

    private String location_phone_id = null;

    public GaltalorGeofence() {
    }

    public static GaltalorGeofence createInstance(String userId,
            String siteId,
            double latitude,
            double longitude,
            int radius,
            boolean triggerEnter,
            boolean triggerExit,
            boolean useFobMonitoring,
            String fobDeactivationStatus,
            String locationPhoneId) {
        GaltalorGeofence newInstance = new GaltalorGeofence();

        newInstance.site_id = siteId;
        newInstance.user_id = userId;
        newInstance.latitude = latitude;
        newInstance.longitude = longitude;
        newInstance.radius = radius;
        newInstance.trigger_exit = triggerExit;
        newInstance.trigger_enter = triggerEnter;
        newInstance.use_fob_monitoring = useFobMonitoring;
        newInstance.fob_deactivation_status = fobDeactivationStatus;
        newInstance.location_phone_id = locationPhoneId;

        return newInstance;
    }

    public String getFobDeactivationStatus() {
        return fob_deactivation_status;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationPhoneId() {
        return location_phone_id;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public String getSiteId() {
        return site_id;
    }

    public String getUserId() {
        return user_id;
    }

    public boolean isTriggerEnter() {
        return trigger_enter;
    }

    public boolean isTriggerExit() {
        return trigger_exit;
    }

    public boolean isUseFobMonitoring() {
        return use_fob_monitoring;
    }

    /**
     * A geofence with fob monitoring is never registered. Otherwise all three conditions must
     * hold: at least one trigger, a radius strictly above MINIMAL_RADIUS, and a position other
     * than 0,0. Example: enter true with radius 51 at 0,0 gives false because the position is the
     * default; radius 50 at any position gives false because 50 is not above 50.
     */
    public boolean shouldBeRegistered() {
        if (use_fob_monitoring) {
            return false;
        }
        return (trigger_enter || trigger_exit) &&
                radius > MINIMAL_RADIUS && (latitude != 0 || longitude != 0);
    }

    /**
     * Checks only the radius, ignoring triggers, fob monitoring and position, so radius 51 passes
     * even at 0,0.
     */
    public boolean shouldBeRegisteredForKids() {
        return radius > MINIMAL_RADIUS;
    }

    @Override
    public String toString() {
        return new StringBuilder("Geofence ").append(latitude).append(",").append(longitude).append("[").append(radius).append("m] exit:").append(trigger_exit).append(" / enter:").append(
                trigger_enter).append(" fob:").append(use_fob_monitoring).append(" fob_deactivation_status:").append(fob_deactivation_status).append(" location_phone_id:").append(
                location_phone_id).toString();
    }
}

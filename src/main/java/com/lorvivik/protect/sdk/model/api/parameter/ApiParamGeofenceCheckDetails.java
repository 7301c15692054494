/*
 * Holds the geometry of a geofence event: the event position and its precision, the fence centre
 * and radius, a distance, and a phone id. One constructor takes every value explicitly. The other
 * derives the whole fence from a single point with fixed 450 values. toString prints every field
 * for diagnostics.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamGeofenceCheckDetails
{
    float precision;
    float event_latitude;
    float event_longitude;
    float event_precision;
    float geofence_latitude;
    float geofence_longitude;
    float geofence_radius;
    float distance;
    String phone_id;

    public ApiParamGeofenceCheckDetails(float precision,
                                        float event_latitude,
                                        float event_longitude,
                                        float event_precision,
                                        float geofence_latitude,
                                        float geofence_longitude,
                                        float geofence_radius,
                                        float distance,
                                        String phone_id)
    {
        this.precision = precision;
        this.event_latitude = event_latitude;
        this.event_longitude = event_longitude;
        this.event_precision = event_precision;
        this.geofence_latitude = geofence_latitude;
        this.geofence_longitude = geofence_longitude;
        this.geofence_radius = geofence_radius;
        this.distance = distance;
        this.phone_id = phone_id;
    }

    /**
     * from becomes event_latitude and to becomes event_longitude, each narrowed from double to
     * float. A float keeps only about seven significant digits, so 48.85661234 survives only to
     * roughly 48.85661.
     */
    public ApiParamGeofenceCheckDetails(double from, double to, String aPhone)
    {
        this.event_latitude = (float) from;
        this.event_longitude = (float) to;
        // The fence centre is copied from the already-narrowed event point, so the two always
        // coincide exactly.
        this.geofence_latitude = this.event_latitude;
        this.geofence_longitude = this.event_longitude;
        // Radius and distance are both fixed at 450.0. precision and event_precision are never
        // assigned here, so they stay at 0.0f.
        this.geofence_radius = 450.0F;
        this.distance = 450.0F;
        this.phone_id = aPhone;
    }

    @Override
    public String toString()
    {
        // The output includes coordinates and phone_id, so anything that logs this string records
        // a location and a device identifier.
        return "ApiParamGeofenceCheckDetails{" +
               "precision=" + precision +
               ", event_latitude=" + event_latitude +
               ", event_longitude=" + event_longitude +
               ", event_precision=" + event_precision +
               ", geofence_latitude=" + geofence_latitude +
               ", geofence_longitude=" + geofence_longitude +
               ", geofence_radius=" + geofence_radius +
               ", distance=" + distance +
               ", phone_id='" + phone_id + '\'' +
               '}';
    }
}

/*
 * Builds pending changes to a LorvivikProtectSiteUser: chainable setters record names, photo,
 * invitation status, presence and access code, while profiles and geofence also have getters so
 * callers can read or adjust them before the write. Profiles come either from another user's
 * profile collection via copy() or from a list passed in, and setProfilesEnabled then sets the
 * enabled flag on each held profile.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import java.util.List;

/** Updatable for [[photo_id]], [[firstname]], [[lastname]]
 */
public class UpdaterSiteUser extends UpdaterWithJavaReflection<LorvivikProtectSiteUser> {
    private String phone_number = null;
    private String display_name = null;
    /**
     * Holds the list object it was given, so setProfilesEnabled changes the GaltalorProfile objects
     * inside it in place.
     */
    private List<GaltalorProfile> profiles = null;
    private String photo_id = null;
    private String invitation_status = null;
    private GaltalorGeofence geofence = null;
    private Boolean display_my_presence = null;
    private String firstname = null;
    private String lastname = null;
    private String access_code = null;

    public UpdaterSiteUser() {
        super(LorvivikProtectSiteUser.class);
    }

    public UpdaterSiteUser setPhotoId(String photoId) {
        this.photo_id = photoId;
        return this;
    }

    public UpdaterSiteUser setInvitationStatus(String invitationStatus) {
        this.invitation_status = invitationStatus;
        return this;
    }

    public UpdaterSiteUser setDisplayMyPresence(Boolean displayMyPresence) {
        this.display_my_presence = displayMyPresence;
        return this;
    }

    public UpdaterSiteUser setDisplayName(String displayName) {
        this.display_name = displayName;
        return this;
    }

    public UpdaterSiteUser setFirstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public UpdaterSiteUser setLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public UpdaterSiteUser setAccessCode(@Nullable String code) {
        this.access_code = code;
        return this;
    }

    public List<GaltalorProfile> getProfiles() {
        // Returns the held list itself, or null before any setProfilesFrom call.
        return profiles;
    }

    public UpdaterSiteUser setProfilesFrom(LorvivikProtectSiteUser user) {
        // Stores what copy() returns, not the collection from getProfiles() directly.
        this.profiles = user.getProfiles().copy();
        return this;
    }

    public UpdaterSiteUser setProfilesFrom(List<GaltalorProfile> profiles) {
        this.profiles = profiles;
        return this;
    }

    public UpdaterSiteUser setProfilesEnabled(boolean enabled) {
        // With no profiles set this does nothing; otherwise every held profile gets the same flag,
        // so false disables each one.
        if (profiles != null) {
            for (GaltalorProfile profile : profiles) {
                profile.setEnabled(enabled);
            }
        }
        return this;
    }

    public GaltalorGeofence getGeofence() {
        return geofence;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setGeofence(GaltalorGeofence geofence) {
        this.geofence = geofence;
    }

    public String getInvitationStatus() {
        // Reads back the pending value, which is null if it was never set.
        return invitation_status;
    }
}

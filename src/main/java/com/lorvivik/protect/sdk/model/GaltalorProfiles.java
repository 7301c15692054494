package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of profiles structure associated to a site.
 *
 * @see GaltalorProfile
 */
public class GaltalorProfiles {
    /**
     * Holds the given list by reference, without copying.
     */
    @NonNull
    private final List<GaltalorProfile> list;

    GaltalorProfiles(@NonNull List<GaltalorProfile> list) {
        this.list = list;
    }

    @NonNull
    public List<GaltalorProfile> copy() {
        List<GaltalorProfile> result = new ArrayList<>();
        for (GaltalorProfile profile : list) {
            result.add(profile.copy());
        }
        return result;
    }

    /**
     * @return null if not found
     */
    @Nullable
    public GaltalorProfile getFirstCommunityProfile() {
        // Returns in list order. An empty list or no match gives null.
        for (GaltalorProfile p : list) {
            switch (p.getType()) {
                case GaltalorProfile.FAMILY:
                case GaltalorProfile.NEIGHBOR:
                    return p;
                default:
            }
        }
        return null;
    }

    /**
     * @return the first profile of kid, guest, admin or owner type, null if not found
     */
    @Nullable
    public GaltalorProfile getFirstProfile() {
        for (GaltalorProfile p : list) {
            switch (p.getType()) {
                case GaltalorProfile.KID:
                case GaltalorProfile.GUEST:
                case GaltalorProfile.ADMIN:
                case GaltalorProfile.OWNER:
                    return p;
                default:
            }
        }
        return null;
    }

    /**
     * Ignores whether the profile is enabled, unlike isEnabled.
     */
    public boolean has(@GaltalorProfile.ProfileType String type) {
        for (GaltalorProfile p : list) {
            if (p.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasInstallerWriteRights() {
        return isEnabled(GaltalorProfile.INSTALLER_WRITE);
    }

    /**
     * @return true if he is an owner / admin
     */
    public boolean isAdmin() {
        // Checks presence only, not enabled state.
        return has(GaltalorProfile.ADMIN) || has(GaltalorProfile.OWNER);
    }

    /**
     * @return true if the user has a family or neighbor profile
     */
    public boolean isCommunity() {
        return has(GaltalorProfile.FAMILY) || has(GaltalorProfile.NEIGHBOR);
    }

    /**
     * @param type the profile type
     * @return true if a profile of this type exists and is enabled
     */
    public boolean isEnabled(@GaltalorProfile.ProfileType String type) {
        for (GaltalorProfile p : list) {
            if (p.getType().equals(type) && p.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the user has an enabled profile of guest type
     */
    public boolean isGuest() {
        return isEnabled(GaltalorProfile.GUEST);
    }

    public boolean isGuestKid() {
        // Presence only. A disabled guest profile still counts here, unlike isGuest.
        return has(GaltalorProfile.KID) || has(GaltalorProfile.GUEST);
    }

    /**
     * @return true if the profile of installer write type is available
     */
    public boolean isInstaller() {
        return has(GaltalorProfile.INSTALLER_WRITE);
    }

    /**
     * @return true if the user has an enabled profile of kid type
     */
    public boolean isKid() {
        return isEnabled(GaltalorProfile.KID);
    }

    public boolean isNeighbor() {
        return has(GaltalorProfile.NEIGHBOR);
    }
}

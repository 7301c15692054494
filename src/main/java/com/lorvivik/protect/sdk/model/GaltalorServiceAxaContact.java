package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity holding an AXA service contact data
 */

public class GaltalorServiceAxaContact {

    private String client_number = "";
    private String emergency_phone = "";
    /**
     * Defaults to 2 when the server omits the field.
     */
    private int intervention_count = 2;
    private List<String> authorized_profiles = new ArrayList<>();

    public GaltalorServiceAxaContact() {
    }

    /**
     * Build the list of profiles authorized to use the AXA service; admin is always included
     *
     * @param forNeighbor is the Axa service available to neighbors
     * @param forFamily   is the Axa service available to family
     */
    public static List<String> buildAuthorizedProfiles(boolean forNeighbor, boolean forFamily) {
        // Admin always comes first, followed by neighbor then family when requested.
        List<String> profiles = new ArrayList<>();
        profiles.add(GaltalorProfile.ADMIN);
        if (forNeighbor) {
            profiles.add(GaltalorProfile.NEIGHBOR);
        }
        if (forFamily) {
            profiles.add(GaltalorProfile.FAMILY);
        }
        return profiles;
    }

    public String getClientNumber() {
        return client_number;
    }

    public String getEmergencyPhone() {
        return emergency_phone;
    }

    public int getInterventionCount() {
        return intervention_count;
    }

    /**
     * Plain membership test on the stored profile names.
     */
    public boolean isFamilyAuthorized() {
        return authorized_profiles.contains(GaltalorProfile.FAMILY);
    }

    public boolean isNeighborAuthorized() {
        return authorized_profiles.contains(GaltalorProfile.NEIGHBOR);
    }
}

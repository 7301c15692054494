/*
 * CVR section of the current service. It holds displayed, available and warning flags, a span
 * defaulting to 1, a linked code and the per-camera list. getDeviceIdWithCvrActive derives which
 * device ids count as CVR-enabled.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GaltalorCurrentServiceCvrStatus {
    private boolean displayed = false;
    private boolean available = false;
    private boolean warning = false;
    private int cvr_span = 1;
    private String linked_code = "";
    private List<GaltalorCurrentServiceCameraStatus> cameras = new ArrayList<>();

    public boolean isDisplayed() {
        return this.displayed;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public boolean isWarning() {
        return this.warning;
    }

    public int getCvrSpan() {
        return this.cvr_span;
    }

    public String getLinkedCode() {
        return this.linked_code;
    }

    public List<GaltalorCurrentServiceCameraStatus> getCameras() {
        return this.cameras;
    }

    /**
     * Example: cameras A off, B on and C on give {B, C}. A off and B off give {A}. An empty list
     * gives an empty set, and duplicate ids collapse in the set.
     */
    public Set<String> getDeviceIdWithCvrActive() {
        HashSet<String> hashSet = new HashSet<>();
        String str = null;
        for (GaltalorCurrentServiceCameraStatus next : this.cameras) {
            if (str == null) {
                // str stays null while device ids are null, so the fallback uses the first
                // non-null device id.
                str = next.getDeviceId();
            }
            if (next.isCvrActive()) {
                hashSet.add(next.getDeviceId());
            }
        }

        // Fall back to the first camera when none has CVR active
        if (hashSet.size() == 0 && str != null) {
            hashSet.add(str);
        }
        return hashSet;
    }
}

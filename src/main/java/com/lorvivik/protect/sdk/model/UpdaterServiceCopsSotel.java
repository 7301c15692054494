/*
 * Collects a partial update for a GaltalorServiceSotel: chainable setters fill status and contact
 * data, and the base class is told the target type.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/** Updater for [sotel]
 */
public class UpdaterServiceCopsSotel extends UpdaterWithJavaReflection<GaltalorServiceSotel> {
    private String status = null;
    private UpdaterServiceContacts data = null;
    /**
     * Unlike status and data, this starts non-null, and no setter here changes it.
     */
    private String name = "sotel";

    public UpdaterServiceCopsSotel() {
        super(GaltalorServiceSotel.class);
    }

    public UpdaterServiceCopsSotel setData(UpdaterServiceContacts data) {
        this.data = data;
        return this;
    }

    public UpdaterServiceCopsSotel setStatus(String status) {
        this.status = status;
        return this;
    }
}

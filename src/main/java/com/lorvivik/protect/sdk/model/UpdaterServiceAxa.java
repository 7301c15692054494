/*
 * Collects a service name, a status and a nested contact updater for the base updater typed to
 * GaltalorServiceAxa.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings("unused")
public class UpdaterServiceAxa extends UpdaterWithJavaReflection<GaltalorServiceAxa> {

    /**
     * Starts as a non-null string, so a new updater already has its name set; setName(null) clears
     * it.
     */
    private String name = "axa";
    private String status = null;
    private UpdaterServiceAxaContact data = null;

    public UpdaterServiceAxa() {
        super(GaltalorServiceAxa.class);
    }

    public UpdaterServiceAxa setData(UpdaterServiceAxaContact data) {
        this.data = data;
        return this;
    }

    public UpdaterServiceAxa setName(String name) {
        this.name = name;
        return this;
    }

    public UpdaterServiceAxa setStatus(String status) {
        this.status = status;
        return this;
    }

}

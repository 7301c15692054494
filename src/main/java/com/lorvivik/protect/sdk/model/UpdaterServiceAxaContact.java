/*
 * Collects a client number, an emergency phone and a list of authorized profiles for the base
 * updater typed to GaltalorServiceAxaContact. UpdaterServiceAxa.setData takes an instance of this
 * class.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import java.util.List;

@SuppressWarnings("unused")
public class UpdaterServiceAxaContact extends UpdaterWithJavaReflection<GaltalorServiceAxaContact> {

    private String client_number = null;
    private String emergency_phone = null;
    private List<String> authorized_profiles = null;

    public UpdaterServiceAxaContact() {
        super(GaltalorServiceAxaContact.class);
    }

    /**
     * Keeps the caller's list reference instead of a copy, so later changes to that list show up
     * in this updater.
     */
    public UpdaterServiceAxaContact setAuthorizedProfiles(List<String> authorized_profiles) {
        this.authorized_profiles = authorized_profiles;
        return this;
    }

    public UpdaterServiceAxaContact setClientNumber(String client_number) {
        this.client_number = client_number;
        return this;
    }

    public UpdaterServiceAxaContact setEmergencyPhone(String emergency_phone) {
        this.emergency_phone = emergency_phone;
        return this;
    }

}

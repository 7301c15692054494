package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/**
 * Each field left null is assumed to mean no change to the matching part of GaltalorServiceContacts;
 * the reflection-based base class maps these fields by name.
 */
public class UpdaterServiceContacts extends UpdaterWithJavaReflection<GaltalorServiceContacts> {
    private UpdaterServiceContact contact1 = null;
    private UpdaterServiceContact contact2 = null;
    /**
     * Wrapped so that an explicit null authority can be told apart from an authority that was
     * never set.
     */
    private UpdaterNullableValue<UpdaterServiceAuthority> authority = null;

    public UpdaterServiceContacts() {
        super(GaltalorServiceContacts.class);
    }

    public UpdaterServiceContacts setContact1(UpdaterServiceContact contact1) {
        this.contact1 = contact1;
        return this;
    }

    public UpdaterServiceContacts setContact2(UpdaterServiceContact contact2) {
        this.contact2 = contact2;
        return this;
    }

    public UpdaterServiceContacts setAuthority(UpdaterNullableValue<UpdaterServiceAuthority> authority) {
        this.authority = authority;
        return this;
    }
}

package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The entity holding security contact information plus some informations about AXA authority
 */

public class GaltalorServiceContacts {
    private GaltalorServiceContact contact1 = new GaltalorServiceContact();
    /**
     * Unlike contact1, this one is null by default.
     */
    private GaltalorServiceContact contact2 = null; // could be missing
    private GaltalorServiceAuthority authority = new GaltalorServiceAuthority();

    public GaltalorServiceContacts() {
    }

    public GaltalorServiceAuthority getAuthority() {
        return authority;
    }

    /**
     * @return the first contact
     */
    public GaltalorServiceContact getContact1() {
        return contact1;
    }

    /**
     * @return the second contact, null if missing
     */
    @Nullable
    public GaltalorServiceContact getContact2() {
        return contact2;
    }

    @NonNull
    public GaltalorServiceContact getOrEmptyContact2() {
        // Returns a fresh empty contact on each call when missing, not stored back.
        return contact2 == null ? GaltalorServiceContact.createContact() : contact2;
    }
}

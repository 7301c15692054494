/*
 * Carries an optional phone and description for the base updater typed to
 * GaltalorServiceAuthority.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings("unused")
public class UpdaterServiceAuthority extends UpdaterWithJavaReflection<GaltalorServiceAuthority> {

    private String phone = null;
    private String description = null;

    /**
     * The constructor is package-private, so only code in this package can create one.
     */
    UpdaterServiceAuthority() {
        super(GaltalorServiceAuthority.class);
    }

    public UpdaterServiceAuthority setDescription(String description) {
        this.description = description;
        return this;
    }

    public UpdaterServiceAuthority setPhone(String phone) {
        this.phone = phone;
        return this;
    }

}

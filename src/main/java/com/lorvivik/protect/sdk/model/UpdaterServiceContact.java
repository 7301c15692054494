/*
 * Collects optional contact details (a user id, phone, email, first and last name, and two codes)
 * for the base updater typed to GaltalorServiceContact. Every field starts as null, and each
 * chained setter stores its argument as given, so passing null puts a field back to its unset
 * default.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

@SuppressWarnings("unused")
public class UpdaterServiceContact extends UpdaterWithJavaReflection<GaltalorServiceContact> {

    private String user_id = null;
    private String phone = null;
    private String email = null;
    private String first_name = null;
    private String last_name = null;
    /**
     * The pass and duress codes are kept here as plain strings for as long as the updater exists.
     */
    private String pass_code = null;
    private String duress_code = null;

    public UpdaterServiceContact() {
        super(GaltalorServiceContact.class);
    }

    public UpdaterServiceContact setDuressCode(String duress_code) {
        this.duress_code = duress_code;
        return this;
    }

    public UpdaterServiceContact setEmail(String email) {
        this.email = email;
        return this;
    }

    public UpdaterServiceContact setFirstName(String first_name) {
        this.first_name = first_name;
        return this;
    }

    public UpdaterServiceContact setLastName(String last_name) {
        this.last_name = last_name;
        return this;
    }

    public UpdaterServiceContact setPassCode(String pass_code) {
        this.pass_code = pass_code;
        return this;
    }

    public UpdaterServiceContact setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UpdaterServiceContact setUserId(String user_id) {
        this.user_id = user_id;
        return this;
    }

}

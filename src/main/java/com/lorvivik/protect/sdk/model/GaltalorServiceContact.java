/*
 * Holds one security contact's identity, phone and codes. A contact is made either empty, through
 * the no-argument factory, or filled from a LorvivikProtectUserBase, after which only getters are
 * exposed.
 */
package com.lorvivik.protect.sdk.model;

/**
 * The entity holding individual contact data from a site
 */

public class GaltalorServiceContact {
    private String user_id = "";
    private String phone = "";
    private String email = "";
    private String first_name = "";
    private String last_name = "";
    private String pass_code = "";
    private String duress_code = "";

    public GaltalorServiceContact() {
    }

    public static GaltalorServiceContact createContact() {
        return new GaltalorServiceContact();
    }

    /**
     * Create a contact from the given user's data
     */
    public static GaltalorServiceContact createContact(LorvivikProtectUserBase me) {
        // Copies the user's phone, id and names, and uses the username as the email. pass_code
        // keeps its empty default and duress_code is explicitly set empty, so neither code is
        // taken from the user.
        GaltalorServiceContact myxMe = new GaltalorServiceContact();
        myxMe.phone = me.getPhone();
        myxMe.duress_code = "";
        myxMe.user_id = me.getUserId();
        myxMe.email = me.getUsername();
        myxMe.first_name = me.getFirstname();
        myxMe.last_name = me.getLastname();
        return myxMe;
    }

    public String getDuressCode() {
        return duress_code;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public String getPassCode() {
        return pass_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return user_id;
    }
}

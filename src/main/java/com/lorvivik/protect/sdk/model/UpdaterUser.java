/*
 * Records pending changes to a user through chainable setters, then writes them with reflection
 * onto either a LorvivikProtectUserBase or a LorvivikProtectSiteUser. Each writeTo overload hands
 * the base class its own target class, so the same fields are matched against whichever type
 * receives them.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/** Updatable for [[photo_id]], [[firstname]], [[lastname]], [[username]], [[phone]], [[locale]]
 */
public class UpdaterUser extends UpdaterWithJavaReflection<LorvivikProtectUserBase> {
    private String firstname = null;
    private String lastname = null;
    private String username = null;
    private String phone = null;
    private String photo_id = null;
    private String locale = null;
    /**
     * These have no initializer, but Java defaults reference fields to null, so they match the
     * explicitly nulled ones.
     */
    private String control_pwd;
    private String alexaSelectedSiteId;

    public UpdaterUser() {
        super(LorvivikProtectUserBase.class);
    }

    public UpdaterUser setFirstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public UpdaterUser setLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public UpdaterUser setUsername(String username) {
        this.username = username;
        return this;
    }

    public UpdaterUser setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UpdaterUser setPhotoId(String photoId) {
        this.photo_id = photoId;
        return this;
    }

    public UpdaterUser setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public UpdaterUser setControlPwd(String controlPwd) {
        this.control_pwd = controlPwd;
        return this;
    }

    /**
     * Unlike the other fields, this one is named in camelCase.
     */
    public UpdaterUser setAlexaSelectedSiteId(String siteId) {
        this.alexaSelectedSiteId = siteId;
        return this;
    }

    /**
     * Passes the target class explicitly so reflection maps the fields against
     * LorvivikProtectUserBase.
     */
    @Override
    public void writeTo(@NonNull LorvivikProtectUserBase object) {
        super.writeToWithReflection(object, LorvivikProtectUserBase.class);
    }

    /**
     * Overload so the same user fields can be written onto a site user, mapped against
     * LorvivikProtectSiteUser.
     */
    public void writeTo(@NonNull LorvivikProtectSiteUser object) {
        // Which overload runs is fixed at compile time by the argument's declared type, not its
        // runtime class.
        super.writeToWithReflection(object, LorvivikProtectSiteUser.class);
    }
}

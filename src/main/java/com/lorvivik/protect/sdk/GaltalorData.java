/*
 * Holds the current user and answers site and device lookups for callers. Site lookups and setSite
 * go through the stored user, while the device lookups resolve the site through
 * LorvivikProtect.getData() and then ask that site for the device. Those device lookups return
 * null when either the site or the device is missing. setUser must run first: until then getSite
 * and getUser return null and setSite does nothing.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.datamodel.dto.interfaces.Device;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import java.util.List;

public class GaltalorData extends BaseData {

    /**
     * Stays null until the package-private setUser runs, and the user-based methods below treat
     * null as having no data.
     */
    @Nullable
    private LorvivikProtectUser user;

    void setUser(@NonNull LorvivikProtectUser user) {
        this.user = user;
    }

    @Nullable
    public LorvivikProtectSite getSite(String siteId) {
        return this.user != null ? this.user.getSite(siteId) : null;
    }

    @Nullable
    public Device getSiteDataModelDevice(@NonNull String siteId, @NonNull String deviceId) {
        // Passes a null class, so the device comes back uncast.
        return this.getSiteDataModelDevice(siteId, deviceId, null);
    }

    @Nullable
    public Device getSiteDataModelDevice(@NonNull String siteId, @NonNull String deviceId, @Nullable Class<? extends Device> deviceClass){
        // This looks up the site through the LorvivikProtect.getData() singleton, not this.user, so
        // it relies on this instance being that singleton.
        LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);
        Device device = site == null ? null : site.getDataModelDevice(deviceId);
        // Class.cast accepts null, so a missing device still returns null, while a device of a
        // different type throws ClassCastException.
        if(deviceClass != null )
            return deviceClass.cast(device);
        else
            return device;
    }

    @Nullable
    public List<Device> getSiteDataModelDevices(String siteId){
        LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);
        return site == null ? null : site.getDataModelDevices();
    }

    @Nullable
    public LorvivikProtectDevice getSiteDevice(String siteId, @NonNull String deviceId) {
        return this.getSiteDevice(siteId, deviceId, LorvivikProtectDevice.class);
    }

    @Nullable
    public LorvivikProtectDevice getSiteDevice(@NonNull String siteId, @NonNull String deviceId, Class<? extends LorvivikProtectDevice> deviceClass) {
        LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);
        LorvivikProtectDevice device = site == null ? null : site.getDevice(deviceId);
        // isInstance is false both for null and for other types, so either case returns null
        // instead of throwing, unlike the cast in getSiteDataModelDevice.
        return deviceClass.isInstance(device) ? deviceClass.cast(device) : null;
    }

    @Nullable
    public LorvivikProtectUser getUser() {
        return this.user;
    }

    public void setSite(String siteId, LorvivikProtectSite site) {
        // Without a user the site is dropped with no error.
        if (this.user != null) {
            this.user.setSite(siteId, site);
        }
    }

}

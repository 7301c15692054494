/*
 * Holds the key-fob flow's state: the fob's label and its assigned user id, added to the base
 * state that holds the device id. Both new values start as empty strings.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallFobState extends InstallState {
    
    private String name = "";
    private String fobUserId = "";
    
    public String getFobUserId() {
        return fobUserId;
    }
    
    /**
     * These package-private setters confine changes to code in this package, such as the install
     * service.
     */
    void setFobUserId(String fobUserId) {
        this.fobUserId = fobUserId;
    }
    
    void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(" state : name : ").append(getName())
                          .append(", userId: ").append(getFobUserId())
                          .append(", deviceId: ").append(getDeviceId())
                          .toString();
    }
}

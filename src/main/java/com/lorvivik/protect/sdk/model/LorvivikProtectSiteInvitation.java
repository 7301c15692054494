/*
 * Holds the state of a site invitation: who sent it, that sender's display name, and a status
 * string among the four constants. The status can be changed through its setter, and isAccepted
 * reads it.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LorvivikProtectSiteInvitation
{
    public static final String REVOKED = "revoked";
    public static final String DECLINED = "declined";
    public static final String ACCEPTED = "accepted";
    public static final String PENDING = "pending";

    private String invited_by = "";
    private String invitation_status = "";
    private String invited_by_displayname = "";

    public String getInvitationStatus()
    {
        return invitation_status;
    }

    public String getInvitedBy()
    {
        return invited_by;
    }

    /**
     * Returns the display name field, not a username.
     */
    public String getInvitedByUsername()
    {
        return invited_by_displayname;
    }

    public boolean isAccepted()
    {
        // False only for pending or declined; every other value, including revoked or an empty
        // string, gives true.
        return TextUtils.equals(invitation_status, LorvivikProtectSiteInvitation.PENDING) ||
                TextUtils.equals(invitation_status, LorvivikProtectSiteInvitation.DECLINED) ? false : true;
    }

    public void setInvitationStatus(String invitation_status)
    {
        this.invitation_status = invitation_status;
    }

    /**
     * Source-only retention, so Lint checks status strings at build time but nothing is enforced
     * at run time.
     */
    @StringDef({REVOKED, DECLINED, ACCEPTED, PENDING})
    @Retention(RetentionPolicy.SOURCE)
    @interface Status
    {
    }
}

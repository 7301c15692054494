/*
 * Holds one user of a site: identity and contact fields, presence, profiles, invitation status, a
 * geofence and access data. Its display name is derived from several fields in a fixed fallback
 * order, and COMPARATOR_NAME_ASC sorts users by that derived name. Whether the user is enabled
 * comes from the profiles list, and whether the invitation is accepted comes from its status
 * string.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LorvivikProtectSiteUser
{
    public static final Comparator<LorvivikProtectSiteUser> COMPARATOR_NAME_ASC = new Comparator<LorvivikProtectSiteUser>()
    {
        @Override
        public int compare(LorvivikProtectSiteUser user1, LorvivikProtectSiteUser user2)
        {
            // String.compareTo is case-sensitive and orders by character code, so "Zoe" sorts
            // before "bob".
            return user1.getDisplayName().compareTo(user2.getDisplayName());
        }
    };
    private String user_id = "";
    private String firstname = "";
    private String lastname = "";
    private String username = "";
    private String phone = "";
    private String locale = "";
    private String email = "";
    private String display_name = "";
    /**
     * Boxed so it can stay null until a presence value is set; isPresent returns it as it is.
     */
    private Boolean is_present = null;
    private List<GaltalorProfile> profiles = new ArrayList<>();
    private String invitation_status = "";
    private String photo_id = "";
    private boolean display_my_presence = false;
    private GaltalorGeofence geofence = null;
    private String access_code = "";
    private String last_access_at = "";

    @Nullable
    public String getAccessCode()
    {
        // Marked nullable, though the field starts as an empty string.
        return access_code;
    }

    @NonNull
    public String getDisplayName()
    {
        // With no username, the first name is used even if it is empty. Otherwise the first
        // non-empty of display name, first name, then email wins, and the result is trimmed:
        // username "ana1", an empty display name and first name " Ana " give "Ana".
        return (username.isEmpty() ? firstname : !TextUtils.isEmpty(display_name) ? display_name : !TextUtils.isEmpty(firstname) ? firstname : email).trim();
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstname()
    {
        return firstname;
    }

    public GaltalorGeofence getGeofence()
    {
        return geofence;
    }

    public String getInvitationStatus()
    {
        return invitation_status;
    }

    public String getLastAccessAt()
    {
        return last_access_at;
    }

    public String getLastname()
    {
        return lastname;
    }

    public String getLocale()
    {
        return locale;
    }

    public String getPhoneNumber()
    {
        return phone;
    }

    public String getPhotoId()
    {
        return photo_id;
    }

    public GaltalorProfiles getProfiles()
    {
        // Wraps the current list in a new GaltalorProfiles on each call.
        return new GaltalorProfiles(profiles);
    }

    public String getUserId()
    {
        return user_id;
    }

    public String getUsername()
    {
        return username;
    }

    public boolean isDisplayMyPresence()
    {
        return display_my_presence;
    }

    public boolean isEnabled()
    {
        // True as soon as any profile is enabled; an empty list gives false.
        for (GaltalorProfile profile : profiles)
        {
            if (profile.isEnabled())
            {
                return true;
            }
        }

        return false;
    }

    public boolean isInvitationAccepted()
    {
        // Same rule as LorvivikProtectSiteInvitation.isAccepted: revoked, empty and unknown statuses
        // count as accepted.
        return TextUtils.equals(invitation_status, LorvivikProtectSiteInvitation.PENDING) ||
                TextUtils.equals(invitation_status, LorvivikProtectSiteInvitation.DECLINED) ? false : true;
    }

    @Nullable
    public Boolean isPresent()
    {
        return is_present;
    }

    public void setDisplayMyPresence(boolean display_my_presence)
    {
        this.display_my_presence = display_my_presence;
    }

    public void setGeofence(GaltalorGeofence geofence)
    {
        this.geofence = geofence;
    }

    public void setInvitationStatus(String invitation_status)
    {
        this.invitation_status = invitation_status;
    }

    public void setProfiles(List<GaltalorProfile> profiles)
    {
        // Stores the given list reference itself, so later changes to that list are seen by
        // isEnabled.
        this.profiles = profiles;
    }

    @Override
    public String toString()
    {
        // Lists most fields; display_my_presence and geofence are not included.
        final StringBuilder sb = new StringBuilder();
        sb.append("LorvivikProtectSiteUser{");
        sb.append("user_id='").append(user_id).append('\'');
        sb.append(", firstname='").append(firstname).append('\'');
        sb.append(", lastname='").append(lastname).append('\'');
        sb.append(", username='").append(username).append('\'');
        sb.append(", phone='").append(phone).append('\'');
        sb.append(", locale='").append(locale).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", display_name='").append(display_name).append('\'');
        sb.append(", is_present=").append(is_present);
        sb.append(", profiles=").append(profiles);
        sb.append(", invitation_status='").append(invitation_status).append('\'');
        sb.append(", photo_id='").append(photo_id).append('\'');
        sb.append(", access_code='").append(access_code).append('\'');
        sb.append(", last_access_at='").append(last_access_at).append('\'');
        sb.append('}');
        return sb.toString();
    }
}

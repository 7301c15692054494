/*
 * Carries a guest invitation: a list of profiles, a site id, a display name and a photo id. The
 * list is stored by reference, so later edits by the caller show through, and null or empty lists
 * are accepted as-is.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import com.lorvivik.protect.sdk.model.GaltalorProfile;

import java.util.List;

public class ApiParamSendGuestInvitation
{
    List<GaltalorProfile> profiles;
    String site_id;
    String display_name;
    String photo_id;

    public ApiParamSendGuestInvitation(List<GaltalorProfile> profiles, String site_id, String display_name, String photo_id)
    {
        this.profiles = profiles;
        this.site_id = site_id;
        this.display_name = display_name;
        this.photo_id = photo_id;
    }
}

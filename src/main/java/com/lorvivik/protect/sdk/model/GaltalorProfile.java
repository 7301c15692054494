package com.lorvivik.protect.sdk.model;

import androidx.annotation.StringDef;

import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.LorvivikProtect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The entity holding profile data from a site
 * <p>
 *     <em>Profile types (name of profile in parentheses)</em>:
 *  <dl>
 *     <dt>owner</dt>
 *     <dd>(<em>owner</em>)</dd>
 *     <dt>guest</dt>
 *     <dd>(<em>guest</em>)</dd>
 *     <dt>kid</dt>
 *     <dd>(<em>kid</em>)</dd>
 *   </dl>
 * </p>
 */
public class GaltalorProfile {
    public static final String INSTALLER_WRITE = "installer_write";
    public static final String FAMILY = "family";
    public static final String NEIGHBOR = "neighbor";

    public static final String KID = "kid";
    public static final String GUEST = "guest";
    public static final String ADMIN = "admin";
    public static final String OWNER = "owner";
    /**
     * The profile type, see {@link ProfileType}
     */
    private String type = "";
    private boolean enabled = false;

    public GaltalorProfile() {
    }

    /**
     * Create an instance to be transmitted to the server with a given type and enable/disable status
     *
     * @param type    see {@link com.lorvivik.protect.sdk.model.GaltalorProfile}
     * @param enabled the status to define this profile in {@link com.lorvivik.protect.sdk.model.GaltalorProfile#getType()}
     * @return an instance of {@link com.lorvivik.protect.sdk.model.GaltalorProfile}
     */
    public static GaltalorProfile create(String type, boolean enabled) {
        final GaltalorProfile instance = new GaltalorProfile();
        instance.type = type;
        instance.enabled = enabled;
        return instance;
    }

    /**
     * Owner and admin share one label. Installer_write and unknown types give an empty string.
     * Throws on null because of the switch.
     */
    public static String getLabel(@ProfileType String type) {
        switch (type) {
            case OWNER:
            case ADMIN:
                return LorvivikProtect.getAppContext().getString(R.string.role_owner);
            case GUEST:
                return LorvivikProtect.getAppContext().getString(R.string.role_invite);
            case KID:
                return LorvivikProtect.getAppContext().getString(R.string.role_kid);
            case FAMILY:
                return LorvivikProtect.getAppContext().getString(R.string.role_family);
            case NEIGHBOR:
                return LorvivikProtect.getAppContext().getString(R.string.role_neighbor);
            default:
                return "";
        }
    }

    /**
     * Builds a new instance with the same type and status, so edits to the copy leave the source
     * untouched.
     */
    GaltalorProfile copy() {
        final GaltalorProfile instance = new GaltalorProfile();
        instance.type = type;
        instance.enabled = enabled;
        return instance;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        // Two profiles are equal only when both type and enabled match. No hashCode override goes
        // with this.
        if (obj instanceof GaltalorProfile) {
            GaltalorProfile profile = (GaltalorProfile) obj;
            return enabled == profile.enabled && type.equals(profile.type);
        } else {
            return super.equals(obj);
        }
    }

    public String getLabel() {
        return getLabel(getType());
    }

    /**
     * @return the profile type, see {@link ProfileType}
     */
    public String getType() {
        return type;
    }

    /**
     * @see com.lorvivik.protect.sdk.model.GaltalorProfile#setEnabled(boolean)
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set whether the profile is enabled.
     *
     * @param status the status that should be set
     */
    public void setEnabled(boolean status) {
        enabled = status;
    }

    @StringDef({KID, GUEST, OWNER, ADMIN,
            INSTALLER_WRITE, FAMILY, NEIGHBOR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileType {
    }
}

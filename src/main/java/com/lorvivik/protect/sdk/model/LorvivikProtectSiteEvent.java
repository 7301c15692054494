/*
 * Holds one site event: when it happened, a message key with its variables, photos, an origin and
 * the medium it came through. The displayed text is not stored; getMessageTranslated builds it on
 * each call from the key and variables through the SDK's dictionary. Every field starts as an
 * empty string or an empty collection, so a default-built event returns no nulls from its getters.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.LorvivikProtect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LorvivikProtectSiteEvent
{
    public static final String EVENT_MEDIUM_GSM = "BACKUP";
    public static final String EVENT_MEDIUM_MFA = "galtalorAround";
    public static final String EVENT_MEDIUM_LORAWAN = "loraWan";

    private String occurred_at = "";
    private String message_type = "";
    private String message_key = "";
    private Map<String, String> message_vars = new HashMap<>();

    private List<LorvivikProtectSiteEventPhoto> photos = new ArrayList<>();
    private LorvivikProtectSiteEventOrigin origin = new LorvivikProtectSiteEventOrigin();
    private String medium = "";

    public LorvivikProtectSiteEvent(String occurred_at)
    {
        this.occurred_at = occurred_at;
    }

    public LorvivikProtectSiteEvent()
    {
    }

    public String getMedium()
    {
        return medium;
    }

    public String getMessageKey()
    {
        return message_key;
    }

    public String getMessageTranslated()
    {
        // Looks the text up anew on every call, so the result follows whatever dictionary the SDK
        // holds at that moment.
        return LorvivikProtect.getData().getStringDictionary(message_key, message_vars);
    }

    public String getMessageType()
    {
        return message_type;
    }

    public Map<String, String> getMessageVars()
    {
        return message_vars;
    }

    public String getOccurredAt()
    {
        return occurred_at;
    }

    @Nullable
    public LorvivikProtectSiteEventOrigin getOrigin()
    {
        return origin;
    }

    public List<LorvivikProtectSiteEventPhoto> getPhotos()
    {
        return photos;
    }

    public boolean hasMedium()
    {
        // True only for the three medium constants; an empty medium, which is the default, gives
        // false.
        return TextUtils.equals(medium, EVENT_MEDIUM_MFA) ||
                TextUtils.equals(medium, EVENT_MEDIUM_LORAWAN) ||
                TextUtils.equals(medium, EVENT_MEDIUM_GSM);
    }
}

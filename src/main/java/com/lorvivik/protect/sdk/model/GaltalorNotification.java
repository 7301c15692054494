package com.lorvivik.protect.sdk.model;

import android.util.Pair;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * A representation of the notification data received through Firebase Cloud Messaging
 * when a change occurs on your Galtalor system.
 */

public class GaltalorNotification {
    /**
     * CATEGORY_GEOFENCING maps to the string "activate", not "geofencing".
     */
    public static final String CATEGORY_DEVICE_INSTALLED = "device_installed";
    public static final String CATEGORY_GEOFENCING = "activate";
    public static final String CATEGORY_LORAWAN = "lora_test";
    public static final String CATEGORY_MOTION_DETECTION = "detection_video";

    private static final String NOTIF_SEPARATOR = ": ";

    private String sound = "";
    private String message = "";
    private String category = "";
    private GaltalorNotificationCustom custom = new GaltalorNotificationCustom();

    public GaltalorNotification() {
    }

    /**
     * @param src a map received from {@link com.google.firebase.messaging.RemoteMessage#getData()}
     * @return a Galtalor Protect notification built from the map content
     */
    public static GaltalorNotification fromFirebase(Map<String, String> src) {
        // Missing keys give null fields, which overrides the empty-string defaults.
        GaltalorNotification newInstance = new GaltalorNotification();
        newInstance.sound = src.get("sound");
        newInstance.message = src.get("message");
        newInstance.category = src.get("category");

        // Null when "custom" is absent or not valid JSON; see getCustom.
        newInstance.custom = GaltalorNotificationCustom.fromJson(src.get("custom"));

        return newInstance;
    }

    public String getCategory() {
        return category;
    }

    /**
     * @return the custom data, or null if it was missing or invalid
     */
    public GaltalorNotificationCustom getCustom() {
        return custom;
    }

    public String getMessage() {
        return message;
    }

    public String getSound() {
        return sound;
    }

    /**
     * Split the message, where [something: something_else]
     * @return never null, the pair will contain either the 2 first parts, or (""+fullMessage)
     */
    public Pair<String, String> splitMessageColon() {
        // Throws if the message is null. A message with more than one ": " keeps only the first
        // two pieces. "A: B: C" gives ("A", "B").
        String[] pair = getMessage().split(NOTIF_SEPARATOR);
        if (pair.length >= 2) {
            return new Pair<>(pair[0], pair[1]);
        } else {
            // No separator found, so the whole message goes in the second slot with an empty first
            // slot.
            return new Pair<>("", getMessage());
        }
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("Notif : category= ").append(category).append(" message=").append(message).append(" sound=").append(sound).append(" custom=").append(custom)
                .toString();
    }
}

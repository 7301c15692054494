/*
 * Holds server status flags: maintenance, app incompatibility and outdated-app hints, a minimal
 * version, a feature list and the languages with Google Assistant support. Each Boolean accessor
 * treats null as false, so a null flag never counts as set.
 */
package com.lorvivik.protect.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GaltalorApiInfo {
    private String version = "";
    private List<String> features = new ArrayList<>();
    private Boolean maintenance = false;
    private Boolean incompatible_app = false;
    private Boolean outdated_app = false;
    private String minimal_version = "";
    private List<String> google_assistant_supported_languages = new ArrayList();

    /**
     * This constructor leaves features and Assistant languages as empty lists, so hasFeature and
     * hasGoogleAssistantSupport return false for objects built here.
     */
    public GaltalorApiInfo(Boolean maintenance, Boolean incompatible_app, Boolean outdated_app, String minimal_version) {
        this.maintenance = maintenance;
        this.incompatible_app = incompatible_app;
        this.outdated_app = outdated_app;
        this.minimal_version = minimal_version;
    }

    public boolean hasFeature(String featureCode) {
        // Exact, case-sensitive match against the stored feature codes.
        return this.features.contains(featureCode);
    }

    public boolean isServerGivingUp() {
        return maintenance != null && maintenance;
    }

    public boolean mustUpdateApp() {
        return incompatible_app != null && incompatible_app;
    }

    public boolean shouldUpdateApp() {
        return outdated_app != null && outdated_app;
    }

    public boolean hasGoogleAssistantSupport(String language) {
        // A null language or a null list yields false instead of throwing.
        return language != null && google_assistant_supported_languages != null && google_assistant_supported_languages.contains(language);
    }
}

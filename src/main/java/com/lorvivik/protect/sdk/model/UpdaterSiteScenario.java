/*
 * Accumulates changes to a LorvivikProtectSiteScenario through chainable setters that each store
 * one value and return the same updater; the base class receives the target class to map the
 * snake_case fields onto.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

import java.util.List;

/**
 * Fields left null are taken as unchanged when written onto LorvivikProtectSiteScenario.
 */
public class UpdaterSiteScenario extends UpdaterWithJavaReflection<LorvivikProtectSiteScenario> {
    private String status = null;
    private String time = null;
    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    private List<String> days = null;
    private String security_level = null;
    private Boolean enabled = null;
    private String action = null;
    /**
     * A primitive int cannot be null, so this field holds 0 until set, unlike the other fields.
     */
    private int random_delay_limit = 0;
    private String sync_status = null;

    public UpdaterSiteScenario() {
        super(LorvivikProtectSiteScenario.class);
    }
    
    public UpdaterSiteScenario setStatus(String status) {
        this.status = status;
        return this;
    }

    public UpdaterSiteScenario setTime(String time) {
        this.time = time;
        return this;
    }

    public UpdaterSiteScenario setDays(List<String> days) {
        this.days = days;
        return this;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public UpdaterSiteScenario setSecurityLevel(@Nullable String securityLevel) {
        this.security_level = securityLevel;
        return this;
    }

    public UpdaterSiteScenario setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public UpdaterSiteScenario setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Any int is stored as given; no range check is made.
     */
    public UpdaterSiteScenario setRandomDelayLimit(int randomDelayLimit) {
        this.random_delay_limit = randomDelayLimit;
        return this;
    }

    public UpdaterSiteScenario setSyncStatus(String syncStatus) {
        this.sync_status = syncStatus;
        return this;
    }
}

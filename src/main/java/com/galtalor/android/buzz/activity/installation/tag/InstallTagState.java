/*
 * Holds the tag wizard's data beyond the inherited loading flag and device id: the chosen tag
 * type, the final label, and the retry and error flags that InstallTagService reads to pick steps.
 * All setters are package-private.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallTagState extends InstallState {

    @NonNull
    private String tagType = "other";

    private String name;

    private boolean retryInstall = false;

    private boolean error = false;


    boolean isError() {
        return error;
    }


    void setError(boolean error) {
        this.error = error;
    }

    void setRetryInstall(boolean retryInstall) {
        this.retryInstall = retryInstall;
    }

    String getName() {
        return name;
    }

    @NonNull
    public String getTagType() {
        return tagType;
    }

    public boolean isRetryInstall() {
        return retryInstall;
    }

    void setName(String name) {
        this.name = name;
    }

    void setTagType(@NonNull String tagType) {
        String name = getClass().getSimpleName();
        this.tagType = tagType;
    }
}

package com.galtalor.android.buzz.activity.installation.extender;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallExtenderState extends InstallState {

    /**
     * Progress of the learning, in the order the install page shows it: the hub is being put in
     * learn mode, the hub waits for the extender, the extender is learned.
     */
    public enum InstallSituation {
        STARTING,
        LEARNING,
        LEARNED
    }

    @NonNull
    private InstallSituation installSituation = InstallSituation.STARTING;

    @NonNull
    public InstallSituation getInstallSituation() {
        return installSituation;
    }

    public void setInstallSituation(@NonNull InstallSituation installSituation) {
        // The setter does not invalidate; callers call invalidate() themselves.
        this.installSituation = installSituation;
    }
}

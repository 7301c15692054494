/*
 * Install state plus a flag recording whether a range-test start was the last confirmed command;
 * it is read on stop to switch the siren off.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallOutdoorSirenState extends InstallState {
    private boolean sirenFlashing = false;

    public boolean isSirenFlashing() {
        return sirenFlashing;
    }

    public void setSirenFlashing(boolean siren_flashing) {
        sirenFlashing = siren_flashing;
    }
}

/*
 * Extends the base install state with one boolean, false at start, read through blockRedirection
 * and set through setBlockRedirection.
 */
package com.galtalor.android.buzz.activity.installation.siren;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallSirenState extends InstallState {
    private boolean blockRedirectionFlag = false;

    public boolean blockRedirection(){
        return blockRedirectionFlag;
    }

    public void setBlockRedirection(boolean block){
        blockRedirectionFlag = block;
    }
}

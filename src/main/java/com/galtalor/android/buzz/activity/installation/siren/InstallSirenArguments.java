/*
 * Arguments carried in a bundle by AutoBundle. By default the device id is empty, the MHA install
 * flag is false and the install-tunnel flag is true.
 */
package com.galtalor.android.buzz.activity.installation.siren;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class InstallSirenArguments extends InstallArguments {
    public String device_id = "";
    public boolean isMHAInstall = false;
    public boolean fromInstallTunnel = true;
}

/*
 * Launch options for the outdoor siren flow; the defaults mean a fresh install with no known
 * device id.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class InstallOutdoorSirenArguments extends InstallArguments {
    public String device_id = "";
    public boolean isInstall = true;
}

/*
 * Holds tag install arguments that AutoBundle packs into an intent; the defaults are an empty
 * device id, a new install and no battery change.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class InstallTagArguments extends InstallArguments {
    public String device_id = "";
    // false when recalibrating an already installed tag
    public boolean isInstall = true;
    public boolean isBatteryChange = false;
}

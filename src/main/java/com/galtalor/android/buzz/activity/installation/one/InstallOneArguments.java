/*
 * Intent-carried arguments for the single-device install; a device id and Wi-Fi change flag,
 * defaulting to empty and false.
 */
package com.galtalor.android.buzz.activity.installation.one;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class InstallOneArguments extends InstallArguments {
    public String device_id = "";
    public Boolean wifiChangeMode = Boolean.FALSE;
}

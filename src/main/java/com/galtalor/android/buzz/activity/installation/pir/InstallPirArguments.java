/*
 * Holds the PIR install arguments, a device id that defaults to empty and a test-mode flag that
 * defaults to false, handled by autobundle's generated Bundle code.
 */
package com.galtalor.android.buzz.activity.installation.pir;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class InstallPirArguments extends InstallArguments {
    public String device_id = "";
    public Boolean test_mode = false;
}

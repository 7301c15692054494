/*
 * Bundle-packable launch arguments that add one flag: whether the site's master device is an
 * all-in-one.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class InstallFobArguments extends InstallArguments {

    public boolean isMasterAio = false;
}

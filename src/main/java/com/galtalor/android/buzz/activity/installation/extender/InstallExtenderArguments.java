package com.galtalor.android.buzz.activity.installation.extender;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

/**
 * The extender flow takes no argument; the class exists because every install flow carries one.
 */
@BundleArguments
public class InstallExtenderArguments extends InstallArguments {
}

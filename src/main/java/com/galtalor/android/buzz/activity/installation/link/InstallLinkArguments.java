/*
 * Launch arguments for the link install screen, packed into Intent extras by AutoBundle;
 * installType selects MHA (0, the default) or WIFI (1).
 */
package com.galtalor.android.buzz.activity.installation.link;

import androidx.annotation.NonNull;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
public class InstallLinkArguments extends InstallArguments {

    public static final int MHA = 0;
    public static final int WIFI = 1;

    @NonNull
    public Integer installType = MHA;
}

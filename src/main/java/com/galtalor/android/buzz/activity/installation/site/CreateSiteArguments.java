/*
 * Carries the one argument CreateSiteActivity is launched with, which AutoBundle packs into and
 * unpacks from Intent extras.
 */
package com.galtalor.android.buzz.activity.installation.site;

import androidx.annotation.Nullable;

import com.github.ajalt.autobundle.BundleArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;

@BundleArguments
class CreateSiteArguments extends InstallArguments {
    @Nullable String installType;
}

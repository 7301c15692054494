/*
 * Holds the SOC install launch arguments, which AutoBundle packs into intent extras; they default
 * to null, null and false.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallSocArguments(
        var deviceId: String? = null,
        var mac: String? = null,
        var wifiChangeMode: Boolean = false
) : InstallArguments()

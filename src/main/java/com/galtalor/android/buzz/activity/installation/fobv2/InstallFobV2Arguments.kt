/*
 * Argument type for the second fob install, packed into intents through AutoBundle.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallFobV2Arguments: InstallArguments()

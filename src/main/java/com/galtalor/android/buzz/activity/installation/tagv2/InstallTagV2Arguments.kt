/*
 * Intent argument holder for InstallTagV2Activity; AutoBundle copies deviceId between this object
 * and intent extras.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallTagV2Arguments : InstallArguments(){
    var deviceId: String? = null
}

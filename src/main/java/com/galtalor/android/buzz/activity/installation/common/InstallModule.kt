/*
 * Contract for components told when an install service starts and stops.
 */
package com.galtalor.android.buzz.activity.installation.common

abstract class InstallModule {

    abstract fun onInstallStart(service: InstallService<*, *>)

    abstract fun onInstallStop(service: InstallService<*, *>)

}

/*
 * Holds the SOC install state, including a firmware update status that maps the download and
 * install phases onto one progress value from 0 to 1. Each setter replaces the status and then
 * calls invalidate. The progress numbers are stored on the shared enum constants, not on the state
 * object, so they outlive a single update and are zeroed through resetUpdateStatus.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceState
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate

class InstallSocState : InstallBLEDeviceState() {

    enum class UpdateStatus {
        DOWNLOAD,
        INSTALL,
        FINISHED;

        /**
         * Enum constants are singletons, so this value and the install value below are shared by
         * every user of the constant.
         */
        private var downloadProgress = 0f
        internal var installFakeProgress = 0f
            private set

        // Download fills the first half of the overall progress, install the second half
        fun getProgress() : Float {
            return when(this) {
                DOWNLOAD -> downloadProgress / 2
                INSTALL -> 0.5f + (installFakeProgress / 2)
                FINISHED -> 1f
            }
        }

        fun setDownloadProgress(progress: Float) : UpdateStatus {
            downloadProgress = progress
            return this
        }

        fun setInstallFakeProgress(progress: Float) : UpdateStatus {
            installFakeProgress = progress
            return this
        }
    }

    /**
     * Starts in DOWNLOAD, and only this class can replace it.
     */
    var updateStatus = UpdateStatus.DOWNLOAD
        private set

    fun resetUpdateStatus() {
        // Both constants are touched because each one keeps its own progress; the second
        // assignment leaves DOWNLOAD at zero as the current status.
        updateStatus = UpdateStatus.INSTALL.setInstallFakeProgress(0f)
        updateStatus = UpdateStatus.DOWNLOAD.setDownloadProgress(0f)
    }

    fun setUpdateDownload(wsMsg: WsMsgFirmwareUpdate) {
        // Progress counts finished parts plus the current part's percent. For example, with total
        // 4, remaining 2 and progress 50, the result is (2 * 100 + 50) / 400 = 0.625, which is
        // 0.3125 overall.
        updateStatus =
        UpdateStatus.DOWNLOAD
            .setDownloadProgress(
                ((wsMsg.total - wsMsg.remaining) * 100f + wsMsg.progress) / (wsMsg.total * 100f))
        invalidate()
    }

    fun setUpdateFinished() {
        updateStatus =
            UpdateStatus.FINISHED
        invalidate()
    }

    fun setUpdateInstall() {
        // Adds 1/60 to the current constant's install value; coming from DOWNLOAD, which this file
        // never gives an install value, the first tick yields 1/60.
        updateStatus =
            UpdateStatus.INSTALL
                .setInstallFakeProgress(updateStatus.installFakeProgress + 1 / 60f)
        invalidate()
    }

}

package com.lorvivik.protect.sdk.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import com.lorvivik.protect.sdk.LorvivikProtect
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

/**
 * Children of this class will be video capable Device in the system.
 */
abstract class LorvivikProtectDeviceVideo : LorvivikProtectDevice() {
    companion object {
        /**
         * Quality for Full HD video
         */
        const val QUALITY_FHD = "FHD"

        /**
         * Quality for HD video
         */
        const val QUALITY_HD = "HD"

        /**
         * Quality for SD video
         */
        const val QUALITY_SD = "SD"

        /**
         * Back end using webrtc.
         **/
        const val BACK_END_WEBRTC = "webrtc"

        /**
         * Minimal cvr span, in days.
         **/
        const val CVR_MIN_LENGTH_DAYS = 7

        /**
         * Maximal cvr span, in days.
         **/
        const val CVR_MAX_LENGTH_DAYS = 30

        /**
         * The folder name where device videos are downloaded **/
        const val FOLDER_DOWNLOAD_VIDEOS = "Lorvivik Videos"

        /**
         * The Last Thumbnail validity time
         */
        private const val SNAPSHOT_VALIDITY_SECONDS = 30
    }

    /**
     * Date of the last snapshot update requested by the user.
     */
    @Transient
    private var lastSnapshotRequest: Date? = null

    /**
     * Set Whether or not the device thumbnail update has been requested
     */
    fun setRequestingSnapshot(isRequestingSnapshot: Boolean) {
        // A snapshot request is stored as a timestamp rather than a flag, so that it can expire on
        // its own.
        lastSnapshotRequest = when {
            isRequestingSnapshot -> Date()
            else -> null
        }
    }

    /**
     * Returns Whether or not the device thumbnail update has been requested
     */
    val isRequestingSnapshot: Boolean
        get() = lastSnapshotRequest?.let {
            // A request stays pending for 30 seconds (30 * 1000 = 30000 ms). After that it reads
            // as false even if it was never cleared.
            Date().time - it.time < SNAPSHOT_VALIDITY_SECONDS * 1000
        } ?: false

    /**
     * Get the device's Video Mode
     */
    abstract val videoMode: String

    /**
     * Span shown in the cvr timeline, at least [CVR_MIN_LENGTH_DAYS].
     */
    val cvrTimelineSpan: Int
        get() = max(CVR_MIN_LENGTH_DAYS, cvrSpan)

    /**
     * File containing an up to date thumbnail.
     * @return null if Thumbnail is not available or if the file can not be read.
     */
    val validSnapshotFile: File?
        get() = snapshotFile.takeIf { isSnapshotReadable }

    /**
     * Returns whether or not the snapshot is up to date
     */
    val isLastSnapshotValid: Boolean
        get() {
            // A missing update date counts as 0, giving a huge diff, but the null check below
            // still decides the result, so a missing file never reads as valid.
            val diff = Date().time - (lastSnapshotUpdate?.time ?: 0L)
            return lastSnapshotUpdate != null && diff < SNAPSHOT_VALIDITY_SECONDS * 1000
        }

    /**
     * This does blocking file IO into the cache directory, so call it off the main thread. A later
     * save overwrites the previous thumbnail for the same device.
     */
    @Throws(IOException::class)
    @WorkerThread
    @SuppressLint("WrongThread")
    fun saveSnapshot(bitmap: Bitmap) {
        // The stream is closed only on the normal path. If compress throws, the file handle stays
        // open until it is collected.
        val bos = BufferedOutputStream(FileOutputStream(snapshotFile))
        bitmap
            .compress(
                Bitmap.CompressFormat.PNG,
                100,
                bos
            )
        bos.close()
    }

    /**
     * Date of the last thumbnail saved.
     * @return null if the file is not available
     */
    private val lastSnapshotUpdate: Date?
        get() = validSnapshotFile?.lastModified().takeIf { it != 0L }?.let { Date(it) }

    /**
     * Thumbnail file.
     *
     * WARNING it may not exist
     */
    private val snapshotFile: File
        get() =
            File(LorvivikProtect.getAppContext().cacheDir, "MFX${deviceId}.png")

    /**
     * Whether or not the Thumbnail is ready to be used.
     */
    private val isSnapshotReadable: Boolean
        get() = snapshotFile.isFile && snapshotFile.exists() && snapshotFile.length() > 0 && snapshotFile.canRead()

    /**
     * Marks a video mode value.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class VideoMode

    fun getThumbnailDate(is24HourFormat: Boolean, locale: Locale, tz: TimeZone): String {
        val format = when {
            // The 12-hour pattern adds the locale's AM/PM marker. The 24-hour pattern uses 0-23
            // hours with no marker.
            is24HourFormat -> SimpleDateFormat("d MMMM yyyy HH:mm:ss", locale)
            else -> SimpleDateFormat("d MMMM yyyy hh:mm:ss a", locale)
        }.apply {
            // Without this the formatter would use the JVM default zone instead of the caller's
            // zone.
            this.timeZone = tz
        }
        // If there is no readable snapshot, the current time is formatted instead, so this never
        // returns an empty string.
        return format.format(lastSnapshotUpdate ?: Date())
    }
}

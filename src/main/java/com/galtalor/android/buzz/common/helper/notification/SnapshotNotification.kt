/*
 * Holds the data for one camera snapshot notification, filled in through chained setters that each
 * store a value and return the same instance. Once setUrl has been called, downloadSnapshot
 * fetches the image over HTTP and decodes it into bitmap. The other fields are read back through
 * public getters whose setters are private.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class SnapshotNotification{

    var bitmap: Bitmap? = null
        private set
    var title:String? = null
        private set
    var eventId:String? = null
        private set
    var globalEventId:String? = null
        private set
    var cameraName:String? = null
        private set
    var siteId:String? = null
        private set
    var action:NotificationCompat.Action? = null
        private set
    /**
     * Must be set through setUrl before downloadSnapshot runs. Reading it earlier throws
     * UninitializedPropertyAccessException, which the IOException catch does not handle.
     */
    private lateinit var url:URL
    lateinit var cameraId:String
        private set
    lateinit var context: Context
        private set

    /**
     * Blocks the calling thread for the whole connect and read. If the connection or the read
     * fails with IOException, bitmap keeps its previous value. If decodeStream cannot parse the
     * bytes, bitmap becomes null.
     */
    fun downloadSnapshot() {
        try {
            var connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            this.bitmap = BitmapFactory.decodeStream(connection.inputStream)
        } catch (e: IOException) {
        }
    }

    fun setAction(action:NotificationCompat.Action):SnapshotNotification{
        this.action = action
        return this
    }

    fun setCameraId(cameraId:String):SnapshotNotification{
        this.cameraId = cameraId
        return this
    }

    fun setCameraName(cameraName:String):SnapshotNotification{
        this.cameraName = cameraName
        return this
    }

    fun setContext(context: Context):SnapshotNotification{
        this.context = context
        return this
    }

    fun setEventId(eventId:String):SnapshotNotification{
        this.eventId = eventId
        return this
    }

    fun setGlobalEventId(globalEventId:String):SnapshotNotification{
        this.globalEventId = globalEventId
        return this
    }

    fun setSiteId(siteId:String):SnapshotNotification{
        this.siteId = siteId
        return this
    }

    fun setTitle(title:String):SnapshotNotification{
        this.title = title
        return this
    }

    fun setUrl(url:URL):SnapshotNotification{
        this.url = url
        return this
    }

    companion object{
        private const val TAG = "SnapshotNotification"
    }
}

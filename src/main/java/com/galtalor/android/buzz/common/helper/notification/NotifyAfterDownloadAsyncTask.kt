/*
 * Downloads snapshot images off the main thread, then posts one big-picture notification per
 * camera. NotificationHelper.displayNewNotification executes the task with a single list.
 * doInBackground stores that list in pendingNotifications and calls downloadSnapshot on each
 * entry. onPostExecute then runs on the main thread and reads the same field to build and post the
 * notifications. Each entry carries its own context, cancel action and ids.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.AsyncTask
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.DeeplinkingHelper

internal class NotifyAfterDownloadAsyncTask :
  AsyncTask<ArrayList<SnapshotNotification>, Void, Void?>() {

  /**
   * Written in doInBackground and read in onPostExecute. AsyncTask runs the two in that order, so
   * the list is filled before posting starts.
   */
  private var pendingNotifications = ArrayList<SnapshotNotification>()

  override fun doInBackground(vararg params: ArrayList<SnapshotNotification>?): Void? {
    // Only the first argument is used. With no argument the list is empty and nothing is posted.
    pendingNotifications = params.firstOrNull() ?: ArrayList()
    for (notification in pendingNotifications) {
      notification.downloadSnapshot()
    }
    return null
  }

  override fun onPostExecute(aVoid: Void?) {
    super.onPostExecute(aVoid)
    for (notification in pendingNotifications) {
      val builder = NotificationCompat.Builder(notification.context, "default")
      val notificationManager = notification.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      builder.setOngoing(false)
      builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(notification.bitmap))

      val navigationIntent = DeeplinkingHelper.createIntentGoCamera(notification.siteId, notification.cameraId,
        notification.eventId, notification.globalEventId)
      // The request code comes from the camera id's digits, so cameras with different digits get
      // separate PendingIntents. FLAG_CANCEL_CURRENT discards an older intent with the same
      // identity, so the new event ids take effect.
      val pendingGo = PendingIntent.getActivity(notification.context,
        generateLongFromStringId(notification.cameraId.orEmpty()).toInt(), navigationIntent, PendingIntent.FLAG_CANCEL_CURRENT)
      builder.setContentIntent(pendingGo)
      builder.setContentTitle(notification.title)
      builder.setContentText(notification.cameraName)
      builder.setSmallIcon(R.drawable.ic_notification)
      builder.color = ContextCompat.getColor(notification.context, NotificationHelper.NOTIF_COLOR)
      builder.setAutoCancel(true)

      val priority = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        NotificationManager.IMPORTANCE_HIGH
      } else {
        @Suppress("DEPRECATION")
        Notification.PRIORITY_HIGH
      }

      builder.setPriority(priority)
      builder.addAction(notification.action)

      val completeNotification = builder.build()
      // Posting under the camera's id replaces any earlier picture notification for the same
      // camera.
      notificationManager.notify(getNotifId(notification.cameraId), completeNotification)
    }
  }

  companion object {

    /**
     * Hashes the camera id with "42" appended. Equal camera ids always give the same id, which the
     * cancel intent built in NotificationHelper also carries.
     */
    fun getNotifId(cameraId: String) : Int {
      return (cameraId + "42").hashCode()
    }

  }
}

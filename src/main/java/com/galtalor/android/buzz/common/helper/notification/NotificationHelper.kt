/*
 * Builds and posts Android system notifications from push payloads and for two local error cases.
 * displayNewNotification parses the payload into a GaltalorNotification and branches on its
 * category. Video detections are handed to NotifyAfterDownloadAsyncTask, which posts one picture
 * notification per camera. "activate" gets an arm button, while "device_installed" and every other
 * category go through showNotification with different tap targets. The builders in this object
 * share the NOTIF_COLOR accent and the clear-on-delete broadcast. Each notify call here catches
 * SecurityException and only logs it, so a refused post is dropped.
 */
package com.galtalor.android.buzz.common.helper.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.annotation.ColorRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingArmButtonService
import com.galtalor.android.buzz.common.CancelAlarmReceiver
import com.galtalor.android.buzz.startup.MainActivity
import com.lorvivik.protect.sdk.FileCacheNotification
import com.lorvivik.protect.sdk.model.GaltalorNotification
import java.net.MalformedURLException
import java.net.URL

object NotificationHelper {
  /**
   * Log tag, also used by generateLongFromStringId when parsing fails.
   */
  const val TAG = "NotificationHelper"

  /**
   * Accent colour for every notification built here and in NotifyAfterDownloadAsyncTask, chosen
   * once when the object initialises: primary on API 24 (N) and later,
   * notification_icon_background below that.
   */
  @ColorRes val NOTIF_COLOR = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    R.color.primary else R.color.notification_icon_background

  /**
   * Extra keys put on the cancel-alarm broadcast intent built in displayNewNotification: the id of
   * the camera's notification and the URL from the payload.
   */
  const val NOTIFICATION_ID = "notification_id"
  const val CANCEL_ALARM_URL = "cancel_alarm_url"

  /**
   * Posts a notification whose channel, sound and id all come from the payload; the caller
   * supplies only the tap PendingIntent. The first part of the splitMessageColon() pair becomes
   * the title and the second part becomes the expanded text.
   */
  private fun showNotification(notification: GaltalorNotification, intent: PendingIntent) { // generic
    val context = ApplicationBuzz.getContext()
    val title = notification.splitMessageColon()

    // channel id
    val sound = notification.sound
    // Maps the sound file name to a channel id. Empty and unrecognised names both land on
    // "default", and the partial-arm sound shares the "arm" channel with full arming.
    val channel_id = if(!TextUtils.isEmpty(sound)) {
      when(sound) {
        "intrusion.wav" -> "alarm"
        "seclevel-armed.wav" -> "arm"
        "seclevel-partial.wav" -> "arm"
        "seclevel-disarmed.wav" -> "disarm"
        else -> "default"
      }
    } else {
      "default"
    }

    // notification builder
    val builder = NotificationCompat.Builder(context, channel_id)
      .setSmallIcon(R.drawable.ic_notification)
      .setColor(ContextCompat.getColor(context, NOTIF_COLOR))
      .setContentTitle(title.first)
      .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
      .setAutoCancel(true)
      .setContentText(notification.message)
      .setDeleteIntent(createClearPendingIntent(context))
      .setContentIntent(intent)

    // content big style
    val bigStyle = NotificationCompat.BigTextStyle()
      .run {
        setBigContentTitle(title.first)
        bigText(title.second)
      }
    builder.setStyle(bigStyle)

    // sound
    var defaultSoundURI : Uri? = null
    if (!TextUtils.isEmpty(notification.sound)) {
      val defaultUri = StringBuilder("android.resource://")
        .append(context.packageName)
        .append("/")
      when (notification.sound) {
        "seclevel-armed.wav" -> defaultUri.append(R.raw.seclevel_armed)
        "seclevel-disarmed.wav" -> defaultUri.append(R.raw.seclevel_disarmed)
        "intrusion.wav" -> defaultUri.append(R.raw.intrusion)
        "seclevel-partial.wav" -> defaultUri.append(R.raw.seclevel_armed)
        else -> defaultUri.append(R.raw.seclevel_armed)
      }
      defaultSoundURI = Uri.parse(defaultUri.toString())
    }
    defaultSoundURI?.let {
      builder.setSound(it)
    }

    // id
    val custom = notification.custom
    // Example: siteId "ab12c3" and a five-character title give "ab12c35", which strips to 12335.
    // An empty siteId, or digits too long for a Long, give 1 instead.
    var id = generateLongFromStringId(custom.siteId, title.first.length)
    // A message containing ": ⚠" is shifted by one (12335 becomes 12336), so it gets its own slot
    // instead of replacing the plain notification for the same site and title length.
    if (!TextUtils.isEmpty(notification.message) && notification.message.contains(": \u26a0")) {
      id += 1
    }

    val notificationManager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    try {
      // toInt keeps only the low 32 bits of the Long, so very long numeric ids wrap. Posting again
      // under an id already shown replaces that notification.
      notificationManager.notify(id.toInt(), builder.build())
    } catch (e: SecurityException) {
      Log.e(TAG, "Failed to notify $e")
    }
  }

  @JvmStatic
  fun newGeolocErrorNotification(context: Context) {
    val builder = NotificationCompat.Builder(context, "default")
      .setSmallIcon(R.drawable.ic_notification)
      .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.warning))
      .setColor(ContextCompat.getColor(context, NOTIF_COLOR))
      .setContentTitle(context.getString(R.string.app_name))
      .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
      .setAutoCancel(true)
      .setContentText(context.getString(R.string.error_push_smartactivation))
      .setDeleteIntent(createClearPendingIntent(context))
      .setContentIntent(createDashboardPendingIntent(context))

    // Use big text notif template
    val bigStyle = NotificationCompat.BigTextStyle()
      .run {
        setBigContentTitle(context.getString(R.string.app_name))
        bigText(context.getString(R.string.error_push_smartactivation))
      }

    builder.setStyle(bigStyle)

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    try {
      notificationManager.notify(63070642, builder.build())
    } catch (e: SecurityException) {
      Log.e(TAG, "Failed to notify $e")
    }
  }

  /**
   * Broadcast fired when the user dismisses a notification. Request code 0 and a plain action
   * intent give every caller the same PendingIntent identity.
   */
  private fun createClearPendingIntent(context: Context): PendingIntent {
    return PendingIntent.getBroadcast(context, 0, Intent("com.galtalor.android.buzz.CLEAR_NOTIFICATIONS"), 0)
  }

  private fun createDashboardPendingIntent(context: Context): PendingIntent {
    // Clear notifications
    val intent = Intent(context, DashboardActivity::class.java)
      .apply { putExtra("clearnotif", true) }
    // FLAG_UPDATE_CURRENT reuses any earlier dashboard PendingIntent, since all callers use
    // request code 0.
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
  }

  /**
   * Same layout as newGeolocErrorNotification, with the deactivation error text and its own
   * constant id. A null context posts nothing.
   */
  fun newCancelAlarmErrorNotification(context: Context?) {
    context?.let {
      val builder = NotificationCompat.Builder(context, "default")
        .setSmallIcon(R.drawable.ic_notification)
        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.warning))
        .setColor(ContextCompat.getColor(context, NOTIF_COLOR))
        .setContentTitle(context.getString(R.string.app_name))
        .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
        .setAutoCancel(true)
        .setContentText(context.getString(R.string.error_push_deactivation))
        .setDeleteIntent(createClearPendingIntent(context))
        .setContentIntent(createDashboardPendingIntent(context))

      // Use big text notif template
      val bigStyle = NotificationCompat.BigTextStyle()
        .run {
          setBigContentTitle(context.getString(R.string.app_name))
          bigText(context.getString(R.string.error_push_deactivation))
        }
      builder.setStyle(bigStyle)

      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      try {
        notificationManager.notify(63070643, builder.build())
      } catch (e: SecurityException) {
        Log.e(TAG, "Failed to notify $e")
      }
    }
  }

  /**
   * Display new notification in android notification center
   */
  fun displayNewNotification(content: Map<String, String>?) {
    val notification = GaltalorNotification.fromFirebase(content)

    // Video detection: each media item with a snapshot URL gets a cancel-alarm action and a
    // snapshot entry. Downloading and posting happen later in NotifyAfterDownloadAsyncTask.
    if (TextUtils.equals(notification.category, "detection_video")) {
      val context = ApplicationBuzz.getContext()
      val title = notification.splitMessageColon()
      val snapshotNotifications = ArrayList<SnapshotNotification>()
      for (media in notification.custom.media) {
        if (media.snapshotUrl != null) {
          try {
            val cancelIntent = Intent(context, CancelAlarmReceiver::class.java).apply {
              // A per-camera MIME type makes each cancel intent distinct under
              // Intent.filterEquals, which ignores extras. Without it, every camera would share
              // the request-code-0 PendingIntent, and FLAG_UPDATE_CURRENT would overwrite earlier
              // cameras' extras.
              type = "application/${media.cameraId}"
              putExtra(CANCEL_ALARM_URL, notification.custom.url)
              // This is the same id the async task posts this camera's picture notification under,
              // so the receiver can address that notification.
              putExtra(NOTIFICATION_ID, NotifyAfterDownloadAsyncTask.getNotifId(media.cameraId))
            }

            val pendingCancel = PendingIntent.getBroadcast(context, 0, cancelIntent,
              PendingIntent.FLAG_UPDATE_CURRENT)

            val action: NotificationCompat.Action

            action = NotificationCompat.Action(0, context.getString(R.string.richnotification_button_cancelAlarm),
              pendingCancel)

            // URL(...) throws MalformedURLException before add runs, so a bad snapshot URL skips
            // only this media item and the loop continues.
            snapshotNotifications.add(SnapshotNotification()
              .setUrl(URL(media.snapshotUrl))
              .setEventId(media.timelineEventId)
              .setGlobalEventId(notification.custom.globalEventId)
              .setTitle(title.first)
              .setCameraName(title.second)
              .setCameraId(media.cameraId)
              .setSiteId(notification.custom.siteId)
              .setContext(context)
              .setAction(action)
            )
          } catch (e: MalformedURLException) {
            e.printStackTrace()
          }

        }
        // Checked independently of the snapshot branch. Each media item with a video URL stores
        // the payload's globalEventId, which is the same value every time.
        if (media.videoUrl != null) {
            FileCacheNotification.storeLastGlobalEventId(notification.custom.globalEventId)
        }
      }
      // Runs even when the list is empty, in which case nothing is posted.
      NotifyAfterDownloadAsyncTask().execute(snapshotNotifications)
    } else if (TextUtils.equals(notification.category, "activate")) {
      val context = ApplicationBuzz.getContext()
      val title = notification.splitMessageColon()

      val priority = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        NotificationManager.IMPORTANCE_HIGH
      } else {
        @Suppress("DEPRECATION")
        Notification.PRIORITY_HIGH
      }
      val builder = NotificationCompat.Builder(context, "default")
        .setSmallIcon(R.drawable.ic_notification)
        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.app_geofencing))
        .setColor(ContextCompat.getColor(context, NOTIF_COLOR))
        .setContentTitle(title.first)
        .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
        .setPriority(priority)
        .setAutoCancel(true)
        .setContentText(notification.message)
        .setDeleteIntent(createClearPendingIntent(context))
        .setContentIntent(createDashboardPendingIntent(context))

      // Use big text notif template
      val bigStyle = NotificationCompat.BigTextStyle()
        .run {
          setBigContentTitle(title.first)
          bigText(title.second)
        }

      builder.setStyle(bigStyle)
      // id stays 0 when siteId is empty or its digits overflow a Long. Unlike
      // generateLongFromStringId, there is no fallback to 1 here.
      var id: Long = 0
      if (!TextUtils.isEmpty(notification.custom.siteId)) {
        // Example: siteId "12" and title length 5 give "125". That makes id 125, intentID 630831,
        // request code 1261577 and notification id 630831.
        val siteIdWithDeterminant = "${notification.custom.siteId}${title.first.length}"
        try {
          val stripped = siteIdWithDeterminant.replace("[^\\d]".toRegex(), "")
          id = stripped.toLong()
        } catch (e: NumberFormatException) {
          Log.e(TAG, "could not format $e")
        }
      }
      val armActionText: String = context.getString(R.string.geo_push_activation)
      val openUrl: String = notification.custom.url
      val intent: Intent = Intent(context, GeofencingArmButtonService::class.java)
      val intentID : Int = 630706 + id.toInt()
      intent.action = "android.geoloc.arm.action"
      // This extra carries intentID as a decimal string, not the raw siteId.
      intent.putExtra("site_extra_id", "$intentID")
      intent.putExtra("url_extra_id", openUrl)
      // The request code is derived from the site, so arm buttons for different sites stay in
      // separate PendingIntents.
      val pending = PendingIntent.getService(context, intentID + 630746, intent, PendingIntent.FLAG_UPDATE_CURRENT)
      builder.addAction(R.drawable.padlock_notif, armActionText, pending)
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      try {
        notificationManager.notify((id + 630706).toInt(), builder.build())
      } catch (e: SecurityException) {
        Log.e(TAG, "Failed to notify $e")
      }
    } else if (TextUtils.equals(notification.category, "device_installed")) {
      val context = ApplicationBuzz.getContext()
      // Tapping opens MainActivity instead of the dashboard.
      val intent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
      showNotification(notification, intent)
    } else {
      val context = ApplicationBuzz.getContext()
      showNotification(notification, createDashboardPendingIntent(context))
    }
  }
}

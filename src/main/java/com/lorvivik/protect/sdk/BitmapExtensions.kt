/*
 * Extensions that stamp a formatted timestamp onto a bitmap, save it as a PNG, and post a
 * notification showing it. On API Q and above, save builds a file name and a relative path under
 * DCIM/<app name>/<siteLabel>, getFileContentValues describes the image,
 * getFileExternalMediaStoreUri inserts a MediaStore row, and saveFile writes the pixels through
 * saveImageToStream, deleting the row if writing fails. saveImage writes instead to a subfolder of
 * the public Pictures directory, picking a name that does not already exist, and then asks the
 * media scanner to index the file.
 */
package com.lorvivik.protect.sdk

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val PNG_SUFFIX = ".png"

// ============================================================================================
// Draw date and time mechanism
// ============================================================================================
fun Bitmap.addDateTime(timestamp: Long, configDateFormatter: SimpleDateFormat?) {
    // Without a formatter the bitmap is left untouched. Otherwise Canvas(this) draws straight into
    // the bitmap, so it must be mutable.
    if (configDateFormatter == null) {
        return
    }

    val canvas = Canvas(this)
    val paint = Paint()
    paint.color = Color.WHITE
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    paint.textSize = 25f
    paint.isFakeBoldText = true

    val paint2 = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    // SimpleDateFormat.format accepts a Number and reads it as epoch milliseconds.
    val dateString2 = configDateFormatter.format(timestamp)
    val rect = Rect(0, 0, 0, 0)
    // getTextBounds measures relative to the baseline origin, so top is negative. Shifting by 10
    // horizontally and by textSize vertically moves the box to where the text is drawn: top -19
    // and bottom 5 become 6 and 30.
    paint.getTextBounds(dateString2, 0, dateString2.length, rect)
    rect.apply {
        left += 10
        right += 10
        top += paint.textSize.toInt()
        bottom += paint.textSize.toInt()
    }
    canvas.drawRect(rect, paint2)

    // Drawing the baseline at y = textSize (25) keeps the white text inside the black box drawn
    // just before it.
    canvas.drawText(dateString2, 10f, paint.textSize, paint)
    canvas.drawBitmap(this, Matrix(), null)
}
// ============================================================================================
// Picture Saving mechanism
// ============================================================================================
@RequiresApi(Build.VERSION_CODES.Q)
fun Bitmap.save(context: Context, siteLabel: String?, name: String): Uri? {
    val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timeStamp: String = sdf.format(Date())
    // Gives names of the form name_yyyyMMdd_HHmmss.png, with any colons or spaces turned into
    // underscores.
    val fileName = getFileFormat(name + "_" + timeStamp + PNG_SUFFIX)
    // A null siteLabel is concatenated as the text "null". Spaces in the app name or the label
    // also become underscores here.
    val relativeLocation = getFileFormat(getDCIMRelativePath(context) + File.separator + siteLabel)

    return try {
        val contentValues = getFileContentValues(relativeLocation, fileName)

        // If the MediaStore insert yields no Uri, nothing is written and null is returned.
        val mediaMetrics = getFileExternalMediaStoreUri(context, contentValues)
            ?: return null
        saveFile(context, mediaMetrics, contentValues)
    } catch (e: IOException) {
        null
    }
}

fun getDCIMRelativePath(context: Context): String {
    return Environment.DIRECTORY_DCIM + File.separator + context.getString(R.string.app_name)
}

@RequiresApi(Build.VERSION_CODES.Q)
fun getFileContentValues(
    relativeLocation: String,
    fileName: String,
): ContentValues {
    // MediaStore expects DATE_ADDED in seconds, hence the division by 1000.
    val contentValues = ContentValues()
    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
    contentValues.put(MediaStore.Images.Media.TITLE, fileName)
    contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
    return contentValues
}

@RequiresApi(Build.VERSION_CODES.Q)
fun getFileExternalMediaStoreUri(context: Context, contentValues: ContentValues): Uri? {
    return try {
        val contentResolver = context.contentResolver
        val mediaMetrics =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // Clearing empties the caller's ContentValues once the insert has consumed them.
        contentValues.clear()
        mediaMetrics
    } catch (e: SQLiteConstraintException) {
        Log.e(
            "BitmapExtensions",
            "An error that should not have occurred while inserting file in phone database occurred"
        )
        // TODO See to handle this situation in case
        null
    }
}

/**
 * Replaces only colons and spaces, so "a b:c" becomes "a_b_c".
 */
fun getFileFormat(name: String): String {
    return name
        .replace(":", "_")
        .replace(" ", "_")
}

fun getGalleryPictureFile(name: String, ext: String): File? {
    val picturesDirectory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    val lorvivikPicturesDirectory =
        File(picturesDirectory, "Northwind")

    // Get a non colliding file name
    // limited to 99 files with the same date+time, we should be fine
    var pictureFile: File? = null
    // Tries name, name_1, up to name_98, and keeps the first that does not exist. If all 99 exist,
    // pictureFile stays null.
    for (i in 0..98) {
        val suffix = if (i == 0) {
            ""
        } else {
            "_" + i.toString()
        }
        pictureFile =
            File(lorvivikPicturesDirectory, "$name$suffix$ext")
        if (pictureFile.exists()) {
            pictureFile = null
        } else {
            break
        }
    }
    // A free name is only returned if the directory exists or can be created; otherwise the result
    // is null.
    return if (lorvivikPicturesDirectory.exists() || lorvivikPicturesDirectory.mkdirs()) {
        if (pictureFile != null) {
            pictureFile
        } else {
            null
        }
    } else {
        null
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
fun Bitmap.saveFile(context: Context, uri: Uri?, contentValues: ContentValues): Uri? {
    var stream: OutputStream? = null
    val contentResolver = context.contentResolver
    // With a null uri nothing is written and null is returned.
    if (uri != null) {
        try {
            try {
                // A null stream and a failed write both become IOExceptions, so the same
                // delete-and-rethrow path handles them.
                stream = contentResolver.openOutputStream(uri)
                if (stream == null) {
                    throw IOException("Failed to get output stream.")
                }
                if (!saveImageToStream(stream)) {
                    throw IOException("Failed to write bitmap.")
                }
                contentValues.clear()
            } catch (e: IOException) {
                // Removes the row that getFileExternalMediaStoreUri inserted, so no empty entry
                // remains after a failed write.
                contentResolver.delete(uri, null, null)
                throw e
            }
        } catch (e: Throwable) {
            // The outer catch closes the stream for any Throwable, including the rethrown
            // IOException, before passing it on.
            stream?.close()
            throw e
        }
    }

    stream?.close()
    return uri
}

fun Bitmap.saveImage(
    context: Context,
    safeLabel: String,
    mediaListener: MediaScannerConnection.OnScanCompletedListener?
): Boolean {
    var isSuccessful = false
    // The name keeps its space because it does not go through getFileFormat. If no file can be
    // chosen, the result is false and no scan is requested.
    getGalleryPictureFile("Screenshot $safeLabel", PNG_SUFFIX)?.let { pictureFile ->
        val stream: OutputStream = FileOutputStream(pictureFile)
        isSuccessful = saveImageToStream(stream)

        // The scan is requested even when writing failed.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(pictureFile.path),
            null,
            mediaListener
        )
    }
    return isSuccessful
}

fun Bitmap.saveImageToStream(outputStream: OutputStream?): Boolean {
    var isSuccessful = false
    if (outputStream != null) {
        try {
            // PNG is lossless, so the quality value 95 is ignored by the compressor. On success
            // the stream is closed here, and callers do not need to close it.
            compress(Bitmap.CompressFormat.PNG, 95, outputStream)
            outputStream.flush()
            outputStream.close()
            isSuccessful = true
        } catch (t: Exception) {
            GaltalorLog.logErrorWithCause("BitmapExtensions", "Screenshot save error", t)
            isSuccessful = false
        }
    }
    return isSuccessful
}

fun Bitmap.showPictureNotification(context: Context, label: String?, uri: Uri) {
    // A null label means no notification is posted.
    if (label == null) {
        return
    }
    val notificationIntent = Intent(Intent.ACTION_VIEW, uri)
    val pendingIntent =
        PendingIntent.getActivity(
            context.applicationContext,
            0,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )

    val style = NotificationCompat.BigPictureStyle()
    style.setSummaryText(label)
    style.bigPicture(this)
    // On Android 8 and above, the "default" channel must already be registered or the notification
    // is not shown.
    val notification =
        NotificationCompat.Builder(context, "default")
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(style)
            .setContentTitle(context.getString(R.string.BV_002_toast_photo_saved))
            .setContentIntent(pendingIntent)
            .build()

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Using the fixed id 0 means each new notification replaces the previous one.
    notificationManager.notify(0, notification)
}

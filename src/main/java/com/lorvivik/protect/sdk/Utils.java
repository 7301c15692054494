package com.lorvivik.protect.sdk;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Static helpers of the SDK: dates in the API's ISO 8601 form, phone and app identification, encodings.
 */
public final class Utils {

    /**
     * The API's timestamps, e.g. "2021-03-05T00:00:00Z".
     */
    public static final SimpleDateFormat FORMAT_UTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    static {
        // Without the UTC zone, the literal 'Z' would be printed after a local time.
        FORMAT_UTC.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private Utils() {
    }

    public static String calendarToIso8601(@NonNull Calendar calendar, @NonNull SimpleDateFormat format) {
        // The format's own time zone decides the output. FORMAT_UTC writes UTC.
        return format.format(calendar.getTime());
    }

    /**
     * Reads "2021-03-05T00:00:00Z", "2021-03-05T01:00:00+01:00" or "2021-03-05T01:00:00.123456+0100";
     * fractions of a second are dropped.
     */
    @NonNull
    public static Calendar iso8601ToCalendar(@Nullable String iso8601) throws ParseException {
        if (iso8601 == null) {
            throw new ParseException("null date", 0);
        }
        // For example, "2021-03-05T01:00:00.123456+0100" becomes "2021-03-05T01:00:00+01:00", and
        // a trailing "Z" becomes "+00:00". The XXX pattern has no fraction field and needs the
        // colon form.
        String normalized = iso8601.replaceFirst("\\.\\d+", "")
                .replaceFirst("Z$", "+00:00")
                .replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        // The calendar is in the phone's default time zone and holds the same instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(normalized));
        return calendar;
    }

    /**
     * Date and time for file names in the camera's time zone.
     */
    @NonNull
    public static DateFormat getDateFormat(@NonNull Context context, @NonNull Locale locale, @NonNull TimeZone timeZone) {
        // Follows the phone's 24-hour setting, e.g. "2021-03-05 13.05" or "2021-03-05 01.05 PM".
        SimpleDateFormat format = new SimpleDateFormat(android.text.format.DateFormat.is24HourFormat(context)
                ? "yyyy-MM-dd HH.mm" : "yyyy-MM-dd hh.mm a", locale);
        format.setTimeZone(timeZone);
        return format;
    }

    /**
     * Hands the file to the system's download manager, saved under Movies with the given name.
     */
    public static long downloadFile(@NonNull Uri uri, @NonNull Context context, @NonNull String description, @NonNull String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(fileName)
                .setDescription(description)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns the download manager's id for this download.
        return downloadManager.enqueue(request);
    }

    /**
     * Name and value of each instance field declared by cls, sorted by name.
     */
    @NonNull
    public static TreeMap<String, String> getClassSummary(@NonNull Class<?> cls, @NonNull Object object) {
        TreeMap<String, String> summary = new TreeMap<>();
        // getDeclaredFields lists only the fields declared by cls, not inherited ones.
        for (Field field : cls.getDeclaredFields()) {
            // Static fields are skipped so that only the object's own state is listed.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Private fields can only be read after setAccessible.
            field.setAccessible(true);
            try {
                // String.valueOf writes a null field value as "null".
                summary.put(field.getName(), String.valueOf(field.get(object)));
            } catch (IllegalAccessException e) {
                summary.put(field.getName(), e.getMessage());
            }
        }
        return summary;
    }

    /**
     * "fr_FR" or "fr-FR" to the locale fr_FR; "fr" to fr.
     */
    @NonNull
    public static Locale toLocale(@NonNull String tag) {
        String[] parts = tag.split("[_-]");
        // Only the first two parts are used. For example, "pt-BR" gives pt_BR and "fr" gives fr
        // with no country.
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }

    @NonNull
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @NonNull
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The phone's Android id, the same for every call on this phone.
     */
    public static String getPhoneId() {
        // ANDROID_ID is scoped to the user and, since Android 8, to the app's signing key.
        return Settings.Secure.getString(LorvivikProtectAbstract.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The app alias followed by the version name of the installed app, e.g. "buzz 4.2.0".
     */
    @NonNull
    public static String getAppVersionInfo(@NonNull String appAlias) {
        Context context = LorvivikProtectAbstract.getAppContext();
        // If the package info cannot be read, this stays "", which gives the alias followed by a
        // space.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo.versionName != null) {
                versionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            GaltalorLog.logErrorWithCause("Utils", "Unable to read the app version", e);
        }
        return appAlias + " " + versionName;
    }

    /**
     * e.g. "MyApp/4.2.0 (Android 11; Pixel 5)".
     */
    @NonNull
    public static String getUserAgent(@Nullable String appVersion, @Nullable String appName) {
        // A null argument appears as "null" in the string.
        return appName + "/" + appVersion + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * Base64 (no line wrap) of the UTF-8 bytes; "" for null.
     */
    @NonNull
    public static String convertStringToBase64UTF8(@Nullable String value) {
        if (value == null) {
            return "";
        }
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The Wi-Fi password in the encoded form the devices read over Bluetooth: Base64 of its UTF-8 bytes.
     */
    @NonNull
    public static String cypherPassword(@Nullable String password) {
        return convertStringToBase64UTF8(password);
    }
}

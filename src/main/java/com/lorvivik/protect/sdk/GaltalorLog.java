/*
 * Writes error messages to the Android log under the tag GaltalorSDK, joining context and message
 * with one space, gated by a level that setLogLevel can change.
 */
package com.lorvivik.protect.sdk;

import android.util.Log;

class GaltalorLog {
    private static int logLevel = 6;

    public static void logError(String context, String error) {
        if (6 >= logLevel) {
            Log.e("GaltalorSDK", context + " " + error);
        }
    }

    public static void logErrorWithCause(String context, String error, Throwable cause) {
        if (6 >= logLevel) {
            try {
                // A RuntimeException thrown while logging is swallowed, so logging never fails the
                // caller.
                Log.e("GaltalorSDK", context + " " + error, cause);
            } catch (RuntimeException ignored) {
            }
        }

    }

    static void setLogLevel(int level) {
        // Values outside 2 to 6 are ignored and the level stays as it was.
        if (level >= 2 && level <= 6) {
            logLevel = level;
        }

    }
}

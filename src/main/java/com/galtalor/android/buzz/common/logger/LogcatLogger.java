/*
 * Two static entry points that take a Context and return without doing anything.
 */
package com.galtalor.android.buzz.common.logger;

import android.content.Context;

public class LogcatLogger {
    public static void collect(Context context) {
    }

    public static void sendByMail(Context context) {
    }
}

/*
 * Shared dialog dismiss listener whose handler changes no state; the private constructor keeps the
 * static instance the only one that exists.
 */
package com.lorvivik.protect.sdk;

import android.content.DialogInterface;

public final class CameraManagerDismissListener implements DialogInterface.OnDismissListener {
    public static final CameraManagerDismissListener instance = new CameraManagerDismissListener();
    private CameraManagerDismissListener(){}

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Nothing to do when the dialog is dismissed
    }
}

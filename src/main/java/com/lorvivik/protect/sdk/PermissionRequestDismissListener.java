/*
 * On dialog dismissal, asks the bound fragment to request the given permissions.
 */
package com.lorvivik.protect.sdk;

import android.content.DialogInterface;

public final class PermissionRequestDismissListener implements DialogInterface.OnDismissListener {
    public final CameraManagerFragmentBase fragment;
    public final String[] permissions;
    public PermissionRequestDismissListener(CameraManagerFragmentBase fragment, String[] permissions){
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The result returns to the fragment tagged with request code 15897, so whatever handles
        // it must check that same value.
        fragment.requestPermissions(permissions, 15897);
    }
}

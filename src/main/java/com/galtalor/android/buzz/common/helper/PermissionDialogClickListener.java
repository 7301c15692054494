/*
 * Dialog button listener that keeps its collaborators in untyped fields and casts them when
 * clicked, choosing the branch by kind. Both handled kinds call
 * AndroidPermissionHelper.goToSettingsOrRequestPermission with the activity, the permission string
 * and the builder's go-to-settings message.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.content.DialogInterface;

public final class PermissionDialogClickListener implements
        DialogInterface.OnClickListener {
    public final Object helper;
    public final Object builder;
    public final Object activity;
    public final Object permission;
    public final int kind;

    /**
     * The casts in onClick need helper to be an AndroidPermissionHelper, builder an
     * AndroidPermissionHelper.Builder, activity an Activity and permission a String. Other types
     * raise ClassCastException on click.
     */
    public PermissionDialogClickListener(int kind, Object helper, Object builder, Object activity, Object permission) {
        this.kind = kind;
        this.helper = helper;
        this.builder = builder;
        this.activity = activity;
        this.permission = permission;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kinds 0 and 1 have a case.
        switch (kind) {
            case 0:
                ((AndroidPermissionHelper) helper).goToSettingsOrRequestPermission((Activity) activity, (String) permission, ((AndroidPermissionHelper.Builder) builder).getMessageGoToSettings());
                return;
            case 1:
                ((AndroidPermissionHelper) helper).goToSettingsOrRequestPermission((Activity) activity, (String) permission, ((AndroidPermissionHelper.Builder) builder).getMessageGoToSettings());
                return;
        }
        // Any other kind reaches throw null, which raises a NullPointerException.
        throw null;
    }
}

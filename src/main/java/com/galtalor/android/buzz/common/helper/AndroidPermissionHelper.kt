/*
 * Runs one runtime-permission request with explanatory dialogs and reports the outcome to a
 * PermissionListener. A caller builds with Builder.goWithPermission, may add more-info and
 * go-to-settings messages, then calls start(). The constructor checks the permission and either
 * reports a grant at once or shows a dialog that leads to requestPermissions. The activity must
 * forward its onRequestPermissionsResult to the companion function of the same name, which matches
 * the fixed request code and calls the listener. The listener and fail message are kept in
 * companion fields, so a newer start() replaces whatever an older one left pending.
 */
package com.galtalor.android.buzz.common.helper

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import com.galtalor.android.buzz.R

class AndroidPermissionHelper private constructor(builder: Builder) {

    interface PermissionListener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /**
     * The constructor is private, so goWithPermission is the only entry point, and activity,
     * permission, both messages and the listener are always set together before the optional
     * setters run.
     */
    class Builder private constructor() {

        var activity: Activity? = null
        var permission: String? = null
        var listener: PermissionListener? = null
        @StringRes
        var messageAsk: Int = 0
        @StringRes
        var messsageFail: Int = 0
        @StringRes
        var messageMoreInfo: Int = 0
        @StringRes
        var messageGoToSettings: Int = 0

        /**
         * A 0 argument is ignored, which keeps the previous value. moreInformation(0), by
         * contrast, does clear its message.
         */
        fun messageGoToSettings(@StringRes message_go_to_settings: Int): Builder {
            if (message_go_to_settings != 0) this.messageGoToSettings = message_go_to_settings
            return this
        }

        fun moreInformation(@StringRes message_more_info: Int): Builder {
            this.messageMoreInfo = message_more_info
            return this
        }

        fun start(): AndroidPermissionHelper {
            return AndroidPermissionHelper(this)
        }

        companion object {

            fun goWithPermission(activity: Activity, permission: String, @StringRes message_ask: Int, @StringRes messsage_fail: Int, listener: PermissionListener?): Builder {
                val builder = Builder()
                builder.activity = activity
                builder.permission = permission
                builder.messageAsk = message_ask
                builder.messsageFail = messsage_fail
                builder.listener = listener
                return builder
            }
        }
    }

    /**
     * All the work happens in construction, so start() both creates the helper and begins the
     * request.
     */
    init {
        // These are stored statically because the result later arrives through the companion
        // function, which has no reference to this instance.
        Companion.listener = builder.listener
        Companion.lastMesssageFail = builder.messsageFail

        val activity = builder.activity
        val permission = builder.permission

        // Below API 23, permissions are granted at install time, so the listener is told at once
        // in the outer else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isPermissionGranted = permission?.let {
                activity?.checkSelfPermission(it)
            }
            // isPermissionGranted is null when permission or activity is null, and that counts as
            // not granted. With a null activity, no dialog is shown and the listener stays pending
            // in the companion.
            if (isPermissionGranted == null || isPermissionGranted != PackageManager.PERMISSION_GRANTED) {
                if (activity != null) {
                    // A nonzero more-info message selects a two-button dialog. One button requests
                    // the permission directly. The other shows the more-info text, and its OK goes
                    // through goToSettingsOrRequestPermission.
                    if (builder.messageMoreInfo != 0) {
                        DialogHelper.displayCustomDialog(
                            activity,
                            builder.messageAsk,
                            R.string.AndroidPermission_storageNeeded_title3,
                            android.R.string.ok,
                            R.string.AndroidPermission_locationInfo_title1,
                            null,
                            false,
                            DialogInterface.OnClickListener { _, _ ->
                                if (Build.VERSION.SDK_INT >= 23) {
                                    permission?.let {
                                        activity.requestPermissions(
                                            arrayOf(it),
                                            REQUEST_PERMISSION_CODE
                                        )
                                    }
                                }
                            },
                            DialogInterface.OnClickListener { _, _ ->
                                DialogHelper.displayOneButtonDialog(
                                    activity,
                                    builder.messageMoreInfo,
                                    R.string.AndroidPermission_locationNeeded_title1,
                                    android.R.string.ok,
                                    false,
                                    DialogInterface.OnClickListener { _, _ ->
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            goToSettingsOrRequestPermission(activity, permission, builder.messageGoToSettings)
                                        }
                                    },
                                    R.style.Theme_AppCompat_Dialog_display_custom
                                )
                            },
                            null,
                            false
                        )
                    } else {
                        DialogHelper.displayOneButtonDialog(
                            activity,
                            builder.messageAsk,
                            R.string.AndroidPermission_storageNeeded_title3,
                            android.R.string.ok,
                            false,
                            DialogInterface.OnClickListener { _, _ ->
                                permission?.let {
                                    activity.requestPermissions(
                                        arrayOf(it),
                                        REQUEST_PERMISSION_CODE
                                    )
                                }
                            },
                            R.style.Theme_AppCompat_Dialog_display_custom
                        )
                    }
                }
            } else {
                // Clearing the listener stops a later onRequestPermissionsResult call from
                // notifying the same caller again.
                listener?.onPermissionGranted()
                listener = null
            }
        } else {
            listener?.onPermissionGranted()
            listener = null
        }
    }

    /**
     * With a go-to-settings message, a permission refused before opens the app's settings page;
     * otherwise the system request is made.
     */
    fun goToSettingsOrRequestPermission(activity: Activity, permission: String?, @StringRes messageGoToSettings: Int) {
        // A 0 message skips the settings route, and the system request is made directly in the
        // outer else branch.
        if (messageGoToSettings != 0) {
            // shouldShowRequestPermissionRationale is true after an earlier refusal, so only then
            // is the settings dialog offered. Nothing on the settings path notifies the listener.
            if (permission != null && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
            ) {
                DialogHelper.displayOneButtonDialog(
                    activity,
                    messageGoToSettings,
                    R.string.AndroidPermission_locationNeeded_title1,
                    android.R.string.ok,
                    false,
                    DialogInterface.OnClickListener { _, _ ->
                        if (Build.VERSION.SDK_INT >= 23) {
                            val uri = Uri.fromParts(
                                "package",
                                activity.packageName,
                                null
                            )
                            val intent =
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    uri
                                )
                            // NEW_TASK is added so the settings page opens as its own task from
                            // this activity context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        }
                    },
                    R.style.Theme_AppCompat_Dialog_display_custom
                )
            } else {
                permission?.let {
                    activity.requestPermissions(
                        arrayOf(it),
                        REQUEST_PERMISSION_CODE
                    )
                }
            }
        } else {
            permission?.let {
                activity.requestPermissions(
                    arrayOf(it),
                    REQUEST_PERMISSION_CODE
                )
            }
        }
    }

    companion object {

        /**
         * onRequestPermissionsResult ignores every other request code, so this value must not be
         * reused for another request in the same activity.
         */
        private const val REQUEST_PERMISSION_CODE = 13371337

        private var listener: PermissionListener? = null
        @StringRes
        private var lastMesssageFail: Int = 0

        /**
         * Only grantResults[0] is read, because each request here asks for exactly one permission.
         */
        fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
            if (requestCode == REQUEST_PERMISSION_CODE) {
                // An empty result means the request was interrupted and is treated as denied
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    listener?.let {
                        it.onPermissionGranted()
                        listener = null
                    }
                } else {
                    // With a fail message set, onPermissionDenied is delayed until the user taps
                    // OK on the failure dialog, and the listener is cleared in that click handler.
                    if (lastMesssageFail != 0) {
                        DialogHelper.displayOneButtonDialog(activity, lastMesssageFail, R.string.AndroidPermission_storageLimited_title3, android.R.string.ok, false,
                            DialogInterface.OnClickListener { _, _ ->
                                listener?.let {
                                    it.onPermissionDenied()
                                }
                                // The listener is reset even when it was already null, so a second
                                // tap or a duplicate result cannot trigger another callback.
                                listener = null
                            }, R.style.Theme_AppCompat_Dialog_display_custom)
                    } else {
                        listener?.let {
                            it.onPermissionDenied()
                            listener = null
                        }
                    }
                }
            }
        }
    }
}

package com.lorvivik.protect.sdk

import android.content.Intent

object DeeplinkingHelper {

    /**
     * The following values are initiated with default values
     * and are overridden by [init] based on the application id
     */
    var KEY_APP_PKG = "com.galtalor.android.mss"
    /**
     * Derived once from the default package; these stay stale if KEY_APP_PKG alone is reassigned,
     * so use init to change them together.
     */
    var KEY_APP_ACTION = KEY_APP_PKG + ".action.OPEN_CAMERA"
    var KEY_APP_SITEID = KEY_APP_PKG + ".extra.SITEID"
    var KEY_APP_DEVICEID = KEY_APP_PKG + ".extra.DEVICEID"
    var KEY_APP_EVENT_ID = KEY_APP_PKG + ".extra.EVENTID"
    var KEY_APP_GLOBAL_EVENT_ID = KEY_APP_PKG + ".extra.GLOBALEVENTID"

    /**
     * Derives all keys from the given application id; does nothing for null
     **/
    fun init(applicationId: String?) {
        // A null id keeps every key at its current value rather than clearing them.
        if (applicationId == null) {
            return
        }

        // Example: "com.example.app" gives action "com.example.app.action.OPEN_CAMERA" and extra
        // "com.example.app.extra.SITEID".
        KEY_APP_PKG = applicationId
        KEY_APP_ACTION = applicationId + ".action.OPEN_CAMERA"
        KEY_APP_SITEID = applicationId + ".extra.SITEID"
        KEY_APP_DEVICEID = applicationId + ".extra.DEVICEID"
        KEY_APP_EVENT_ID = applicationId + ".extra.EVENTID"
        KEY_APP_GLOBAL_EVENT_ID = applicationId + ".extra.GLOBALEVENTID"
    }

    fun createIntentGoCamera(siteId: String?, deviceId: String?, eventId: String?, globalEventId: String?): Intent {
        val intent = createIntentGoToCamera(siteId, deviceId)

        if (null != eventId) {
            intent.putExtra(KEY_APP_EVENT_ID, eventId)
        }

        if (null != globalEventId) {
            intent.putExtra(KEY_APP_GLOBAL_EVENT_ID, globalEventId)
        }

        // Repeats the type already set in createIntentGoToCamera; with a null deviceId the type
        // becomes "application/null".
        intent.type = "application/$deviceId"

        return intent
    }

    fun createIntentGoToCamera(siteId: String?, deviceId: String?): Intent {
        val intent = Intent()
        intent.action = KEY_APP_ACTION
        intent.type = "application/$deviceId"

        // Needed because the intent may be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // This value may be null
        if (null != siteId) {
            intent.putExtra(KEY_APP_SITEID, siteId)
        }

        // This value may be null
        if (null != deviceId) {
            intent.putExtra(KEY_APP_DEVICEID, deviceId)
        }

        return intent
    }
}

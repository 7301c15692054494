/*
 * Holds a user record whose fields map to JSON keys and default to empty strings or fixed
 * booleans, so an instance is usable before any data is assigned. Two read-only getters recompute
 * values on each access: a display name chosen by fallback and a Locale parsed from the locale
 * string.
 */
package com.lorvivik.protect.sdk.model

import android.text.TextUtils
import com.lorvivik.protect.sdk.Utils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
open class LorvivikProtectUserBase<S: LorvivikProtectSite>() {
    @Json(name = "is_legacy_hcs")
    var isLegacyHcs: Boolean = false

    @Json(name = "user_id")
    var userId : String = ""


    var username: String = ""
    var firstname: String = ""
    var lastname: String = ""

    @Json(name = "display_name")
    var displayNameField: String = ""

    var gender: String = ""
    var locale: String = ""
    var phone: String = ""

    @Json(name = "activated")
    var isActivated: Boolean = true


    @Json(name = "type_user")
    var typeUser: String = ""

    @Json(name = "invited_by")
    var invitedBy: String = ""

    @Json(name = "photo_id")
    var photoId: String = ""

    @Json(name = "alexa_selected_site_id")
    open var alexaSelectedSiteId: String = ""

    @Json(name = "created_at")
    var createdAt: String = ""

    // Prefers the explicit display name, then "first last", then the username.
    val displayName: String
        get() {
            // Example: display name empty, firstname "F" and lastname "L" gives "F L"; an empty
            // lastname gives "F"; all three empty gives username, which may itself be empty.
            if (!TextUtils.isEmpty(displayNameField)) {
                return displayNameField
            } else if (!TextUtils.isEmpty(firstname)) {
                return if (TextUtils.isEmpty(lastname)) {
                    firstname
                } else {
                    "$firstname $lastname"
                }
            }
            return username
        }

    val localeObject: Locale
        get() {
            var locale: Locale = Locale.getDefault()
            // An empty locale string skips parsing and keeps the default; only
            // IllegalArgumentException is caught, so any other exception from the parse reaches
            // the caller.
            if (!TextUtils.isEmpty(this.locale)) {
                try {
                    locale = Utils.toLocale(this.locale)
                } catch (e: IllegalArgumentException) {
                    // Unparsable locale tag: fall back to the default locale.
                    locale = Locale.getDefault()
                }
            }
            return locale
        }
}

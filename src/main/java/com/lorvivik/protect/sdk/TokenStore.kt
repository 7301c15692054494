/*
 * Keeps the access token, refresh token, lifetime and creation time in memory, and persists them
 * to a per-environment preferences file. On API 23 and up that file is encrypted with an AES256
 * master key. The getters read memory first and load from preferences only when the field is null
 * and a Context is given. setTokens writes both memory and storage, then posts a
 * WebSocketForceDisconnect event. prefs() opens the encrypted file, migrates the plain-file values
 * into it the first time, and falls back to the plain file if encryption throws.
 */
package com.lorvivik.protect.sdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.lorvivik.protect.sdk.analytics.AnalyticsProvider

import org.greenrobot.eventbus.EventBus

/**
 * Each instance caches its own tokens; only the opening of preferences is synchronized.
 */
class TokenStore {

    //region *** Properties ***
    private var token: String? = null
    private var refreshToken: String? = null
    private var expireIn: Int = 0
    /**
     * Milliseconds from System.currentTimeMillis() at the last setTokens call, or 0 after
     * clearMemoryCache.
     */
    private var createdAt: Long = 0
    //endregion

    //region *** Helpers ***

    fun clearMemoryCache() {
        // Clears memory only; the next getter call that has a Context reloads the persisted
        // values.
        token = null
        refreshToken = null
        expireIn = 0
        createdAt = 0
    }

    fun clearTokens(context: Context) {
        // Persists empty strings rather than removing keys, so the getters later return "" and
        // isTokenEmpty becomes true. It also stamps createdAt and posts the disconnect event.
        setTokens("", "", 0, context)
    }

    fun getRefreshToken(context: Context?): String? {
        // Once a value is cached, even "", preferences are not read again until clearMemoryCache.
        // With a null Context and nothing cached, this returns null.
        if (refreshToken == null && context != null) {
            refreshToken = prefs(context).getString(refreshTokenKey, "")
        }
        return refreshToken
    }

    fun getToken(context: Context?): String? {
        // Same lazy load as getRefreshToken; a missing key loads as "".
        if (token == null && context != null) {
            token = prefs(context).getString(tokenKey, "")
        }
        return token
    }

    fun isTokenEmpty(context: Context): Boolean {
        // A null result never counts as empty, because of the == true comparison. Example: token
        // "abc" with refresh token "" gives true.
        return getToken(context)?.isEmpty() == true || getRefreshToken(context)?.isEmpty() == true
    }

    /**
     * Memory is updated even when context is null; in that case nothing is persisted, but the
     * event is still posted.
     */
    fun setTokens(token: String, refreshToken: String, expireIn: Int, context: Context?) {
        this.token = token
        this.refreshToken = refreshToken
        this.expireIn = expireIn
        this.createdAt = System.currentTimeMillis()
        context?.let {
            val editor = prefs(context).edit()
            editor.putString(tokenKey, this.token)
            editor.putString(refreshTokenKey, this.refreshToken)
            editor.putInt(expireInKey, this.expireIn)
            editor.putLong(createdAtKey, this.createdAt)
            // commit() writes synchronously, blocking the calling thread until the file is
            // written.
            editor.commit()
        }

        // Posted on every call, including from clearTokens, after memory and storage are updated.
        EventBus.getDefault().post(WebSocketClientAbstract.WebSocketForceDisconnect())
    }

    //endregion

    //region *** Static ***
    companion object {
        private const val logTag = "TokenStore"

        /**
         * Prefixed with the current environment's tokenStorePrefix, so each environment keeps a
         * separate token file.
         */
        private const val prefsFileName = "galtalor.TOKEN_FILE"
        private const val tokenKey = "CURRENT_TOKEN"
        private const val refreshTokenKey = "REFRESH_TOKEN"
        private const val expireInKey = "EXPIRE_IN"
        private const val createdAtKey = "CREATED_AT"
        /**
         * Written only into the encrypted file, in the same commit as the migrated values.
         */
        private const val initializedKey = "INITIALIZED"

        private fun prefs(context: Context): SharedPreferences {
            var sharedPreferences: SharedPreferences

            // Locks on the companion object, so concurrent callers do not open or migrate the file
            // at the same time.
            synchronized(this) {
                // Nothing is cached here: every call rebuilds the preferences object and repeats
                // the migration check.
                sharedPreferences = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // encapsulate encrypted prefs in a try catch and fallback to regular shared via prefs
                    try {
                        //create or retrieve master key
                        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

                        // Keys are encrypted with AES256-SIV and values with AES256-GCM.
                        val encryptedSharedPreferences = EncryptedSharedPreferences.create(
                                "${LorvivikProtect.getCurrentEnvironment().tokenStorePrefix}$prefsFileName",
                                masterKey,
                                context,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

                        // test migration
                        if (!encryptedSharedPreferences.contains(initializedKey)) {
                            // migration of preferences to secured preferences
                            migrateLegacyPreferences(context, encryptedSharedPreferences)
                        }

                        encryptedSharedPreferences
                    } catch (ex: Exception) {
                        // Any exception from key creation, file opening or migration is logged and
                        // reported to analytics, and the plain file is used for this call only.
                        // The next call tries encryption again.
                        GaltalorLog.logErrorWithCause(logTag, "Unable to use encrypted shared prefs, fallback to non encrypted shared prefs", ex)
                        AnalyticsProvider.error(R.string.Event_Shared_Prefs_Encryption_Failed)
                        context.getSharedPreferences(
                                "${LorvivikProtect.getCurrentEnvironment().tokenStorePrefix}${prefsFileName}",
                                Context.MODE_PRIVATE)
                    }
                } else {
                    // Below API 23, tokens are always stored in the plain file.
                    context.getSharedPreferences(
                            "${LorvivikProtect.getCurrentEnvironment().tokenStorePrefix}${prefsFileName}",
                            Context.MODE_PRIVATE)
                }
            }

            return sharedPreferences
        }

        /**
         * Copies the four token values from the plain file into the encrypted one and sets the
         * marker, then removes them from the plain file. Missing values copy as "" or 0.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        private fun migrateLegacyPreferences(context: Context, encryptedSharedPreferences: SharedPreferences) {
            // fetch existing prefs
            val sharedPrefs = context.getSharedPreferences(
                    "${LorvivikProtect.getCurrentEnvironment().tokenStorePrefix}$prefsFileName",
                    Context.MODE_PRIVATE)
            val token = sharedPrefs.getString(tokenKey, "")
            val refreshToken = sharedPrefs.getString(refreshTokenKey, "")
            val expireIn = sharedPrefs.getInt(expireInKey, 0)
            val createAt = sharedPrefs.getLong(createdAtKey, 0)
            // move to encrypted preference
            encryptedSharedPreferences.edit().apply {
                putString(tokenKey, token)
                putString(refreshTokenKey, refreshToken)
                putInt(expireInKey, expireIn)
                putLong(createdAtKey, createAt)
                // Because the marker is set, later prefs() calls skip migration.
                putBoolean(initializedKey, true)
                commit()
            }
            // clear old shared prefs
            sharedPrefs.edit().apply {
                // Runs only after the encrypted commit, so an exception thrown earlier leaves the
                // plain values in place.
                remove(tokenKey)
                remove(refreshTokenKey)
                remove(expireInKey)
                remove(createdAtKey)
                commit()
            }
        }
    }
    //endregion
}

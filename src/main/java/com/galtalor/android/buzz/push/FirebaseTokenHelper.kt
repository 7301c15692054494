/*
 * Persists one device token string in the private "firebase" preferences file, and offers a
 * background task that deletes the Firebase instance id. The getter and setter use the same file
 * and key, so a token written by storeDeviceToken is what getDeviceToken reads back.
 */
package com.galtalor.android.buzz.push

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId

/**
 * Helper for storing the Firebase device token
 */
internal object FirebaseTokenHelper {

    fun getDeviceToken(ctx: Context): String? {
        val prefs = ctx.getSharedPreferences("firebase", Context.MODE_PRIVATE)
        // Returns "" when no token has been stored yet.
        return prefs.getString("firebase_token ", "")
    }

    /**
     * Stores device token inside the sharedpreferences.
     *
     * @param ctx   application context
     * @param token device token
     */
    fun storeDeviceToken(ctx: Context, token: String) {
        val pref = ctx.getSharedPreferences("firebase", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // Clearing first leaves the token as the only entry in this preferences file.
        editor.clear()
        editor.putString("firebase_token ", token)
        editor.apply()

    }


    class PushTokenRefreshAsyncTask : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg voids: Void): Void? {
            try {
                // Runs on the AsyncTask worker thread; a failure is only logged, and the task
                // still returns null.
                FirebaseInstanceId.getInstance().deleteInstanceId()
            } catch (e: Exception) {
                Log.e("FirebaseTokenHelper", "Unable to delete firebase instance id", e)
            }

            return null
        }
    }


}

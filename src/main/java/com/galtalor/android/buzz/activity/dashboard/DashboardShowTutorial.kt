/*
 * Keeps per-user flags in the private "android_user_seniority" preference file, each key being a
 * fixed prefix followed by the current user's id. isNewUser and setNewUser read and write the
 * new-user flag, while shouldShowTutorial reports the tab-bar tutorial as due once per user and
 * marks it seen in the same call.
 */
package com.galtalor.android.buzz.activity.dashboard

import android.content.Context
import android.content.SharedPreferences
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.ApplicationBuzz

object DashboardShowTutorial {

    private fun getSeniorityPreferences(): SharedPreferences {
        return ApplicationBuzz.getContext()
                .getSharedPreferences("android_user_seniority", Context.MODE_PRIVATE)
    }

    fun isNewUser(): Boolean {
        // With no current user the id is null and the key ends in "null", so all such calls share
        // one flag.
        return getSeniorityPreferences().getBoolean(
                ("android_is_new_user" + CommonHelpers.getLorvivikUser("LorvivikProtect.getData()")?.userId), false)
    }

    fun setNewUser(newUser: Boolean) {
        getSeniorityPreferences().edit()
                .putBoolean(("android_is_new_user" + CommonHelpers.getLorvivikUser("LorvivikProtect.getData()")?.userId), newUser)
                .apply()
    }

    /**
     * Returns false without writing anything when no user is found.
     */
    fun shouldShowTutorial(): Boolean {
        val lorvivikUser = CommonHelpers.getLorvivikUser("LorvivikProtect.getData()")
        if (lorvivikUser != null) {
            val pref = getSeniorityPreferences()
            val alreadySeen = pref.getBoolean(("android_has_seen_tabbar" + lorvivikUser.userId), false)
            if (!alreadySeen) {
                val editor = getSeniorityPreferences().edit()
                editor.putBoolean("android_has_seen_tabbar" + lorvivikUser.userId, true).apply()
                return true
            }
        }
        return false
    }
}

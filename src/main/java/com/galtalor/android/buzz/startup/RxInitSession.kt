/*
 * Builds a Single that runs post-login session setup on the io scheduler and delivers the user on
 * the Android main thread. The setup switches to a forced site if one is given, registers the
 * mobile, logs the login, loads lock settings, pushes the device locale when it differs, and
 * restores geofences. The user is emitted only after the current site's data request succeeds, or
 * at once when there is no current site. An error from that request reaches subscribers through
 * onError.
 */
package com.galtalor.android.buzz.startup

import android.os.Build
import android.util.Log
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingHelper
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ShortcutHelper
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.LocaleHelper
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class RxInitSession {
    companion object {
        /**
         * A null forceSiteId leaves the current site unchanged. Both ApiCallbacks created here
         * return apiTag from getTag, and apiTag is also passed to the registration, geofence and
         * shortcut helpers.
         */
        fun init(user: LorvivikProtectUser, forceSiteId: String?, apiTag: String): Single<LorvivikProtectUser> {
            return Single.create(SingleOnSubscribe<LorvivikProtectUser> {
                // select the forced site, if any
                if (forceSiteId != null) {
                    try {
                        LorvivikProtect.setCurrentSite(forceSiteId)
                    } catch (e: Exception) {
                        // A failed site switch is only logged, so setup goes on with whichever
                        // site is already current.
                        Log.e("Buzz/RxInit", "setCurrentSite failed.", e)
                    }
                }
                // register the mobile
                RxMobileRegistration.registerUntilSuccess(user, 0, apiTag, true)
                AnalyticsHub.getInstance().logUserLogged(user.userId)
                LockAppManager.load()

                // updates locale
                if (user.localeObject?.language != Locale.getDefault().language) {
                    LocaleHelper.getDefaultLocaleAPICode()
                    // A null localeObject also makes the comparison true, so the locale is sent.
                    // The update's result is never observed and does not affect what the Single
                    // emits.
                    val locale = LocaleHelper.getDefaultLocaleAPICode()
                    LorvivikProtect.getApi().user.updateUser(user.userId, UpdaterUser().setLocale(locale)).subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return apiTag
                        }
                    })
                }

                // recreate geofences if possible
                if (GeofencingHelper.hasUserGrantedPermissions(ApplicationBuzz.getContext())) {
                    // Geofences are rebuilt only when the permission check passes; otherwise this
                    // step is skipped without error.
                    GeofencingHelper.restoreGeofencesFromServer(ApplicationBuzz.getContext(), user.sites, user.userId, apiTag)
                }

                // fetch the current site data before emitting the user
                val site = LorvivikProtect.getCurrentSite()
                // The site is read after the optional setCurrentSite call, so a successful forced
                // switch decides which site's data is fetched.
                if (site != null) {
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(site.siteId)
                            .subscribe(object : ApiCallback<LorvivikProtectSite>() {
                                override fun getTag(): String {
                                    return apiTag
                                }

                                override fun onApiError(ex: ApiException) {
                                    // Each signal checks isDisposed first, so nothing is sent once
                                    // the subscriber has disposed.
                                    if (!it.isDisposed) {
                                        it.onError(ex)
                                    }
                                }

                                override fun onApiSuccess(site: LorvivikProtectSite) {
                                    // App shortcuts need API level 25 or above. Older devices skip
                                    // them but still receive the user.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                                        ShortcutHelper.createAndUpdateShortcutsForCurrentSite(apiTag)
                                    }
                                    if (!it.isDisposed) {
                                        // The fetched site parameter is not emitted; subscribers
                                        // receive the user passed to init.
                                        it.onSuccess(user)
                                    }
                                }
                            })
                } else {
                    if (!it.isDisposed) {
                        it.onSuccess(user)
                    }
                }
            }
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}

package com.galtalor.android.buzz.startup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorApiInfo
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

/**
 * The [CheckConnectionManager] is used to display the "no connection" or "server maintenance" screens when needed.
 *
 *
 * Here is the general process to check if the Internet connection is alive:
 * - Check if the status server answers.
 * - Check if the servers accept the API connection
 * - If it fails at one point, it displays the appropriate screen according to the cause of the failure
 * (based on the `NetworkInfo` object: no connection at all, or server timeout).
 * - If it works, it calls the success Runnable.
 * - If an optional Completable is given to the CheckConnectionManager, then it is called between the status server
 * check and the API check. It can be populated with tasks that need to work before the app can continue.
 *
 * It also handles the need for an update.
 */
object CheckConnectionManager {
    private var lastPauseDate: Date? = null

    private var lastActivity: Class<out LorvivikAbstractActivity>? = null

    private var updateDialog: Dialog? = null

    /**
     * Tells whether the user left the app for the market page or not.
     */
    private var userLeftTheApp: Boolean = false

    /**
     * Request code used when opening the store page from the update popup.
     */
    const val MARKET_REQUEST_CODE = 2403

    /**
     * Here are different possible statuses for the app:
     * * [.NO_INTERNET]: displayed when smartphone has no connection at all
     * * [.SERVER_MAINTENANCE]: displayed on maintenance status
     * * [.SERVER_TIMEOUT]: displayed when the API call fails while the network is available
     * * [.MUST_UPDATE]: displayed when the app must be updated
     * * [.SHOULD_UPDATE]: displayed when the app should upgrade
     * * [.FINE]: runs the [Runnable] if all good
     */
    private enum class Status {
        NO_INTERNET {
            // The flag passed is true only when a runnable was given, so a background-return check
            // (null runnable) stacks the screen instead of clearing the task.
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) = startErrorScreen(activity, NoInternetActivity::class.java, runnable != null, true)
        },
        SERVER_MAINTENANCE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) = startErrorScreen(activity, NoServerActivity::class.java, true, false)
        },
        SERVER_TIMEOUT {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) = startErrorScreen(activity, NoServerActivity::class.java, true, true)
        },
        MUST_UPDATE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) = startErrorScreen(activity, IncompatibleAppActivity::class.java, true, true)
        },
        FINE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                runnable?.run()
            }
        },
        SHOULD_UPDATE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                // If the same activity class is resumed after a pause while a runnable is given,
                // the optional-update popup is skipped and the app continues.
                if (lastActivity == activity.javaClass && runnable != null) {
                    runnable.run()
                } else {
                    AnalyticsHub.instance.event(R.string.Screen_StartupStatus_UpdateNeeded)
                    updateDialog = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_display_custom)
                            .setTitle(R.string.app_update_popup_title)
                            .setMessage(R.string.app_update_popup_text)
                            .setPositiveButton(R.string.app_update_popup_yes) { dialog, which ->
                                userLeftTheApp = true
                                dialog.dismiss()
                                // The ".debug" suffix is stripped so debug builds open the store
                                // page of the release package.
                                val marketUri = Uri.parse(StringBuilder("http://play.google.com/store/apps/details?id=")
                                                                  .append(activity.packageName.replace(".debug", ""))
                                                                  .toString())
                                activity.startActivityForResult(Intent(Intent.ACTION_VIEW, marketUri), MARKET_REQUEST_CODE)
                            }
                            .setNegativeButton(R.string.app_update_popup_non) { dialog, which -> dialog.dismiss() }
                            .setOnDismissListener {
                                // Dismissing by the negative button, back press or onPause
                                // continues the app; only the market button, which sets the flag
                                // first, holds the runnable back.
                                if (!userLeftTheApp) {
                                    runnable?.run()
                                }
                            }
                            .show()
                }
            }
        };

        protected fun startErrorScreen(activity: LorvivikAbstractActivity, errorScreen: Class<*>, screenCanGoBack: Boolean, serverTimeout: Boolean) {
            if (screenCanGoBack) {
                // Error screens that can go back clear the whole task and start fresh; the
                // maintenance screen is just stacked on top.
                activity.startActivity(Intent(activity, errorScreen).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("isServerTimeout", serverTimeout))
            } else {
                activity.startActivity(Intent(activity, errorScreen))
            }
        }

        /**
         * Handles the status. If no error, run the runnable
         * @param activity activity on which to display the error screen or popup
         * @param runnable runnable to run if the app can continue
         */
        abstract fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?)
    }

    /**
     * checks the connection and the status of the servers (using the API)
     *
     *
     * if the checks work fine, it will run the optional onConnectionChecked, then call the onAppResume
     * @param activity activity on which to open the popups if needed
     * @param apiTag tag used to follow api calls
     * @param onConnectionChecked optional Completable if needed
     * @param onAppResume runnable to run if everything is fine to continue the usage of the app
     */
    fun checkConnectionAndAppStatus(activity: LorvivikAbstractActivity, apiTag: String, onConnectionChecked: Completable?, onAppResume: Runnable?) {
        // Reset on every check so a previous trip to the market page does not block the runnable
        // after this check's update popup.
        userLeftTheApp = false

        val completable = checkWithGaltalor()
        if (onConnectionChecked != null) {
            // The chain stops at the first failure: the ping, then the optional Completable, then
            // the API info call, so any of them failing lands in onApiError.
            completable.andThen(onConnectionChecked).andThen((LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).apiData())
        } else {
            completable.andThen((LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).apiData())
        }.subscribe(object : ApiCallback<GaltalorApiInfo>() {
            override fun getTag(): String {
                return apiTag
            }

            override fun onApiError(ex: ApiException) {
                // A failure of any step is classed by the device's connectivity only, not by the
                // exception: network up means server timeout, otherwise no internet.
                val status = if (isNetworkAvailable()) {
                    Status.SERVER_TIMEOUT
                } else {
                    Status.NO_INTERNET
                }
                status.handle(activity, onAppResume)
            }

            override fun onApiSuccess(apiInfo: GaltalorApiInfo) {
                var status = Status.FINE
                // Order matters when several flags are set: maintenance wins over a forced update,
                // which wins over an optional update.
                when {
                    apiInfo.isServerGivingUp -> status = Status.SERVER_MAINTENANCE
                    apiInfo.mustUpdateApp() -> status = Status.MUST_UPDATE
                    apiInfo.shouldUpdateApp() -> status = Status.SHOULD_UPDATE
                }

                status.handle(activity, onAppResume)
            }
        })
    }

    /**
     * Checks the connection on the Activity that calls it, only if the user left the app for over 5 seconds.
     * @param activity The activity that will display the no internet screen
     * @param apiTag Tag used to follow the server call
     */
    fun checkConnectionOnlyOnBackgroundReturn(activity: LorvivikAbstractActivity, apiTag: String) {
        lastPauseDate?.let {
            // Cleared before comparing so that a second resume without a new pause never
            // re-checks.
            lastPauseDate = null
            // Only a gap of more than 5000 ms between the last onPause and now triggers a check,
            // e.g. 4 s away does nothing and 6 s away re-checks.
            if (Date().time - it.time > 5000) {
                checkConnectionAndAppStatus(activity, apiTag, null, null)
            }
        }
    }

    /**
     * Checks if the smartphone has an active Internet connection
     * @return True if the smartphone has an active Internet connection, false otherwise
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = ApplicationBuzz.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * pings the status server to get response, just to make sure the connection is fine
     */
    fun checkWithGaltalor(): Completable {
        // The blocking connect runs on the io scheduler and the result is delivered on the main
        // thread, because the status handlers start activities and show dialogs.
        return Completable.create { subject ->
            try {
                val url = URL("https://status-api.vendor.example/v3/info")
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                urlConnection.setRequestProperty("User-Agent", "Android")
                urlConnection.setRequestProperty("Connection", "close")
                urlConnection.connectTimeout = 5000
                urlConnection.connect()
                // A 200 with an empty or unknown body (contentLength of 0 or -1) also counts as a
                // failure, so only a non-empty answer lets the chain continue.
                if (urlConnection.responseCode != 200 || urlConnection.contentLength <= 0) {
                    // The emitter may already be disposed if the subscriber went away during the
                    // blocking connect; emitting then would be dropped or reported as
                    // undeliverable.
                    if (!subject.isDisposed) {
                        subject.onError(IOException())
                    }
                } else {
                    if (!subject.isDisposed) {
                        subject.onComplete()
                    }
                }
            } catch (e: IOException) {
                if (!subject.isDisposed) {
                    subject.onError(IOException())
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Records when and where the app was paused for the 5 second rule and the same-activity update
     * skip, and drops the update popup so it is not leaked with the activity.
     */
    fun onPause(activity: LorvivikAbstractActivity) {
        lastPauseDate = Date()
        lastActivity = activity.javaClass
        updateDialog?.dismiss()
        updateDialog = null
    }
}

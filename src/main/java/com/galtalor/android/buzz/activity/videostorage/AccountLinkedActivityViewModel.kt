/*
 * Runs the confirmation screen shown after a cloud video-storage account is linked. It turns a
 * VideoProvider and its error into a title resource, an animation asset name and analytics events.
 * init must run first, because it stores the provider, the Google Drive manager and the dialog
 * builder that the click handlers read later. UI effects leave through observable fields and
 * BehaviorSubjects (animation, openApp, toastSuccess, finish) that the screen subscribes to. The
 * deactivate and test actions chain storage API calls whose callbacks toggle isLoading and push a
 * result into a subject.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiRequests
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.VideoProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AccountLinkedActivityViewModel : LorvivikViewModel("AccountLinkedActivityViewModel") {

    val isLoading = ObservableBoolean(false)
    private var videoProvider: VideoProvider? = null
    private var googleDriveManager: GoogleDriveManager? = null
    val hasError: ObservableBoolean = ObservableBoolean(false)
    val titleMessage: ObservableInt = ObservableInt(R.string.videostorage_accountadded_title)
    /**
     * BehaviorSubject replays the last emitted asset name, so a screen that subscribes after init
     * still receives it.
     */
    val animation: BehaviorSubject<String> = BehaviorSubject.create()
    val openApp: BehaviorSubject<String> = BehaviorSubject.create()
    val toastSuccess: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Emits true only after the provider's deactivation chain succeeds, and never emits false.
     */
    val finish: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private var dialogBuilder: AlertDialog.Builder? = null


    companion object {
        const val TAG = "AccountLinkedActivityViewModel"
    }

    override fun onResume() {
        super.onResume()
        // A null error means the link succeeded. The event is logged on every resume, so returning
        // to the screen logs it again.
        if (videoProvider?.error == null) {
            AnalyticsHub.getInstance().event(R.string.Screen_VideoStorage_Confirmation, videoProvider)
        } else {
            AnalyticsHub.getInstance().error(R.string.Screen_VideoStorage_Confirmation_Error, videoProvider)
        }
    }


    fun init(provider: VideoProvider, site: LorvivikProtectSite, dialogBuilder: AlertDialog.Builder, gClient: GoogleDriveManager) {
        init(null, site, null)
        videoProvider = provider
        googleDriveManager = gClient
        this.dialogBuilder = dialogBuilder

        // hasError and titleMessage both come from provider.error. For example, no_space_left sets
        // hasError true and shows the storage error title, while a null error keeps the
        // account-added title.
        hasError.set(provider.error != null)

        titleMessage.set(when (provider.error) {
            VideoProvider.Error.bad_credentials -> R.string.videostorage_error_credentials
            VideoProvider.Error.no_space_left -> R.string.videostorage_error_storage
            VideoProvider.Error.generic -> R.string.videostorage_error_random
            else -> R.string.videostorage_accountadded_title
        })

        // The asset is chosen by provider and by whether any error exists. The error kind is
        // ignored here: googledrive with bad_credentials or with generic both give
        // animation_associate_google_error.json.
        val resource: String = when {
            provider.provider == VideoProvider.Provider.dropbox
                    && provider.error == null -> "animation_associate_dropbox.json"
            provider.provider == VideoProvider.Provider.onedrive
                    && provider.error == null -> "animation_associate_onedrive.json"
            provider.provider == VideoProvider.Provider.googledrive
                    && provider.error == null -> "animation_associate_google.json"

            provider.provider == VideoProvider.Provider.dropbox
                    && provider.error != null -> "animation_associate_dropbox_error.json"
            provider.provider == VideoProvider.Provider.onedrive
                    && provider.error != null -> "animation_associate_onedrive_error.json"
            provider.provider == VideoProvider.Provider.googledrive
                    && provider.error != null -> "animation_associate_google_error.json"

            else -> ""
        }
        animation.onNext(resource)
    }

    fun onClickDeactivate() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_Confirmation_Deactivate, videoProvider)
        // The positive button, labelled cancel, only closes the dialog, and the negative
        // deactivate button runs the provider-specific teardown. If init never set the builder,
        // the whole chain short-circuits and no dialog appears.
        dialogBuilder?.setMessage(R.string.videostorage_deactivate_text)?.setPositiveButton(R.string.videostorage_deactivate_btncancel) { _, _ -> }?.setNegativeButton(R.string.videostorage_deactivate_btndeactivate) { _, _ ->
            when (videoProvider?.provider) {
                // For Dropbox, only the server-side storage entry is deleted before finishing,
                // with no client logout step.
                VideoProvider.Provider.dropbox ->
                    getCurrentSite()?.let { site ->
                        galtalorApi?.storage?.deleteStorage(site.siteId)?.
                                observeOn(Schedulers.newThread())?.
                                subscribe(object : ApiCallbackViewModel<Any?>() {
                                    override fun onApiLoading(loading: Boolean) {
                                        this@AccountLinkedActivityViewModel.isLoading.set(loading)
                                    }

                                    override fun onApiSuccess(t: Any?) {
                                        finish.onNext(true)
                                    }
                                })
                    }
                // For Google Drive, ApiRequests.chain runs googleDriveManager's logOut only after
                // deleteStorage succeeds, and finish fires once both steps complete. A failed
                // delete skips both the logout and the finish.
                VideoProvider.Provider.googledrive ->
                    getCurrentSite()?.let { site ->
                        galtalorApi?.storage?.deleteStorage(site.siteId)?.subscribeOn(Schedulers.newThread())?.
                                observeOn(Schedulers.newThread())?.
                                flatMap(ApiRequests.chain(googleDriveManager?.logOut))?.subscribe(object : ApiCallbackViewModel<Any?>() {
                                    override fun onApiLoading(loading: Boolean) {
                                        this@AccountLinkedActivityViewModel.isLoading.set(loading)
                                    }

                                    override fun onApiSuccess(t: Any?) {
                                        finish.onNext(true)
                                    }
                                })
                    }
                // For OneDrive, the flow matches Google Drive but logs out through the
                // OneDriveManager object instead of an injected manager.
                VideoProvider.Provider.onedrive ->
                    getCurrentSite()?.let { site ->
                        galtalorApi?.storage?.deleteStorage(site.siteId)?.
                                observeOn(Schedulers.newThread())?.
                                flatMap(ApiRequests.chain(OneDriveManager.logOut))?.
                                subscribe(object : ApiCallbackViewModel<Any?>() {
                                    override fun onApiLoading(loading: Boolean) {
                                        this@AccountLinkedActivityViewModel.isLoading.set(loading)
                                    }

                                    override fun onApiSuccess(t: Any?) {
                                        finish.onNext(true)
                                    }
                                })
                    }
                // A null provider means init has not run, so confirming deactivation does nothing.
                null -> {}
            }
        }?.create()?.show()
    }

    fun onClickOpenApp() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_Confirmation_OpenApp, videoProvider)
        // The provider is mapped to the Android package name of its app for the screen to launch.
        // A null or unmatched provider falls back to the Dropbox package.
        openApp.onNext(when (videoProvider?.provider) {
            VideoProvider.Provider.dropbox -> "com.dropbox.android"
            VideoProvider.Provider.googledrive -> "com.google.android.apps.docs"
            VideoProvider.Provider.onedrive -> "com.microsoft.skydrive"
            else -> "com.dropbox.android"
        })
    }

    fun onClickTest() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_Confirmation_Test, videoProvider)
        // When privacy is active, the user is asked first. Confirming turns privacy off and then
        // tests, and cancelling does nothing. A missing site also lands in the else branch, where
        // testStorage finds no site and does nothing.
        if (getCurrentSite()?.isPrivacyActive == true) {
            dialogBuilder?.setTitle(R.string.videostorage_error_privacy_title)?.
                    setMessage(R.string.videostorage_error_privacy_text)?.
                    setPositiveButton(R.string.videostorage_error_privacy_btncancel) { _, _ -> }?.
                    setNegativeButton(R.string.videostorage_error_privacy_btndeactivate) { _, _ -> testStorage(true) }?.
                    create()?.show()
        } else {
            testStorage(false)
        }
    }

    /**
     * Builds one Single and subscribes to it. With deactivatePrivacy, it updates the site's
     * privacy to false and chains the storage test after it; otherwise it runs the test alone.
     */
    private fun testStorage(deactivatePrivacy: Boolean) {
        getCurrentSite()?.let { site ->

            val observable: Single<Any>?
            if (deactivatePrivacy) {
                // The cast assumes the user API is the Galtalor variant; a different type throws here
                // rather than yielding null.
                val privacy = (galtalorApi?.user as ApiRequestsUserGaltalor?)?.siteUpdatePrivacy(site.siteId, false)
                observable = privacy?.flatMap(ApiRequests.chain(galtalorApi?.storage?.testStorage(site.siteId)))
            } else {
                observable = galtalorApi?.storage?.testStorage(site.siteId)
            }
            // The same callback serves both paths, so isLoading covers the whole chain, and the
            // toast fires only if every step succeeds.
            observable?.subscribe(object : ApiCallbackViewModel<Any?>() {
                override fun onApiLoading(loading: Boolean) {
                    this@AccountLinkedActivityViewModel.isLoading.set(loading)
                }

                override fun onApiSuccess(t: Any?) {
                    toastSuccess.onNext(R.string.videostorage_toast)
                }
            })
        }
    }


}

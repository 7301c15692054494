/*
 * Backs the video storage settings screen, showing Google Drive, Dropbox and OneDrive cells and
 * driving the flow that links one of them to the site. `init` must run first: it stores the dialog
 * builder and site id and subscribes to the provider, OneDrive and Google Drive streams. Each
 * `onResume` fetches the site's storage provider and pushes it into `providerSubject`, which
 * rebuilds the cells. Clicks go through `checkAndOpenAccount`, which opens the linked account,
 * shows an "already configured" dialog or starts an auth flow. Finished auth reaches
 * `sendProvider`, which saves the provider on the server and then emits it on
 * `openStorageAccount`.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import android.content.SharedPreferences
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dropbox.core.android.Auth
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.onedrive.sdk.extensions.IOneDriveClient
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.sdk.model.VideoProvider
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.addDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class VideoStorageSettingsActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "VideoStorageSettingsActivityViewModel"
    }

    var googleDriveCellVM = ObservableField<IconTitleCellViewModel>()
    var dropboxCellVM = ObservableField<IconTitleCellViewModel>()
    var oneDriveCellVM = ObservableField<IconTitleCellViewModel>()

    private var dialogBuilder: AlertDialog.Builder? = null
    val isLoading = ObservableBoolean(false)
    private var siteId: String? = null
    private val openAccountSubject = PublishSubject.create<VideoProvider>()
    private val dropboxAuthSubject = PublishSubject.create<Boolean>()
    private val oneDriveAuthSubject = PublishSubject.create<Boolean>()
    private val googleDriveAuthSubject = PublishSubject.create<Boolean>()
    /**
     * The subject itself is exposed through `onOneDriveLogin`, so outside code feeds the signed-in
     * client in, and each client emitted leads to one `sendProvider` call.
     */
    private val oneDriveLoginSubject = BehaviorSubject.create<IOneDriveClient>()
    /**
     * Holds the latest provider from the server. `checkAndOpenAccount` and `sendProvider` read its
     * value, so clicks do nothing until the first fetch has emitted.
     */
    private val providerSubject = BehaviorSubject.create<VideoProvider>()
    private val urlSubject = PublishSubject.create<Int>()
    /**
     * Skips the Dropbox token check on the first resume, so a token already held by `Auth` when
     * the screen opens is not sent as a new link.
     */
    private var firstResume = true
    /**
     * Dropbox token seen at the previous resume; it is cleared when Dropbox auth starts, so the
     * next resume that finds a token sends it.
     */
    private var dropboxToken: String? = null

    val onOneDriveLogin get() = oneDriveLoginSubject

    val openStorageAccount get() = openAccountSubject

    val startDropBoxAuth get() = dropboxAuthSubject

    val startOneDriveAuth get() = oneDriveAuthSubject

    val startUrl get() = urlSubject

    fun init(siteId: String?,
             dialogBuilder: AlertDialog.Builder,
             sharedPreferences: SharedPreferences?,
             googleDriveManager: GoogleDriveManager,
             intentObserver: Observable<ActivityResult>) {
        this.dialogBuilder = dialogBuilder
        this.siteId = siteId

        // Every emission rebuilds all three cells. Only the cell whose provider matches gets the
        // status text and right icon, while the other two are reset to plain.
        providerSubject.subscribe(compositeDisposable) { provider ->
            val errorOccured = provider.error != VideoProvider.Error.not_configured_yet && provider.error != null
            // the status text is shown for a configured account or for a real error
            val showStatus = (provider.error == null && provider.provider != null) || errorOccured
            val isGoogle = provider.provider == VideoProvider.Provider.googledrive
            val isDropBox = provider.provider == VideoProvider.Provider.dropbox
            val isOneDrive = provider.provider == VideoProvider.Provider.onedrive

            // `else` covers both null and `not_configured_yet`, giving the "account added" text;
            // the text only appears when showStatus is true.
            val statusText = when (provider.error) {
                VideoProvider.Error.bad_credentials -> R.string.videostorage_error_credentials
                VideoProvider.Error.no_space_left -> R.string.videostorage_error_storage
                VideoProvider.Error.generic -> R.string.videostorage_error_random
                else -> R.string.videostorage_accountadded
            }
            val statusColor = if (errorOccured) R.color.red else R.color.secondary_dark
            val statusImage = if (errorOccured) R.drawable.warning else R.drawable.ic_tick_blue

            googleDriveCellVM.set(
                    IconTitleCellViewModel(
                            R.drawable.ic_video_storage_menu_google_drive,
                            R.string.videostorage_gdrive,
                            description = if (isGoogle && showStatus) statusText else null,
                            descriptionColorRes = statusColor,
                            iconRight = if (isGoogle) statusImage else null))

            dropboxCellVM.set(
                    IconTitleCellViewModel(
                            R.drawable.ic_video_storage_menu_dropbox,
                            R.string.videostorage_dropbox,
                            description = if (isDropBox && showStatus) statusText else null,
                            descriptionColorRes = statusColor,
                            iconRight = if (isDropBox) statusImage else null))

            oneDriveCellVM.set(
                    IconTitleCellViewModel(
                            R.drawable.ic_video_storage_menu_onedrive,
                            R.string.videostorage_onedrive,
                            description = if (isOneDrive && showStatus) statusText else null,
                            descriptionColorRes = statusColor,
                            iconRight = if (isOneDrive) statusImage else null))
        }

        // The refresh token comes from preferences under "refresh_token" and is null when no
        // preferences were passed.
        oneDriveLoginSubject.subscribe(compositeDisposable) { oneDriveClient ->
            sendProvider(VideoProvider.Provider.onedrive, oneDriveClient.authenticator.accountInfo.accessToken,
                    sharedPreferences?.getString("refresh_token", null))
        }

        // Each Google Drive auth request logs out, starts sign-in, waits for an activity result
        // and resolves the account from it. Errors from sign-in and from the result stream become
        // empty, so that attempt just stops. An error reaching the subscriber terminates this
        // whole subscription.
        googleDriveAuthSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .flatMap { googleDriveManager.logOut.toObservable() }
                .flatMap { googleDriveManager.startSignIn().onErrorResumeNext(Observable.empty()) }
                .flatMap { intentObserver.onErrorResumeNext(Observable.empty()) }
                .flatMap { googleDriveManager.googleAccount(it) }
                .subscribe({ signInAccount ->
                    signInAccount.serverAuthCode?.run {
                        // The server auth code is sent as both the access token and the refresh
                        // token.
                        sendProvider(VideoProvider.Provider.googledrive, this, this)
                    } ?: run {
                        // An account without a server auth code is reported as an API error.
                        apiErrorEvent.onNext(ApiException.fromThrowable(Throwable("")))
                    }
                }, { ex ->
                    ex.message?.run {
                        Log.e("Storage", this)
                    }
                    apiErrorEvent.onNext(ApiException.fromThrowable(ex))
                }).addDispose(compositeDisposable)


    }

    fun onClickDropBox() {
        checkAndOpenAccount(VideoProvider.Provider.dropbox)
    }

    fun onClickGoogleDrive() {
        checkAndOpenAccount(VideoProvider.Provider.googledrive)
    }

    fun onClickLearnMore() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_MoreInfo)
        urlSubject.onNext(R.string.videostorage_description_knowmore_url)
    }

    fun onClickOneDrive() {
        checkAndOpenAccount(VideoProvider.Provider.onedrive)
    }

    /**
     * Example, with Dropbox linked and no error: clicking Dropbox opens the account, and clicking
     * Google Drive shows the dialog. If Dropbox has `bad_credentials`, clicking Dropbox restarts
     * Dropbox auth, but clicking another provider still shows the dialog. With no provider linked,
     * the click starts that provider's auth.
     */
    private fun checkAndOpenAccount(provider: VideoProvider.Provider) {
        providerSubject.value?.let { videoProvider ->
            if (provider == videoProvider.provider && videoProvider.error != VideoProvider.Error.bad_credentials)
                openAccountSubject.onNext(videoProvider)
            else if (videoProvider.provider != null &&
                    !(videoProvider.error == VideoProvider.Error.bad_credentials && provider == videoProvider.provider)) {
                dialogBuilder
                        ?.setTitle(R.string.videostorage_error_alreadyconfigured_title)
                        ?.setMessage(R.string.videostorage_error_alreadyconfigured)
                        ?.setPositiveButton(R.string.videostorage_error_alreadyconfigured_btn) { _, _ -> }
                        ?.create()?.show()

            } else when (provider) {
                VideoProvider.Provider.dropbox -> {
                    // Clearing the token lets the resume after the Dropbox auth screen detect and
                    // send the new token.
                    dropboxToken = null
                    dropboxAuthSubject.onNext(true)
                }
                VideoProvider.Provider.onedrive -> oneDriveAuthSubject.onNext(true)
                else -> googleDriveAuthSubject.onNext(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHub.getInstance().event(R.string.Screen_VideoStorage)
        // Dropbox auth comes back through a resume. A token is sent only if none was seen at the
        // previous resume, and never on the first resume.
        if (dropboxToken == null && Auth.getOAuth2Token() != null && !firstResume) {
            sendProvider(VideoProvider.Provider.dropbox, Auth.getOAuth2Token(), null)
        }
        dropboxToken = Auth.getOAuth2Token()
        firstResume = false

        // The provider is fetched again on every resume.
        galtalorApi?.storage?.storageProvider(siteId)?.subscribe(object : ApiCallbackViewModel<VideoProvider>() {
            override fun onApiError(ex: ApiException) {
                // The server signals an unlinked site through the error message. It is turned into
                // a provider carrying `not_configured_yet`, so the cells show plain, instead of
                // going through the generic error handling.
                if (ex.message != null && ex.message!!.contains(VideoProvider.Error.not_configured_yet.name)) {
                    providerSubject.onNext(VideoProvider().apply { error = VideoProvider.Error.not_configured_yet })
                } else {
                    super.onApiError(ex)
                }
            }

            override fun onApiLoading(b: Boolean) {
                isLoading.set(b)
            }

            override fun onApiSuccess(videoProvider: VideoProvider) {
                super.onApiSuccess(videoProvider)
                providerSubject.onNext(videoProvider)
            }

        })
    }

    private fun sendProvider(provider: VideoProvider.Provider, token: String, refreshToken: String?) {
        // An update mutates the stored provider object in place, so the subject's value changes
        // without a new emission.
        val oldProvider = providerSubject.value
        // The `provider` argument is used only when creating a new record; an update keeps the
        // existing provider kind.
        val isUpdate = oldProvider != null && oldProvider.provider != null

        val newProvider = if (isUpdate) {
            oldProvider?.apply {
                accessToken = token
                this.refreshToken = refreshToken
                this.error = null
            }
        } else {
            VideoProvider().apply {
                this.provider = provider
                this.accessToken = token
                this.refreshToken = refreshToken
            }
        }

        // An existing link is updated with the put call, and a new one is created with the set
        // call.
        val call = if (isUpdate) {
            if (newProvider != null) galtalorApi?.storage?.putStorageProvider(siteId, newProvider) else null
        } else {
            if (newProvider != null) galtalorApi?.storage?.setStorageProvider(siteId, newProvider) else null
        }

        call?.subscribe(object : ApiCallbackViewModel<Any?>() {
            override fun onApiLoading(b: Boolean) {
                isLoading.set(b)
            }

            // On success the saved provider is emitted on `openStorageAccount`. `providerSubject`
            // is not re-emitted here, so the cells only change at the next resume fetch.
            override fun onApiSuccess(any: Any?) {
                newProvider?.let {
                    openAccountSubject.onNext(it)
                }
            }
        })
    }
}

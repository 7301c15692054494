/*
 * Runs the video storage settings screen, where the user links a Google Drive, Dropbox or OneDrive
 * account through a view model. The view model sends requests to the activity as Rx streams: open
 * an account screen, start a provider login, show an API error or open a URL. The activity carries
 * them out and reports back through onOneDriveLogin and intentObservable. Activity results reach
 * the view model only after it has subscribed to intentObservable, because that subscription is
 * what sets intentEmitter.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dropbox.core.android.Auth
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.addDispose
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.sdk.LorvivikProtect
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoStorageSettingsActivity : LorvivikAbstractActivity() {

    private var viewModel: VideoStorageSettingsActivityViewModel? = null
    /**
     * Holds the emitter of the current intentObservable subscriber and stays null until that
     * subscription exists.
     */
    private var intentEmitter: ObservableEmitter<ActivityResult>? = null

    override fun initViewModel(): LorvivikViewModel? {
        // The view model gets the current site id, a dialog builder, the preferences file named
        // "com.microsoft.live", a Google Drive manager and the activity result stream.
        viewModel = ViewModelProvider(this).get(VideoStorageSettingsActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite()?.siteId, AlertDialog.Builder(this), this.getSharedPreferences("com.microsoft.live",
            Context.MODE_PRIVATE), GoogleDriveManager(this), intentObservable)

        return viewModel
    }

    /**
     * Forwards each activity result to the view model through intentObservable
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // While intentEmitter is null the result is dropped, not queued.
        intentEmitter?.onNext(ActivityResult(requestCode, resultCode, data))
    }

    /**
     * Emits the activity results received in onActivityResult
     */
    private val intentObservable = Observable.create<ActivityResult> {
        // Each new subscription overwrites intentEmitter, so only the latest subscriber receives
        // later results.
        intentEmitter = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All subscriptions here are added to compositeDisposable so they can be disposed
        // together.
        viewModel?.openStorageAccount.subscribe(compositeDisposable) {
            AccountLinkedActivity.start(this, it)
        }

        viewModel?.startDropBoxAuth.subscribe(compositeDisposable) {
            Auth.startOAuth2Authentication(this,
                "YOUR_DROPBOX_APP_KEY")
        }

        // A failed login is shown in a snackbar and replaced by an empty stream, so later taps
        // still start a new login.
        viewModel?.startOneDriveAuth
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.flatMap {
                OneDriveManager.getOneDriveLoginObservable(this)
                    .doOnError { error -> snackbarError(error.localizedMessage, null) }
                    .onErrorResumeNext(Observable.empty())
            }
            ?.subscribe({ viewModel?.onOneDriveLogin?.onNext(it) }) { error -> snackbarError(error.localizedMessage, null) }
            ?.addDispose(compositeDisposable)

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }

        // startUrl emits string resource ids, and each is resolved to a URL and opened in a
        // viewer.
        viewModel?.startUrl
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.map {
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(it)))
            }
            ?.subscribe {
                startActivity(it)
            }
            ?.addDispose(compositeDisposable)

        // Cell taps only notify the view model, which decides what to emit next.
        findViewById<IconTitleCell>(R.id.googleDriveCell)?.setCellClickListener { viewModel?.onClickGoogleDrive() }

        findViewById<IconTitleCell>(R.id.dropboxCell)?.setCellClickListener { viewModel?.onClickDropBox() }

        findViewById<IconTitleCell>(R.id.oneDriveCell)?.setCellClickListener { viewModel?.onClickOneDrive() }
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The toolbar is built between startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.videostorage_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)
    }

    override fun getLayout() = R.layout.activity_video_storage_settings
}

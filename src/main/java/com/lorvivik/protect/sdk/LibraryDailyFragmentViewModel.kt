/*
 * Holds the state of one day page of the library: it loads a camera's events for a millisecond
 * range and tells the view whether video storage exists, which icon shows it and which app opens
 * it. init must run first, since it sets currentSite and the camera configuration that
 * singleEvents reads. Results reach the view only through BehaviorSubjects, so late subscribers
 * still get the last value. On the non-branded path the provider is pushed into
 * videoProviderSubject before events are built, which lets the list gain a leading provider entry.
 */
package com.lorvivik.protect.sdk

import android.util.Log
import androidx.lifecycle.ViewModel
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.VideoProvider
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.addDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class LibraryDailyFragmentViewModel : ViewModel() {
    /**
     * Starts with no value; init pushes false on the branded path or on an API error, and true
     * once a provider arrives.
     */
    val hasStorage = BehaviorSubject.create<Boolean>()
    val storageRessource = BehaviorSubject.create<Int>()
    /**
     * Set only from the storage API result; while it has no value the provider entry is left out
     * and onClickStorage uses its fallback package.
     */
    private val videoProviderSubject: BehaviorSubject<VideoProvider> = BehaviorSubject.create()
    val openApp = BehaviorSubject.create<String>()
    val events = BehaviorSubject.create<List<GaltalorTimelineEvent>>()

    lateinit var currentSite: LorvivikProtectSite

    private var cameraConfiguration: CameraPlayerConfiguration? = null

    val compositeDisposable = CompositeDisposable()

    /**
     * Runs when subscribed, on whatever thread the subscriber picks, and never errors: with no
     * camera configuration or device it succeeds with an empty list.
     */
    private fun singleEvents(start: Long, end: Long): Single<List<GaltalorTimelineEvent>> {
        return Single.create<List<GaltalorTimelineEvent>> { emitter ->
            val cameraDevice = cameraConfiguration?.cameraDevice
            val events = ArrayList<GaltalorTimelineEvent>()
            cameraDevice?.let {
                // event start times are in seconds, bounds are in milliseconds
                LorvivikProtect.getData().getCameraEvents(cameraDevice.deviceId).filterTo(events) {
                    // Bounds are exclusive; e.g. start 86400000 ms becomes 86400 s, so an event
                    // starting at exactly 86400 s is dropped.
                    it.startTime > start / 1000L && it.startTime < end / 1000L && it.hasMedia()
                }
                // Reverses the order in which getCameraEvents returned the matches.
                events.reverse()
            }
            // The provider entry goes at index 0 only when a provider is set and at least one
            // event matched, so an empty day stays empty.
            if (videoProviderSubject.value != null && !events.isEmpty()) {
                events.add(0, GaltalorTimelineEvent.providerEvent())
            }
            if (!emitter.isDisposed) {
                emitter.onSuccess(events)
            }
        }
    }

    fun init(api: ApiRequestsExternalStorage, site: LorvivikProtectSite, cameraConfiguration: CameraPlayerConfiguration?, start: Long, end: Long) {
        currentSite = site
        this.cameraConfiguration = cameraConfiguration
        // Branded builds skip the storage lookup: storage is hidden and events load with no
        // scheduler, so the work runs on the calling thread.
        if (LorvivikProtect.isToonBranding()) {
            hasStorage.onNext(false)
            singleEvents(start, end).subscribe(object : ApiCallback<List<GaltalorTimelineEvent>>() {
                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    Log.e(TAG, "Api Error - Fail to get events between $start and $end")
                }

                override fun onApiSuccess(events: List<GaltalorTimelineEvent>) {
                    this@LibraryDailyFragmentViewModel.events.onNext(events)
                }
            })
        } else {
            api.storageProvider(site.siteId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(50, TimeUnit.MILLISECONDS)
                    .flatMap {
                        // Publishing the provider here, before singleEvents runs in the next step,
                        // is what lets that step add the provider entry.
                        videoProviderSubject.onNext(it)
                        Single.just(Unit)
                    }
                    .flatMap { singleEvents(start, end) }
                    .subscribe(object : ApiCallback<List<GaltalorTimelineEvent>>() {
                        override fun onApiError(ex: ApiException) {
                            super.onApiError(ex)
                            // A failure of either the provider fetch or the event load lands here
                            // and hides storage.
                            hasStorage.onNext(false)
                            Log.e(TAG, "Api Error - Fail to get events between $start and $end")
                        }

                        override fun onApiSuccess(events: List<GaltalorTimelineEvent>) {
                            this@LibraryDailyFragmentViewModel.events.onNext(events)
                        }
                    })

            // Fires for each provider value, including the one pushed above; any provider other
            // than the two named gets the last drawable.
            videoProviderSubject.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        hasStorage.onNext(true)
                        storageRessource.onNext(when (it.provider) {
                            VideoProvider.Provider.dropbox -> R.drawable.ic_avatar_video_storage_dropbox
                            VideoProvider.Provider.onedrive -> R.drawable.ic_avatar_video_storage_onedrive
                            else -> R.drawable.ic_avatar_video_storage_google_drive
                        })
                    }
                    .addDispose(compositeDisposable)
        }
    }

    fun onClickStorage() {
        // Maps the provider to the package of its app; with no provider, or any other value, the
        // last package is used.
        openApp.onNext(when (videoProviderSubject.value?.provider) {
            VideoProvider.Provider.googledrive -> "com.google.android.apps.docs"
            VideoProvider.Provider.onedrive -> "com.microsoft.skydrive"
            else -> "com.dropbox.android"
        })

        videoProviderSubject.value?.let {
            // The analytics event is sent only when a provider is known.
            AnalyticsProvider.event(R.string.Btn_CameraPlayer_Library_OpenStorage, it)
        }
    }

    fun onDestroy() {
        // Only subscriptions added to compositeDisposable are cancelled here.
        compositeDisposable.dispose()
    }

    fun refreshEvents(start: Long, end: Long) {
        // Both subscribeOn and observeOn use new threads, so events.onNext here is called off the
        // main thread.
        singleEvents(start, end).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe { list ->
                    events.onNext(list)
                }.addDispose(compositeDisposable)
    }

    companion object {
        const val TAG = "LibraryDailyFragmentVM"
    }
}

/*
 * Rx consumer that ignores the tick and, on each call, requests the camera's events from start to
 * end. Success refreshes the whole library fragment. Either callback hides the spinner of page
 * position.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.functions.Consumer

/**
 * Loads the camera's events of one day of the library into the cache, then refreshes the day's page
 * and hides its spinner.
 */
class LoadEventsConsumer(private val configuration: CameraPlayerConfiguration,
                         private val fragment: LibraryFragment,
                         private val start: Long,
                         private val end: Long,
                         private val position: Int) : Consumer<Long> {

    override fun accept(tick: Long) {
        // The returned list is not used here; the fragment's refresh reads its own data.
        LorvivikProtect.getApi().video.events(configuration.cameraDevice, start, end)
            .subscribe(object : ApiCallback<List<GaltalorTimelineEvent>>() {
                override fun onApiSuccess(events: List<GaltalorTimelineEvent>) {
                    fragment.refresh()
                    fragment.viewPagerAdapter?.setSpinnerVisible(position, false)
                }

                override fun onApiError(ex: ApiException) {
                    // The base class's error handling runs before the spinner is hidden.
                    super.onApiError(ex)
                    fragment.viewPagerAdapter?.setSpinnerVisible(position, false)
                }
            })
    }
}

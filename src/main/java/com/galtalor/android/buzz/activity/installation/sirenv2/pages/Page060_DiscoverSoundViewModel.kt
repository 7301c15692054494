/*
 * View model for the siren sound-test screen: a back toolbar and four play cells in a small-header
 * list template. Each cell calls playSound with its own type string ("armed", "disarmed",
 * "intrusion" or "siren1s"). playSound logs an analytics event, asks the user API to play that
 * sound on the current site's device, and mirrors the request's loading state into the template's
 * isLoading. Back taps are not handled here; they go out on leftToolbarButtonClickEvent to the
 * fragment.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.subjects.PublishSubject

class Page060_DiscoverSoundViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page060_DiscoverSoundViewModel"
    }

    /**
     * Like the success page's subject, a PublishSubject drops taps made before the fragment
     * subscribes.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Declared before toolbar because initializers run in order, and the toolbar captures this
     * lambda when it is constructed.
     */
    private val leftToolbarClick: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbar = ToolbarViewModel(
        R.drawable.ic_nav_back,
        leftToolbarClick,
        title = R.string.settings_testSiren_title
    )

    /**
     * Each onClickAction captures this and calls playSound only when tapped, so the list can be
     * built during construction. Only the loud-siren cell sets a description colour, and it uses
     * the red resource.
     */
    private val list = arrayListOf(
        IconTitleCellViewModel(
            iconLeft = R.drawable.ic_btn_play_blue,
            title = R.string.settings_testSiren_activation,
            description = R.string.settings_testSiren_activation_text,
            onClickAction = { this.playSound("armed") }),
        IconTitleCellViewModel(
            iconLeft = R.drawable.ic_btn_play_blue,
            title = R.string.settings_testSiren_deactivation,
            description = R.string.settings_testSiren_deactivation_text,
            onClickAction = { this.playSound("disarmed") }),
        IconTitleCellViewModel(
            iconLeft = R.drawable.ic_btn_play_blue,
            title = R.string.settings_testSiren_warning,
            description = R.string.settings_testSiren_warning_text,
            onClickAction = { this.playSound("intrusion") }),
        IconTitleCellViewModel(
            iconLeft = R.drawable.ic_btn_play_blue,
            title = R.string.settings_testSiren_loudSiren,
            description = R.string.settings_testSiren_loudSiren_text,
            descriptionColorRes = R.color.red_pressed_red_dark,
            onClickAction = { this.playSound("siren1s") })
    )

    /**
     * Built once and returned as the same instance by getSmallHeaderContentViewModel. playSound
     * writes its isLoading through that getter, so the view sees updates on this instance.
     */
    private val smallHeaderContent =
        SmallHeaderListViewModel(
            toolbar = toolbar,
            headerBackground = R.drawable.header_bg,
            componentList = list,
            subTitle = R.string.settings_testSiren_description,
        )

    fun getSmallHeaderContentViewModel(): SmallHeaderListViewModel {
        return smallHeaderContent
    }

    /**
     * The nested lets mean that with no current site or device nothing happens, not even the
     * analytics event. Example: playSound("intrusion") with both present logs the sound-testing
     * event, then sends site.siteId, device.deviceId and "intrusion".
     */
    fun playSound(soundType: String) {
        getCurrentSite()?.let { site ->
            getCurrentDevice()?.let { device ->
                AnalyticsHub.instance.event(
                    R.string.Screen_Device_Settings_SoundTesting,
                    device
                )

                // If getGaltalorApi() or its user is null the whole chain short-circuits and no
                // request or loading state is emitted.
                getGaltalorApi()?.user?.sirenPlaySound(
                    site.siteId,
                    device.deviceId,
                    soundType
                )?.subscribe(object : ApiCallbackViewModel<Any>() {
                    // The qualified this refers to the enclosing view model, not to the anonymous
                    // callback object.
                    override fun getTag(): String {
                        return this@Page060_DiscoverSoundViewModel.TAG
                    }

                    // super runs first so the base callback's loading handling happens, then the
                    // same flag is pushed to the list template.
                    override fun onApiLoading(isLoading: Boolean) {
                        super.onApiLoading(isLoading)

                        getSmallHeaderContentViewModel().isLoading.onNext(isLoading)
                    }

                    // Success sets isLoading to false directly, without waiting for onApiLoading;
                    // the result value is ignored.
                    override fun onApiSuccess(result: Any) {
                        getSmallHeaderContentViewModel().isLoading.onNext(false)
                    }
                })
            }
        }
    }
}

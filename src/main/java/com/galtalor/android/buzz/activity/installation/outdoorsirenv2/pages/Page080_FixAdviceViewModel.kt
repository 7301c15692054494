/*
 * Shows a three-page pager of drilling and mounting advice for the outdoor siren. The primary
 * button appears only on the last page. Tapping it reports the device as "mounted" to the API, and
 * a successful reply posts a "button.next" install event. init must run before
 * notifyDeviceMounted, because contentPagerViewModel is lateinit and the API callback reads it.
 * Taps on the toolbar close icon are only pushed into leftToolbarButtonClickEvent, so the screen
 * holding this view model decides what closing does.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page080_FixAdviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page080_FixAdviceVM"
    }

    /**
     * Assigned only in init; any read before init throws.
     */
    lateinit var contentPagerViewModel: ContentPagerViewModel
    private lateinit var adviceList: List<ContentPageItem>
    var isInstall: Boolean = true

    /**
     * Emits true on each close-icon tap; nothing here acts on it.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
    private val toolbarViewModel: ToolbarViewModel
    private val primaryButtonViewModel: PrimaryButtonCellViewModel

    /**
     * Toolbar and button models are built before init so that init can pass them into the pager.
     */
    init {
        toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = {
            leftToolbarButtonClickEvent.onNext(true)
        })
        primaryButtonViewModel =
            PrimaryButtonCellViewModel(buttonTextRes = R.string.btn_next, onClickAction = {
                notifyDeviceMounted()
            })
    }


    /**
     * Does nothing when currentSite, currentDevice, galtalorApi or its user is null.
     */
    fun notifyDeviceMounted() {
        currentSite?.let { site ->
            currentDevice?.let { device ->
                val api = galtalorApi?.user as ApiRequestsUserGaltalor?
                api?.deviceAction(site.siteId, device.deviceId, "mounted")?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun getTag(): String {
                        return TAG
                    }

                    // Drives the pager's loading indicator for as long as the request runs.
                    override fun onApiLoading(loading: Boolean) {
                        contentPagerViewModel.isLoading.onNext(loading)
                    }

                    // The response body is ignored; success alone moves the flow forward with the
                    // same event name that Page090_Name posts.
                    override fun onApiSuccess(`object`: Any) {
                        EventBus.getDefault().post(InstallEvent("button.next"))
                    }

                    // On failure the error is shown as a one-shot message and the flow stays on
                    // this page.
                    override fun onApiError(apiException: ApiException) {
                        MessageOneShot.fire(apiException)
                    }
                })
            }
        }
    }

    fun init(device: LorvivikProtectDevice?, site: LorvivikProtectSite) {
        super.init(site)
        // Stored so that notifyDeviceMounted has a device id to report.
        currentDevice = device

        val step1Item = ContentPageItem(
            R.drawable.outdoor_siren_guide_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.outdoorsiren_installation_drilling_step1_ttl,
                content = R.string.outdoorsiren_installation_drilling_step1
            )
        )

        val step2Item = ContentPageItem(
            R.drawable.link_advanced_fix_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.outdoorsiren_installation_drilling_step2_ttl,
                content = R.string.outdoorsiren_installation_drilling_step2
            )
        )

        val step3Item = ContentPageItem(
            R.drawable.outdoor_siren_fix_on_base_advice_illustration,
            TitleContentCellViewModel(
                title = R.string.outdoorsiren_installation_drilling_step3_ttl,
                content = R.string.outdoorsiren_installation_drilling_step3
            )
        )

        // The pager shows pages in this list order, and the button rule below depends on the last
        // index.
        adviceList = arrayListOf(step1Item, step2Item, step3Item)

        contentPagerViewModel = ContentPagerViewModel(
            toolbarViewModel = this.toolbarViewModel,
            primaryButton = this.primaryButtonViewModel,
            pages = this.adviceList
        )

        // The button shows only on the final page. With three pages, positions 0 and 1 hide it and
        // position 2 shows it. A null position also hides it.
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) {
            contentPagerViewModel.buttonVisible.onNext(it != null && it == adviceList.size - 1)
        }

    }
}

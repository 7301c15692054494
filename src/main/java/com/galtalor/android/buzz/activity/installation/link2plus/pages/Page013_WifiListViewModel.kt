/*
 * Builds the list content for the Wi-Fi choice page from the Bluetooth scan carried in each
 * install state. init must run first, because it creates the lateinit header list model that
 * onRefresh and onStateChanged write to. A pull to refresh posts a refresh request on the EventBus
 * and turns the spinner on. The spinner is turned off when the next non-null state arrives, which
 * also rebuilds every cell. Picking a network, adding a new one or choosing GSM are sent out
 * through the cells' click actions.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.net.wifi.WifiManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats.StringRes
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats.StringSimple
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * ViewModel of [Page013_WifiListBle].
 */
class Page013_WifiListViewModel : LorvivikViewModel(TAG), SwipeRefreshLayout.OnRefreshListener {

    companion object {

        const val TAG: String = "Page013_WifiListVM"

        /**
         * Number of signal buckets passed to calculateSignalLevel, giving levels 0 to 3, one for
         * each ic_wifi drawable.
         */
        const val WIFI_LEVELS = 4
    }

    /**
     * Small header list view model that will show the content.
     */
    lateinit var smallHeaderListViewModel: SmallHeaderListViewModel

    /**
     * Subject that emits event when the left toolbar button is pressed.
     */
    private val leftToolbarClickSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Action for user click on left toolbar button.
     */
    private val leftToolbarClickAction: () -> Unit = { leftToolbarClickSubject.onNext(true) }
    /**
     * Being a PublishSubject, a new subscriber does not receive the last click again, so a
     * resubscribed page does not replay it.
     */
    val onLeftToolbarButtonClickEvent: PublishSubject<Boolean> get() = leftToolbarClickSubject

    /**
     * True if the activity can provide GSM configuration.
     */
    var isGSMAvailable = true

    /**
     * The left close icon runs leftToolbarClickAction, which emits true to the page's subscriber.
     */
    val toolbar = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftToolbarClickAction,
            title = R.string.Link2Plus_06_Wifi_ttl
    )

    /**
     * Must be called before onRefresh or onStateChanged, otherwise reading
     * smallHeaderListViewModel throws UninitializedPropertyAccessException. The list starts empty
     * and the subtitle depends on the GSM flag.
     */
    fun init(isGSMAvailable: Boolean) {
        this.isGSMAvailable = isGSMAvailable
        smallHeaderListViewModel = SmallHeaderListViewModel(
                toolbar,
                R.drawable.header_bg,
                arrayListOf(),
                if (isGSMAvailable) R.string.Link2Plus_06_Wifi_subttl else R.string.Link2Plus_06_ResetWifi_subttl,
                refreshListener = this
        )
    }

    /**
     * The spinner set here is cleared only by onStateChanged, so it stays on until a new state is
     * delivered.
     */
    override fun onRefresh() {
        // Request a refreshed wifi list
        CommonHelpers.postInstallEvent("wifi.refresh.list", EventBus.getDefault())
        // notify the refresh action
        smallHeaderListViewModel.isRefreshing.onNext(true)
    }

    fun onStateChanged(newState: InstallLink2PlusState?) {

        // A null state leaves both the list and the spinner as they were.
        if (newState == null) return

        // Cleared on any non-null state, even one whose scan list has not changed.
        smallHeaderListViewModel.isRefreshing.onNext(false)

        // Get new wifi list received via bluetooth
        val newWifiList = newState.wifiScanBLEList

        // Create cells for the new wifi list
        val cells = mutableListOf<AbstractCellViewModel>().apply {
            add(SimpleTextCellViewModel(
                    R.string.Link2Plus_06_Wifi_bloc1_ttl,
                    SimpleTextCell.Style.TITLE_SECTION
            ))
            // Networks with a null or empty SSID are dropped. The rest are sorted by signal level,
            // strongest first, with ties ordered by SSID ascending.
            addAll(
                    newWifiList
                            .filter { !it.ssidAsString.isNullOrEmpty() }
                            .sortedWith(
                                compareByDescending<WifiScanResultBLE> {
                                    // The stored rssi is negated before the call, so a value of 50
                                    // is passed as -50.
                                    WifiManager.calculateSignalLevel(-it.rssi, WIFI_LEVELS)
                                }.thenBy { it.ssidAsString }
                            ).map { ble ->

                                val signalLevel = WifiManager.calculateSignalLevel(-ble.rssi, WIFI_LEVELS)
                                // Level 3 and any other value fall to the full-signal icon.
                                val wifiLevelDrawable = when (signalLevel) {
                                    0 -> R.drawable.ic_wifi0
                                    1 -> R.drawable.ic_wifi1
                                    2 -> R.drawable.ic_wifi2
                                    else -> R.drawable.ic_wifi3
                                }

                                // Each click action captures its own scan result and posts it with
                                // the "list.wifi.choose" event.
                                return@map TitleCellViewModel(
                                        titleSrc = StringSimple(ble.ssidAsString),
                                        isChevronVisible = false,
                                        iconRight = wifiLevelDrawable,
                                        isIconRightVisible = true,
                                        onClickAction = {
                                            EventBus.getDefault().post(InstallEvent("list.wifi.choose", ble))
                                        }
                                )
                            }
            )
            // Added after the scanned networks even when the scan is empty, so the user can still
            // enter a network by hand.
            add(TitleCellViewModel(
                    titleSrc = StringRes(R.string.Link2Plus_06_Wifi_bloc1_btn),
                    onClickAction = WifiChoiceAction.addNewWifi
            ))

            // If GSM is available, show the second block
            if (isGSMAvailable) {
                // The GSM section title and button are added only when init received true.
                add(SimpleTextCellViewModel(
                        R.string.Link2Plus_06_Wifi_bloc2_ttl,
                        SimpleTextCell.Style.TITLE_SECTION
                ))
                add(TitleCellViewModel(
                        titleSrc = StringRes(R.string.Link2Plus_06_Wifi_bloc2_btn),
                        onClickAction = WifiChoiceAction.selectGsmWifi
                ))
            }
        }

        // Emits the complete rebuilt list each time rather than changes to the previous one.
        smallHeaderListViewModel.componentList.onNext(cells)
    }
}

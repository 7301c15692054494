/*
 * A view model for a list screen where the user picks which site devices to add to a scenario.
 * init builds the toolbar, the header and the next button once, and it must run before onResume.
 * Each onResume rebuilds the device list from the scenario's site devices that are not yet
 * configured, grouped into room sections. Checked devices accumulate in selectedDevices, and the
 * next button is enabled only while that list is non-empty. Next puts the selection into the
 * scenario and emits it; back, or missing input, emits finishEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioDevice
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCheckableCardViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel

import io.reactivex.subjects.PublishSubject

class ScenariosSettingsConfigureSceneFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "ConfigureSceneFVM"
    }

    /**
     * Stays null until init gets both a scenario and a site, so every later access goes through a
     * safe call.
     */
    var smallHeaderListVM: SmallHeaderListViewModel? = null
    /**
     * Emits true when the toolbar back icon is pressed and whenever init or onResume lacks the
     * data it needs.
     */
    val finishEvent = PublishSubject.create<Boolean>()
    val onSelectControlScenarioEvent = PublishSubject.create<ScenarioInfo>()

    /**
     * Outlives each onResume rebuild, so cards that are recreated show their earlier checked
     * state.
     */
    internal var selectedDevices = ArrayList<ScenarioDevice>()

    private lateinit var scenarioInfo: ScenarioInfo


    /**
     * Does nothing when the list view model is null or its bottom button is not a
     * PrimaryButtonCellViewModel.
     */
    private fun updateEnableState() {
        val bottomButton = smallHeaderListVM?.bottomButton
        if (bottomButton is PrimaryButtonCellViewModel) {
            bottomButton.enableEvent?.onNext(selectedDevices.isNotEmpty())
        }
    }

    fun init(site: LorvivikProtectSite?, scenarioInfo: ScenarioInfo?) {
        super.init(site)

        // Finishes when there is no scenario or site; scenarioInfo then stays unset, so onResume
        // finishes again instead of building the list.
        if (scenarioInfo == null || currentSite == null) {
            finishEvent.onNext(true)
            return
        }

        this.scenarioInfo = scenarioInfo

        val title = scenarioInfo.getScenarioTitle()

        smallHeaderListVM = SmallHeaderListViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_nav_back,
                leftIconClick = {
                    finishEvent.onNext(true)
                },
                title = title
            ),
            headerBackground = R.drawable.header_bg,
            componentList = arrayListOf(),
            subTitle = R.string.Link2Plus_IO_RTS_scenes_alarm_description_txt,
            null,
            bottomButton = PrimaryButtonCellViewModel(
                R.string.Link2Plus_IO_RTS_scenes_alarm_selection_next_btn,
                {
                    // The selection is stored on the scenario before emitting, so subscribers
                    // receive the scenario with the chosen devices already set.
                    this@ScenariosSettingsConfigureSceneFragmentViewModel.scenarioInfo.devicesToConfigure = selectedDevices
                    onSelectControlScenarioEvent.onNext(
                        this@ScenariosSettingsConfigureSceneFragmentViewModel.scenarioInfo
                    )
                }
            ),
            false
        )
    }

    override fun onResume() {
        super.onResume()

        // Covers an init that returned early, which leaves scenarioInfo unset.
        if (!::scenarioInfo.isInitialized) {
            finishEvent.onNext(true)
            return
        }

        val componentList = arrayListOf<AbstractComponentViewModel>()

        // Exclude the already configured devices
        val availableDevices = ArrayList<ScenarioDevice>()
        // Membership is tested with ScenarioDevice equality against the configured list.
        scenarioInfo.siteDevices.forEach { device ->
            if (!scenarioInfo.configuredDevices.contains(device)) {
                availableDevices.add(device)
            }
        }

        // Devices with a null roomId share the "" key, so they end up in one section. groupBy
        // keeps the order in which each key first appears.
        val roomsToItsScenarioDevices =
            availableDevices.groupBy { it.roomId ?: "" }

        val roomsViews = roomsToItsScenarioDevices.flatMap { (_, listDevices) ->
            // Skip section if no devices
            if (listDevices.isEmpty()) return@flatMap emptyList<AbstractComponentViewModel>()

            // The section title comes from the first device in the group. If two devices share a
            // roomId but carry different room names, the first one's name is used.
            val roomName = listDevices.first().roomName ?: ""
            // A Room holding only the name is built so that getRoomName can produce the title.
            val room = Room().apply { name = roomName }
            val roomNameView = room.getRoomName(device = null)
            val roomComponent = SimpleTextCellViewModel(roomNameView, SimpleTextCell.Style.TITLE_SECTION)

            val deviceViews = listDevices.map { device ->
                IconTitleCheckableCardViewModel(
                    R.drawable.ic_lorvivik_vr_my,
                    R.color.secondary,
                    LabelStringFormats.StringSimple(device.name ?: ""),
                    isSelected = selectedDevices.contains(device)
                ) { isChecked ->
                    if (isChecked) {
                        selectedDevices.add(device)
                    } else {
                        selectedDevices.remove(device)
                    }
                    // Runs after every toggle, e.g. unchecking the last selected device disables
                    // the button.
                    updateEnableState()
                }
            }

            listOf<AbstractComponentViewModel>(roomComponent) + deviceViews
        }

        componentList.addAll(roomsViews)
        // Each resume replaces the whole component list rather than appending to it.
        smallHeaderListVM?.componentList?.onNext(componentList)

        // Reapplies the button state after the rebuild. On the first resume the selection is
        // empty, so the button starts disabled.
        updateEnableState()
    }
}

/*
 * Builds the summary screen of a scenario: a toolbar, a header list of configured devices grouped
 * into room sections, and action buttons, all as component view models. The screen reports back to
 * its host only through three PublishSubject streams: finishEvent to leave, addActionEvent to add
 * a device, and configureDeviceEvent to edit one. init builds everything in one call and stores
 * the scenario that the device click handlers later read. A null scenario emits finishEvent
 * instead of building anything.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioDevice
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getControlDescription
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getDeviceIcon
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioTitle
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCardViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.subjects.PublishSubject

class ScenariosSettingsSummarySceneFragmentViewModel : LorvivikDataModelViewModel(TAG) {
    /**
     * Stays null until init receives a non-null scenario, and is replaced on every such call.
     */
    var smallHeaderListVM: SmallHeaderListViewModel? = null
    /**
     * Set only by init. configureDevice reads it, which works because the click handlers that call
     * it are created in that same init call.
     */
    private lateinit var scenarioInfo: ScenarioInfo
    /**
     * Emits true when the toolbar icon or the completed button is pressed, or when init receives
     * null.
     */
    val finishEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val addActionEvent: PublishSubject<ScenarioInfo> = PublishSubject.create<ScenarioInfo>()
    val configureDeviceEvent: PublishSubject<ScenarioInfo> = PublishSubject.create<ScenarioInfo>()

    companion object {
        const val TAG = "SummarySceneFVM"
    }

    fun init(scenarioInfo: ScenarioInfo?, showValidate: Boolean = false) {
        if (scenarioInfo != null) {
            this@ScenariosSettingsSummarySceneFragmentViewModel.scenarioInfo = scenarioInfo
            val toolbarTitle = scenarioInfo.getScenarioTitle()
            // A close icon in the validation flow and a back icon otherwise. Both emit
            // finishEvent.
            val toolbarIcon: Int = if (showValidate) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back
            val toolbarVM = ToolbarViewModel(toolbarIcon, { finishEvent.onNext(true) }, title = toolbarTitle)
            // In the validation flow this is the completed button. Otherwise Add appears only
            // while some site devices are still unconfigured: 5 site devices with 3 configured
            // shows Add, while 3 with 3 shows no button.
            val primaryButtonVM = when {
                showValidate -> PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_scenes_alarm_device_completed_btn,
                        { finishEvent.onNext(true) })
                scenarioInfo.siteDevices.size > scenarioInfo.configuredDevices.size ->
                    PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_scenes_alarm_device_Add_btn,
                            { addActionEvent.onNext(scenarioInfo) })
                else -> null
            }
            // In the validation flow, Add moves to the secondary button under the same size check.
            val secondaryButtonVM = if (showValidate && scenarioInfo.siteDevices.size > scenarioInfo.configuredDevices.size)
                SecondaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_scenes_alarm_device_Add_btn,
                        { addActionEvent.onNext(scenarioInfo) }) else null
            val summaryTitle = R.string.Link2Plus_IO_RTS_scenes_alarm_device_summary_txt
            // The list starts empty. The device components are pushed at the end of init through
            // componentList.onNext.
            smallHeaderListVM = SmallHeaderListViewModel(toolbarVM, R.drawable.header_bg, arrayListOf(), subTitle = summaryTitle,
                    bottomButton = primaryButtonVM, secondaryButton = secondaryButtonVM)
            val componentList: MutableList<AbstractComponentViewModel> = arrayListOf()
            // Devices without a roomId share the "" group. groupBy keeps keys in first-appearance
            // order, so room sections follow the order in which each room first occurs in
            // configuredDevices.
            this.scenarioInfo.configuredDevices
                    .groupBy { it.roomId ?: "" }
                    .forEach { entry ->
                        if (entry.value.isNotEmpty()) {
                            // Display room
                            val roomName = entry.value.first().roomName ?: ""
                            // This Room exists only to carry the name of the group's first device,
                            // so that getRoomName can format the section title.
                            val room = Room()
                            room.name = roomName
                            componentList.add(SimpleTextCellViewModel(textWithFormats = room.getRoomName(device = null),
                                    style = SimpleTextCell.Style.TITLE_SECTION))
                            // Display devices
                            val devices = entry.value.map { device ->
                                IconTitleCardViewModel(iconLeftWithFormats = IconFormats.DrawableSimple(device.getDeviceIcon()),
                                        iconLeftTint = R.color.primary,
                                        titleWithFormats = LabelStringFormats.StringSimple(device.name ?: ""),
                                        subtitleWithFormats = device.actionControl?.let {
                                            // The subtitle is present only when the device has an
                                            // actionControl; otherwise it is null.
                                            SimpleStringFormats.StringRes(it.getControlDescription())
                                        },
                                        onClickAction = { configureDevice(device) })
                            }
                            componentList.addAll(devices)
                        }
                    }
            // Subscribers receive the complete list of room titles and device cards in a single
            // emission.
            smallHeaderListVM?.componentList?.onNext(componentList)
        } else {
            finishEvent.onNext(true)
        }
    }

    private fun configureDevice(device: ScenarioDevice) {
        // Replaces devicesToConfigure with only the clicked device. It then emits the same
        // ScenarioInfo instance this view model holds, so the receiver works on that shared
        // object.
        scenarioInfo.devicesToConfigure = mutableListOf(device)
        configureDeviceEvent.onNext(scenarioInfo)
    }

}

/*
 * Builds and drives the scenarios settings screen. It loads the site's scenario data together with
 * its rooms, shows one card per scenario, and switches a scenario on or off through the automation
 * API. init must run first: it creates the toolbar and list view model that invalidateCards fills,
 * then either uses the scenario data passed in or fetches it. Switch cards send toggles to
 * updateScenarioActivation, and card taps go out as analytics events plus onConfigureScenarioEvent
 * or onSummarizeScenarioEvent. The private scenariosInfos field is the shared state: reloads
 * replace it and activation results edit it in place.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import androidx.annotation.StringRes
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenariosInfos
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenarioIcon
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.getScenariosInfos
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCardViewModel
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCardViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionTimeout
import com.lorvivik.protect.sdk.model.websocket.WsMsgScenarioChangeActivation
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

/**
 * View model of the scenarios settings home screen.
 */
class ScenariosSettingsHomeFragmentViewModel : LorvivikDataModelViewModel("ScenariosSettingsHomeFVM") {

    /* region [Subjects and observable] */

    val finishEvent = PublishSubject.create<Boolean>()
    /**
     * Emits the scenario's current info from scenariosInfos when a card for a scenario with no
     * configured devices is tapped.
     */
    val onConfigureScenarioEvent = PublishSubject.create<ScenarioInfo>()
    /**
     * Emits the scenario's current info when the body of a switch card for a configured scenario
     * is tapped.
     */
    val onSummarizeScenarioEvent = PublishSubject.create<ScenarioInfo>()

    /* endregion [Subjects and observable] */

    /* region [View models] */

    var smallHeaderListVM: SmallHeaderListViewModel? = null

    /* endregion [View models] */

    /**
     * Regroup scenarios infos of current site.
     */
    private var scenariosInfos = ScenariosInfos()

    /**
     * Called when the checked state of a scenario switch card changes.
     */
    private fun updateScenarioActivation(value: Boolean, scenarioInfo: ScenarioInfo, switchCardVM: IconTitleSwitchCardViewModel) {
        // Without a site id or master device id this returns before any request is sent, and the
        // switch card is not touched.
        val siteId = currentSite?.siteId ?: return
        val masterDeviceId = scenarioInfo.masterDeviceId ?: return

        // Sends the requested enabled state for this scenario's trigger. The websocket message in
        // the response is applied through onChangeScenarioSuccess.
        galtalorApi?.automation?.updateSecurityScenario(siteId, masterDeviceId, SecurityScenario(scenarioInfo.trigger, value))?.subscribe(object : ApiCallbackViewModel<WsMsgScenarioChangeActivation>() {
            override fun getTag(): String {
                return TAG
            }

            // Drives the spinner on this switch card only, not the whole list.
            override fun onApiLoading(isLoading: Boolean) {
                switchCardVM.isLoadingEvent.onNext(isLoading)
            }

            // A null message leaves the switch and the stored state as they are.
            override fun onApiSuccess(ws: WsMsgScenarioChangeActivation?) {
                ws?.let {
                    onChangeScenarioSuccess(switchCardVM, it)
                }
            }

            override fun onApiError(ex: ApiException) {
                // A timeout does not tell whether the change was applied. The scenarios are
                // reloaded, which replaces scenariosInfos, and the reloaded state is compared with
                // the state recorded in scenarioInfo. For example, the user turns a scenario on
                // (value true, recorded false): if the reload says true, the switch stays on; if
                // it says false, the error is shown and the switch goes back off.
                if (ex is ApiExceptionTimeout) {
                    // The request timed out: reload the scenarios to know whether the change was applied
                    invalidateScenariosInfos({b ->
                        switchCardVM.isLoadingEvent.onNext(b)
                    }, onSuccess@{
                        // After the reload, scenariosInfos holds the new data while scenarioInfo
                        // still holds the recorded state, so checkScenarioUpdated can tell whether
                        // they differ.
                        checkScenarioUpdated(scenarioInfo, { scenario ->
                            applyScenarioEnabled(switchCardVM, scenario.trigger, value)
                        }, {
                            // The server state did not change, so the error is reported and the
                            // switch returns to its previous state.
                            super.onApiError(ex)
                            applyScenarioEnabled(switchCardVM, scenarioInfo.trigger, !value)
                        })
                    }, onError@{
                        // The reload failed as well. Passing this handler replaces the default
                        // handler, which would close the screen, with an error report and a
                        // rollback.
                        super.onApiError(ex)
                        applyScenarioEnabled(switchCardVM, scenarioInfo.trigger, !value)
                    })
                } else {
                    // For any other error the change is treated as not applied, and the switch is
                    // rolled back to !value.
                    super.onApiError(ex)
                    applyScenarioEnabled(switchCardVM, scenarioInfo.trigger, !value)
                }
            }
        })
    }

    @StringRes
    private fun getScenarioButtonTextRes(scenarioInfo: ScenarioInfo): Int {
        // The when covers all four triggers, so each trigger gets a title. The same title is used
        // on switch cards and configuration cards.
        when (scenarioInfo.trigger) {
            SecurityScenarioTrigger.Arm -> return R.string.Link2Plus_IO_RTS_scenes_alarm_on_btn
            SecurityScenarioTrigger.Disarm -> return R.string.Link2Plus_IO_RTS_scenes_alarm_off_btn
            SecurityScenarioTrigger.Partial -> return R.string.Link2Plus_IO_RTS_scenes_alarm_partial_btn
            SecurityScenarioTrigger.Alarm -> return R.string.Link2Plus_IO_RTS_scenes_alarm_intrusion_btn
        }
    }

    /**
     * Replaces the whole list, so each call fully rebuilds the cards. It does nothing until init
     * has created smallHeaderListVM.
     */
    fun invalidateCards(scenariosInfos: ScenariosInfos) {
        val componentList = ArrayList<AbstractComponentViewModel>()
        // This fixed order (arm, disarm, partial, alarm) sets the card order inside each group.
        val allScenariosInfos = listOf(scenariosInfos.armScenario, scenariosInfos.disarmScenario, scenariosInfos.partialScenario, scenariosInfos.alarmScenario)

        allScenariosInfos
                .filter{ it.configuredDevices.isNotEmpty() }
                .forEach {
                    val switchCardVM = IconTitleSwitchCardViewModel(
                            iconLeft = it.getScenarioIcon(),
                            titleWithFormats = LabelStringFormats.StringRes(getScenarioButtonTextRes(it)),
                            subtitleWithFormats = if (it.configuredDevices.size > 1) {
                                // Only scenarios with at least one configured device reach this
                                // point. For example, 3 devices show the plural text with the
                                // argument "3", and exactly 1 shows the singular text.
                                LabelStringFormats.StringSimpleArgument(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_plural_txt, arguments = arrayOf(it.configuredDevices.size.toString()))
                            } else {
                                LabelStringFormats.StringRes(R.string.Link2Plus_IO_RTS_widget_scenes_roller_shutter_singular_txt)
                            },
                            onClickAction = {
                                onSummarizeScenario(it.trigger)
                            },
                            checked = it.isEnabled)

                    // The listener is set by pushing a lambda into the event. It captures this
                    // ScenarioInfo object, which is later compared during a timeout recovery.
                    switchCardVM.onCheckedChangeActionEvent.onNext { isChecked ->
                        updateScenarioActivation(isChecked, it, switchCardVM)
                    }
                    componentList.add(switchCardVM)
                }

        // A separator is added only when both groups are present. For example, with 2 of 4
        // scenarios configured the list shows 2 switch cards, the separator, then 2 configuration
        // cards; with 0 or 4 configured there is no separator.
        if (componentList.isNotEmpty() && componentList.size != allScenariosInfos.size) {
            componentList.add(SimpleTextCellViewModel(R.string.empty, SimpleTextCell.Style.TITLE_SECTION))
        }

        allScenariosInfos
                .filter{ it.configuredDevices.isEmpty() }
                .forEach {
                    // Scenarios with no configured devices get a card without a switch; tapping it
                    // goes to configuration instead of the summary.
                    componentList.add(IconTitleCardViewModel(
                            iconLeft = it.getScenarioIcon(),
                            iconLeftTint = R.color.primary,
                            title = getScenarioButtonTextRes(it),
                            subtitle = R.string.Link2Plus_IO_RTS_scenes_alarm_customize_txt,
                            onClickAction = {
                                onConfigureScenario(it.trigger)
                            }))
                }

        smallHeaderListVM?.componentList?.onNext(componentList)
    }

    /**
     * Keeps the stored state and the switch in step and ends the card's loading. It is used both
     * for confirmed results and for rollbacks.
     */
    private fun applyScenarioEnabled(switchCardVM: IconTitleSwitchCardViewModel, scenarioTrigger: SecurityScenarioTrigger, isEnabled: Boolean) {
        scenariosInfos.getScenarioInfo(scenarioTrigger).isEnabled = isEnabled
        switchCardVM.checkedEvent.onNext(isEnabled)
        switchCardVM.isLoadingEvent.onNext(false)
    }

    /**
     * If the load fails, the default error handler closes the screen; callers can override it.
     */
    fun invalidateScenariosInfos(onLoading: (isLoading: Boolean) -> Unit = {}, onSuccess: () -> Unit = {}, onError: (ApiException) -> Unit = { finishEvent.onNext(true) }) {
        // With no current site this returns without calling any of the three callbacks.
        val siteId = currentSite?.siteId ?: return
        val scenariosInfosRequest = galtalorApi?.automation?.getDataModelDeviceScenarios(siteId)
        val roomRequest = galtalorApi?.roomManagement?.rooms(siteId)
        // Both requests must succeed before getScenariosInfos combines the device scenarios with
        // the room list; if either fails, the whole load goes to onError.
        Single.zip(scenariosInfosRequest, roomRequest, BiFunction {
            devices,
            roomList ->
            getScenariosInfos(devices, roomList)
        }).subscribe(object : ApiCallbackViewModel<ScenariosInfos>() {
            override fun getTag(): String {
                return TAG
            }

            override fun onApiLoading(isLoading: Boolean) {
                onLoading(isLoading)
            }

            override fun onApiSuccess(scenariosInfosResult: ScenariosInfos) {
                // The field is replaced before onSuccess runs, so callbacks such as
                // checkScenarioUpdated or invalidateCards read the new data.
                scenariosInfos = scenariosInfosResult
                onSuccess()
            }

            override fun onApiError(ex: ApiException) {
                onError(ex)
            }
        })


    }

    /* region [Internal toolings] */

    private fun dispatchScenarioEvent(trigger: SecurityScenarioTrigger, toConfigure: Boolean) {
        // The analytics event is sent before the navigation event, one event name per trigger.
        when (trigger) {
            SecurityScenarioTrigger.Arm -> AnalyticsHub.instance.event(R.string.Btn_arm_scenario)
            SecurityScenarioTrigger.Disarm -> AnalyticsHub.instance.event(R.string.Btn_disarm_scenario)
            SecurityScenarioTrigger.Partial -> AnalyticsHub.instance.event(R.string.Btn_partial_scenario)
            SecurityScenarioTrigger.Alarm -> AnalyticsHub.instance.event(R.string.Btn_intrusion_scenario)
        }

        // Looks up the current stored info by trigger instead of using the card's captured object,
        // so after a reload the reloaded info is emitted.
        val scenarioInfo = scenariosInfos.getScenarioInfo(trigger)
        if (toConfigure) {
            onConfigureScenarioEvent.onNext(scenarioInfo)
        } else {
            onSummarizeScenarioEvent.onNext(scenarioInfo)
        }
    }

    /* endregion [Internal toolings] */

    /* region [Scenarios callback] */

    private fun onConfigureScenario(trigger: SecurityScenarioTrigger) {
        dispatchScenarioEvent(trigger, true)
    }

    private fun onSummarizeScenario(trigger: SecurityScenarioTrigger) {
        dispatchScenarioEvent(trigger, false)
    }

    /**
     * Calls [onUpdated] with the reloaded scenario if its enabled state differs from [scenarioInfo], else [onNotUpdated].
     */
    private fun checkScenarioUpdated(scenarioInfo: ScenarioInfo, onUpdated: (ScenarioInfo) -> Unit, onNotUpdated: () -> Unit) {
        // Reads the reloaded entry, which is compared with the recorded state in scenarioInfo.
        val updatedScenarioInfo = scenariosInfos.getScenarioInfo(scenarioInfo.trigger)
        if (updatedScenarioInfo.isEnabled == scenarioInfo.isEnabled) {
            onNotUpdated()
        } else {
            onUpdated(updatedScenarioInfo)
        }
    }

    private fun onChangeScenarioSuccess(switchCardVM: IconTitleSwitchCardViewModel, ws: WsMsgScenarioChangeActivation) {
        // A message for a different site is ignored entirely, including the fail handling below.
        if (currentSite?.siteId != ws.siteId) {
            return
        }

        var scenario: SecurityScenario? = null

        // The success key and the fail key for a trigger both read the same property, so the state
        // reported by the device is applied either way. Any other key leaves scenario null and
        // nothing is applied.
        when (ws.key) {
            "device.security_scenario.alarm.success" -> scenario = ws.properties.scenarioAlarm
            "device.security_scenario.alarm.fail" -> scenario = ws.properties.scenarioAlarm
            "device.security_scenario.arm.success" -> scenario = ws.properties.scenarioArm
            "device.security_scenario.arm.fail" -> scenario = ws.properties.scenarioArm
            "device.security_scenario.disarm.success" -> scenario = ws.properties.scenarioDisarm
            "device.security_scenario.disarm.fail" -> scenario = ws.properties.scenarioDisarm
            "device.security_scenario.partial.success" -> scenario = ws.properties.scenarioPartial
            "device.security_scenario.partial.fail" -> scenario = ws.properties.scenarioPartial
        }

        scenario?.let {
            val isEnabled = it.isEnabled
            val trigger = it.trigger
            // The trigger comes from the message, not from the card. Nothing is applied when
            // either field is missing.
            if (isEnabled != null && trigger != null) {
                applyScenarioEnabled(switchCardVM, trigger, isEnabled)
            }
        }

        // A fail key also publishes a generic error on apiErrorEvent, after any reported state has
        // been applied.
        if ("device.security_scenario.arm.fail" == ws.key
                || "device.security_scenario.disarm.fail" == ws.key
                || "device.security_scenario.partial.fail" == ws.key
                || "device.security_scenario.alarm.fail" == ws.key) {
            apiErrorEvent.onNext(ApiException.fromThrowable(Throwable()))
        }
    }

    /* endregion [Scenarios callback] */


    /* region [Lifecycle] */

    fun init(site: LorvivikProtectSite?, scenariosInfos: ScenariosInfos? = null, hasCloseNavBar: Boolean = false) {
        super.init(site)

        // Both icons close the screen through finishEvent; only the icon changes.
        val navIcon = if (hasCloseNavBar) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back
        val toolbarVM = ToolbarViewModel(leftIcon = navIcon, leftIconClick = {
            finishEvent.onNext(true)
        }, title = R.string.Link2Plus_IO_RTS_scenes_ttl)

        // This list view model must exist before invalidateCards runs, because the cards are
        // pushed into its componentList.
        smallHeaderListVM = SmallHeaderListViewModel(
                toolbar = toolbarVM,
                headerBackground = R.drawable.header_bg,
                componentList = ArrayList<AbstractComponentViewModel>(),
                subTitle = R.string.Link2Plus_IO_RTS_scenes_txt)

        // When data is passed in, it is stored and shown without any request. Otherwise the header
        // list shows loading, the cards are built on success, and any load failure closes the
        // screen.
        if (scenariosInfos == null) {
            invalidateScenariosInfos({ smallHeaderListVM?.isLoading?.onNext(it) }, {
                // Uses the field, not the parameter (which is null in this branch), because the
                // field now holds the reloaded data.
                invalidateCards(this.scenariosInfos)
            }, {
                finishEvent.onNext(true)
            })
        } else {
            this.scenariosInfos = scenariosInfos
            invalidateCards(scenariosInfos)
        }
    }

    /* endregion [Lifecycle] */
}

/*
 * Builds RxJava Singles for a site's automation endpoints: scans, device info, identify, scenario
 * lists, and scenario changes for arm, disarm, partial and alarm. Each call except
 * updateSecurityScenario takes the endpoint's Single, composes a scheduling transformer,
 * subscribes on a new thread and delivers on the Android main thread. The scenario calls choose
 * their endpoint from the SecurityScenarioTrigger. updateSecurityScenario chains
 * simpleUpdateSecurityScenario with a wait on the websocket stream for that trigger's reply, so
 * the caller receives the pushed activation message rather than the HTTP response.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.sdk.model.websocket.WsMsgScenarioChangeActivation

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ApiRequestsAutomation {
    fun automationScan(
        siteId: String,
        deviceId: String,
        params: AutomationScan
    ): Single<Any> {
        return LorvivikProtect.getApi().automationEndpoints.automationScan(
            siteId,
            deviceId,
            params
        )
            .compose(SchedulingTransformer.instance)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deviceInfo(
        siteId: String,
        deviceId: String,
        deviceInfo: DeviceInfo
    ): Single<Any> {
        // doOnSuccess comes after observeOn, so the cached device info is updated on the main
        // thread and only when the request succeeds. The Consumer that does the update is built
        // from the same siteId, deviceId and deviceInfo that were sent.
        return LorvivikProtect.getApi().automationEndpoints.deviceInfo(
            siteId,
            deviceId,
            deviceInfo
        )
            .compose(SchedulingTransformer.instance)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(MemoryCacheUpdateBase.updateDeviceInfo(siteId, deviceId, deviceInfo))
    }

    /**
     * The endpoint returns a typed list, and it is composed with the API's schedulingTransformer()
     * rather than SchedulingTransformer.instance, which the Single<Any> calls use.
     */
    fun getDataModelDeviceScenarios(siteId: String): Single<List<Device>> {
        return LorvivikProtect.getApi().automationEndpoints.dataModelDeviceScenarios(siteId)
            .compose(LorvivikProtect.getApi().schedulingTransformer())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun identify(siteId: String, deviceId: String, params: Identify): Single<Any> {
        return LorvivikProtect.getApi().automationEndpoints.identify(siteId, deviceId, params)
            .compose(SchedulingTransformer.instance)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun patchDevicesScenario(
        siteId: String,
        trigger: SecurityScenarioTrigger,
        scenarioActions: List<ApiParamPatchScenarioAction>
    ): Single<Any> {
        val endpointsAutomation = LorvivikProtect.getApi().automationEndpoints
        // The when has no else branch, so each SecurityScenarioTrigger value maps to exactly one
        // patch endpoint, and any new value must get a branch here before this compiles.
        val single = when (trigger) {
            SecurityScenarioTrigger.Arm -> endpointsAutomation.patchDevicesScenarioArm(siteId, scenarioActions)
            SecurityScenarioTrigger.Disarm -> endpointsAutomation.patchDevicesScenarioDisarm(siteId, scenarioActions)
            SecurityScenarioTrigger.Partial -> endpointsAutomation.patchDevicesScenarioPartial(siteId, scenarioActions)
            SecurityScenarioTrigger.Alarm -> endpointsAutomation.patchDevicesScenarioAlarm(siteId, scenarioActions)
        }
        return single
            .compose(SchedulingTransformer.instance)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun simpleUpdateSecurityScenario(
        siteId: String,
        deviceId: String,
        securityScenario: SecurityScenario
    ): Single<Any> {
        val endpointsAutomation = LorvivikProtect.getApi().automationEndpoints
        val trigger = securityScenario.trigger
        // With no trigger there is no endpoint to call, so the chain emits Unit instead of sending
        // a request.
        val single = if (trigger == null) {
            Single.just<Any>(Unit)
        } else {
            // Here trigger is smart-cast to non-null. The branches mirror patchDevicesScenario,
            // but they send the whole SecurityScenario for one device.
            when (trigger) {
                SecurityScenarioTrigger.Arm -> endpointsAutomation.updateScenarioArm(siteId, deviceId, securityScenario)
                SecurityScenarioTrigger.Disarm -> endpointsAutomation.updateScenarioDisarm(siteId, deviceId, securityScenario)
                SecurityScenarioTrigger.Partial -> endpointsAutomation.updateScenarioPartial(siteId, deviceId, securityScenario)
                SecurityScenarioTrigger.Alarm -> endpointsAutomation.updateScenarioAlarm(siteId, deviceId, securityScenario)
            }
        }
        return single.compose(SchedulingTransformer.instance)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Sends the update, then waits (up to 10 s) for the websocket success/fail message of the trigger
    fun updateSecurityScenario(
        siteId: String,
        deviceId: String,
        securityScenario: SecurityScenario
    ): Single<WsMsgScenarioChangeActivation> {
        // The timeout on the matching reply covers the whole websocket wait, so no matching
        // message within 10 s fails the returned Single.
        val webSocketObservable = LorvivikProtect.getWebSocketObservable()

        val trigger = securityScenario.trigger

        // With no trigger, this stream emits a Throwable as an ordinary value, not as an error.
        // After simpleUpdateSecurityScenario emits Unit, the later cast to
        // WsMsgScenarioChangeActivation therefore fails the returned Single with
        // ClassCastException.
        val observable = if (trigger == null) {
            Observable.just(Throwable())
        } else {
            when (trigger) {
                // Both the success key and the fail key go to the filter, together with the
                // message class. A fail reply that passes the filter is emitted as a normal value,
                // and the caller must inspect it to tell the outcome.
                SecurityScenarioTrigger.Arm -> webSocketObservable.filter(
                    WsMsgKeysClassFilter(
                        arrayOf(
                            "device.security_scenario.arm.success",
                            "device.security_scenario.arm.fail"
                        ), WsMsgScenarioChangeActivation::class.java
                    )
                )
                SecurityScenarioTrigger.Disarm -> webSocketObservable.filter(
                    WsMsgKeysClassFilter(
                        arrayOf(
                            "device.security_scenario.disarm.success",
                            "device.security_scenario.disarm.fail"
                        ),
                        WsMsgScenarioChangeActivation::class.java
                    )
                )
                SecurityScenarioTrigger.Partial -> webSocketObservable.filter(
                    WsMsgKeysClassFilter(
                        arrayOf(
                            "device.security_scenario.partial.success",
                            "device.security_scenario.partial.fail"
                        ),
                        WsMsgScenarioChangeActivation::class.java
                    )
                )
                SecurityScenarioTrigger.Alarm -> webSocketObservable.filter(
                    WsMsgKeysClassFilter(
                        arrayOf(
                            "device.security_scenario.alarm.success",
                            "device.security_scenario.alarm.fail"
                        ), WsMsgScenarioChangeActivation::class.java
                    )
                )
            }
        }

        // firstOrError ends the wait at the first matching message. If the websocket stream
        // completes with no match, the Single fails with NoSuchElementException.
        val wsObserverSingle = observable
            .firstOrError()
            .timeout(10, TimeUnit.SECONDS)
            .cast(WsMsgScenarioChangeActivation::class.java)

        // flatMap invokes the function returned by ApiRequests.chain only after the HTTP update
        // succeeds. An HTTP error passes straight to the caller without touching the websocket
        // Single.
        return simpleUpdateSecurityScenario(siteId, deviceId, securityScenario)
            .flatMap(ApiRequests.chain(wsObserverSingle))
    }
}

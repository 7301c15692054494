/*
 * Declares the Retrofit HTTP calls for device automation on a site. One read fetches the site's
 * devices from the device/all/scenario path. Single-device writes PUT one settings object, and
 * site-wide writes PATCH a list of per-device scenario actions in one request. Each call returns
 * an RxJava Single that emits the whole Retrofit Response, so HTTP error codes arrive as a
 * Response to check rather than as an error, while network failures end the Single with an error.
 * Retrofit URL-encodes siteId and deviceId into the path.
 */
package com.lorvivik.protect.sdk.endpoints

import androidx.annotation.Keep
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
interface ApiEndpointsAutomation {
    // region READ
    @GET("/v4/api/site/{siteId}/device/all/scenario")
    fun dataModelDeviceScenarios(
        @Path("siteId") siteId: String
    ): Single<Response<List<Device>>>
    // endregion

    // region WRITE
    @PUT("/v4/api/site/{siteId}/device/{deviceId}/device_info")
    fun deviceInfo(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: DeviceInfo
    ): Single<Response<Any?>>

    /**
     * Each write's response body is typed Any?, so the converter parses whatever comes back
     * without a fixed model.
     */
    @PUT("/v4/api/site/{siteId}/device/{deviceId}/automation_scan")
    fun automationScan(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: AutomationScan
    ): Single<Response<Any?>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/identify")
    fun identify(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: Identify
    ): Single<Response<Any?>>

    /**
     * The four scenario PUTs share the SecurityScenario body and differ only in the last path
     * segment: scenario_arm, scenario_partial, scenario_alarm or scenario_disarm. The caller
     * chooses the mode by choosing the method.
     */
    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_arm")
    fun updateScenarioArm(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any?>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_partial")
    fun updateScenarioPartial(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any?>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_alarm")
    fun updateScenarioAlarm(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any?>>

    @PUT("/v4/api/site/{siteId}/device/{deviceId}/scenario_disarm")
    fun updateScenarioDisarm(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String,
        @Body params: SecurityScenario
    ): Single<Response<Any?>>

    @PATCH("/v4/api/site/{siteId}/device/all/scenario_arm_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioArm(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any?>>

    @PATCH("/v4/api/site/{siteId}/device/all/scenario_partial_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioPartial(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any?>>

    @PATCH("/v4/api/site/{siteId}/device/all/scenario_alarm_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioAlarm(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any?>>

    @PATCH("/v4/api/site/{siteId}/device/all/scenario_disarm_action")
    @JvmSuppressWildcards
    fun patchDevicesScenarioDisarm(
        @Path("siteId") siteId: String,
        @Body devices: List<ApiParamPatchScenarioAction>
    ): Single<Response<Any?>>
    // endregion
}

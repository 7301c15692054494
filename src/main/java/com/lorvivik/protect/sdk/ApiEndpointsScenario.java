/*
 * Retrofit interface for a site's scenarios: list, create, update and delete under
 * /v3/site/{siteId}/scenario, with the same set plus a single-item fetch under scenario-calendar.
 * Each method returns an RxJava Single of a Retrofit Response, so callers get the HTTP status and
 * must unwrap the body themselves. Create and update send a free-form map, which ApiRequests
 * serializes with its shared Moshi converter. ApiRequests also assigns this same proxy to
 * baseEndpoints.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Keeps the interface through code shrinking so that Retrofit can build its proxy by reflection.
 */
@Keep
interface ApiEndpointsScenario {

    /**
     * Scenarios come back wrapped in LorvivikProtectItems, and the calendar listing below uses the
     * same shape.
     */
    @GET("/v3/site/{siteId}/scenario")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteScenario>>> scenario(@Path("siteId") String siteId);

    /**
     * The body type is Object, so the reply decodes into the converter's generic structure rather
     * than into a typed model.
     */
    @POST("/v3/site/{siteId}/scenario")
    Single<Response<Object>> addScenario(@Path("siteId") String siteId,
                                         @Body Map<String, Object> body);

    @PUT("/v3/site/{siteId}/scenario/{scenarioId}")
    Single<Response<Object>> updateScenario(@Path("siteId") String siteId,
                                            @Path("scenarioId") String scenarioId,
                                            @Body Map<String, Object> body);

    @DELETE("/v3/site/{siteId}/scenario/{scenarioId}")
    Single<Response<Object>> deleteScenario(@Path("siteId") String siteId,
                                            @Path("scenarioId") String scenarioId);

    @GET("/v3/site/{siteId}/scenario-calendar")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteScenario>>> hkpScenario(@Path("siteId") String siteId);

    /**
     * This overloads the calendar listing by adding scenarioId, and it returns a bare
     * LorvivikProtectSiteScenario instead of the items wrapper.
     */
    @GET("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<LorvivikProtectSiteScenario>> hkpScenario(@Path("siteId") String siteId,
                                                           @Path("scenarioId") String scenarioId);

    @POST("/v3/site/{siteId}/scenario-calendar")
    Single<Response<Object>> addHkpScenario(@Path("siteId") String siteId,
                                            @Body Map<String, Object> body);

    @PUT("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<Object>> updateHkpScenario(@Path("siteId") String siteId,
                                               @Path("scenarioId") String scenarioId,
                                               @Body Map<String, Object> body);

    @DELETE("/v3/site/{siteId}/scenario-calendar/{scenarioId}")
    Single<Response<Object>> deleteHkpScenario(@Path("siteId") String siteId,
                                               @Path("scenarioId") String scenarioId);
}

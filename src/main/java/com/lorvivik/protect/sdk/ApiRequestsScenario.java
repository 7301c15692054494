/*
 * Wraps the regular and Hkp scenario endpoints into Singles for adding, listing, updating and
 * deleting a site's scenarios. Writes that succeed patch the memory cache through
 * MemoryCacheUpdate, and every request fires callApiDataListener once it terminates, on success or
 * error. Two reads, the unfiltered Hkp list and the single-scenario fetch, leave the cache
 * untouched. The Hkp list read drops entries pending deletion before caching them.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario;

import io.reactivex.Single;

import java.util.List;

/**
 * Each call goes through the current LorvivikProtect.getApi() and the shared SchedulingTransformer,
 * and edits to the memory cache happen only on success.
 */
public class ApiRequestsScenario {

    /**
     * The request body is scenario.toMap(), and the same MemoryCacheUpdate.addScenario used for
     * regular scenarios records the result, so the cache does not tell Hkp and regular scenarios
     * apart.
     */
    @NonNull
    public Single<Object> addHkpSiteScenario(@NonNull String siteId,
                                             @NonNull UpdaterSiteScenario scenario) {
        // getApi() is read when this method runs, not when the Single is subscribed, so the
        // endpoints instance is fixed at call time.
        Single<Object> observable = LorvivikProtect.getApi().baseEndpoints.addHkpScenario(siteId, scenario.toMap()).compose(SchedulingTransformer.instance);
        // On success the cache is updated before the listener fires; on error only the listener
        // fires and the cache keeps its old contents.
        return observable
                .doOnSuccess(MemoryCacheUpdate.addScenario(siteId, scenario))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<Object> addSiteScenario(@NonNull String siteId,
                                          @NonNull UpdaterSiteScenario scenario) {
        Single<Object> observable = LorvivikProtect.getApi().baseEndpoints.addScenario(siteId, scenario.toMap()).compose(SchedulingTransformer.instance);
        return observable
                .doOnSuccess(MemoryCacheUpdate.addScenario(siteId, scenario))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<Object> deleteHkpSiteScenario(@NonNull String siteId,
                                                @NonNull String scenarioId) {
        // The cache entry is removed by scenarioId only after the server confirms the delete.
        Single<Object> observable = LorvivikProtect.getApi().baseEndpoints.deleteHkpScenario(siteId, scenarioId).compose(SchedulingTransformer.instance);
        return observable
                .doOnSuccess(MemoryCacheUpdate.deleteScenario(siteId, scenarioId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<Object> deleteSiteScenario(@NonNull String siteId,
                                             @NonNull String scenarioId) {
        Single<Object> observable = LorvivikProtect.getApi().baseEndpoints.deleteScenario(siteId, scenarioId).compose(SchedulingTransformer.instance);
        return observable
                .doOnSuccess(MemoryCacheUpdate.deleteScenario(siteId, scenarioId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * Returns every item, including ones marked for deletion, and writes nothing to the cache.
     */
    @NonNull
    public Single<List<LorvivikProtectSiteScenario>> siteFullHkpScenario(@NonNull String siteId) {
        Single<LorvivikProtectItems<LorvivikProtectSiteScenario>> observable
                = LorvivikProtect.getApi().baseEndpoints.hkpScenario(siteId).compose(SchedulingTransformer.instance);
        return observable
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener())
                .flattenAsObservable(LorvivikProtectItems::getItems)
                .toList();
    }

    @NonNull
    public Single<List<LorvivikProtectSiteScenario>> siteHkpScenario(@NonNull String siteId) {
        Single<LorvivikProtectItems<LorvivikProtectSiteScenario>> observable
                = LorvivikProtect.getApi().baseEndpoints.hkpScenario(siteId).compose(SchedulingTransformer.instance);
        // The listener is attached to the raw response, so it fires once when the request ends,
        // whatever happens in the later steps.
        return observable
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener())
                .flattenAsObservable(LorvivikProtectItems::getItems)
                .filter( s -> !s.getSyncStatus().equals("delete_pending"))
                .toList()
                .doOnSuccess(MemoryCacheUpdate.setHkpScenarios(siteId));
    }

    /**
     * Overload for one scenario by id; it only fires the listener and leaves the cache unchanged.
     */
    @NonNull
    public Single<LorvivikProtectSiteScenario> siteHkpScenario(@NonNull String siteId, String scenario_id) {
        Single<LorvivikProtectSiteScenario> observable
                = LorvivikProtect.getApi().baseEndpoints.hkpScenario(siteId,scenario_id).compose(SchedulingTransformer.instance);
        return observable
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<LorvivikProtectItems<LorvivikProtectSiteScenario>> siteScenario(@NonNull String siteId) {
        Single<LorvivikProtectItems<LorvivikProtectSiteScenario>> observable
                = LorvivikProtect.getApi().baseEndpoints.scenario(siteId).compose(SchedulingTransformer.instance);
        // Unlike the Hkp list, the whole items wrapper is cached and returned unfiltered.
        return observable
                .doOnSuccess(MemoryCacheUpdate.setScenarios(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<Object> updateHkpSiteScenario(@NonNull String siteId,
                                                @NonNull String scenarioId,
                                                @NonNull UpdaterSiteScenario scenario) {
        Single<Object> observable =
                LorvivikProtect.getApi().baseEndpoints.updateHkpScenario(siteId, scenarioId, scenario.toMap()).compose(SchedulingTransformer.instance);
        // Shares MemoryCacheUpdate.updateScenario with the regular update below, keyed by siteId
        // and scenarioId.
        return observable
                .doOnSuccess(MemoryCacheUpdate.updateScenario(siteId, scenarioId, scenario))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<Object> updateSiteScenario(@NonNull String siteId,
                                             @NonNull String scenarioId,
                                             @NonNull UpdaterSiteScenario scenario) {
        Single<Object> observable
                = LorvivikProtect.getApi().baseEndpoints.updateScenario(siteId, scenarioId, scenario.toMap()).compose(SchedulingTransformer.instance);
        return observable
                .doOnSuccess(MemoryCacheUpdate.updateScenario(siteId, scenarioId, scenario))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }
}

/*
 * Wraps the site device endpoints in RxJava Singles. Listing a site's devices also stores them
 * through MemoryCacheUpdateBase and then calls its listener. Deleting a device waits for a
 * websocket confirmation, and if anything in that chain fails it reloads the device list to decide
 * whether the delete really failed.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionTimeout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ApiRequestsSite {

    /**
     * Null entries from the server are dropped; the cache update runs only on success, but the
     * listener runs after success or error.
     */
    fun getDataModelDevices(siteId: String): Single<List<Device>> {
        return LorvivikProtect.getApi().siteEndpoints.dataModelDevices(siteId)
            .compose(LorvivikProtect.getApi().handleRetrofitResponse())
            .flatMap { devices -> Single.just(devices.filterNotNull()) }
            .doOnSuccess(MemoryCacheUpdateBase.setDataModelDevices(siteId))
            .doAfterTerminate(MemoryCacheUpdateBase.callApiDataListener)
    }

    fun getDataModelDevice(siteId: String, deviceId: String): Single<Device> {
        return LorvivikProtect.getApi().siteEndpoints.dataModelDevice(siteId, deviceId)
            .compose(LorvivikProtect.getApi().handleRetrofitResponse())
    }

    /**
     * Remove a device.
     */
    fun deleteDevice(siteId: String, deviceId: String, timeoutDelay: Long = 30): Single<Any> {
        // Errors from the delete call, a missing confirmation message or the timeout all lead to
        // the fallback below, which reloads the list and so also refreshes the cache.
        return LorvivikProtect.getApi().siteEndpoints.deleteDevice(siteId, deviceId)
            .compose(LorvivikProtect.getApi().handleRetrofitResponse())
            .flatMap(ApiRequests.chain(
                LorvivikProtect.getWebSocketObservable()
                    .filter(WsMsgKeyFilter("device.uninstall.ok"))
                    .firstOrError()
                    .timeout(timeoutDelay, TimeUnit.SECONDS)
            ))
            .cast(Any::class.java)
            .onErrorResumeNext(getDataModelDevices(siteId).map {
                // Example: if a device with this deviceId is still in the reloaded list, the
                // caller gets ApiExceptionTimeout; otherwise it gets 0 as a success.
                val stillActuallyExists = it.any { device ->
                    (device.deviceInfo?.deviceId == deviceId)
                }
                if (stillActuallyExists) {
                    throw ApiExceptionTimeout()
                } else {
                    // The device is gone, so the missing confirmation can be ignored
                    0
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/*
 * Wraps a site's external video-storage endpoints, which delete, test, read and write its
 * VideoProvider, and returns each endpoint's Single after composing a scheduling transformer.
 * siteId is nullable and is passed to the endpoints unchecked.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.VideoProvider

import io.reactivex.Single

/**
 * These calls only apply SchedulingTransformer, so threading is left to that transformer and
 * the caller.
 */
class ApiRequestsExternalStorage {

    fun deleteStorage(siteId: String?): Single<Any> {
        return LorvivikProtect.getApi().externalStorageEndpoints.deleteStorage(siteId)
            .compose(SchedulingTransformer.instance)
    }

    fun putStorageProvider(
        siteId: String?,
        provider: VideoProvider
    ): Single<Any> {
        return LorvivikProtect.getApi().externalStorageEndpoints.putStorageProvider(
            siteId,
            provider
        )
            .compose(SchedulingTransformer.instance)
    }

    fun setStorageProvider(
        siteId: String?,
        provider: VideoProvider
    ): Single<Any> {
        return LorvivikProtect.getApi().externalStorageEndpoints.setStorageProvider(
            siteId,
            provider
        )
            .compose(SchedulingTransformer.instance)
    }

    /**
     * Unlike the other calls here, this typed VideoProvider result is composed with the API's
     * schedulingTransformer() instead of SchedulingTransformer.instance.
     */
    fun storageProvider(siteId: String?): Single<VideoProvider> {
        return LorvivikProtect.getApi().externalStorageEndpoints.storageProvider(siteId)
            .compose(LorvivikProtect.getApi().schedulingTransformer())
    }

    fun testStorage(siteId: String?): Single<Any> {
        return LorvivikProtect.getApi().externalStorageEndpoints.testStorage(siteId)
            .compose(SchedulingTransformer.instance)
    }
}

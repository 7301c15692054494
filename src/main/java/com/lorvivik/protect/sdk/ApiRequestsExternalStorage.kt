package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.VideoProvider

import io.reactivex.Single

/**
 * These calls only apply ApiSchedulingTransformer, so threading is left to that transformer and
 * the caller.
 */
class ApiRequestsExternalStorage {

    /**
     * siteId is nullable and passed on unchanged; what a null id does is up to the endpoint.
     */
    fun deleteStorage(siteId: String?): Single<Any> {
        return LorvivikProtect.getApi().endpointsExternalStorage.deleteStorage(siteId)
            .compose(ApiSchedulingTransformer.instance)
    }

    fun putStorageProvider(
        siteId: String?,
        provider: VideoProvider
    ): Single<Any> {
        return LorvivikProtect.getApi().endpointsExternalStorage.putStorageProvider(
            siteId,
            provider
        )
            .compose(ApiSchedulingTransformer.instance)
    }

    fun setStorageProvider(
        siteId: String?,
        provider: VideoProvider
    ): Single<Any> {
        return LorvivikProtect.getApi().endpointsExternalStorage.setStorageProvider(
            siteId,
            provider
        )
            .compose(ApiSchedulingTransformer.instance)
    }

    fun storageProvider(siteId: String?): Single<VideoProvider> {
        return LorvivikProtect.getApi().endpointsExternalStorage.storageProvider(siteId)
            .compose(ApiSchedulingTransformer.instance)
    }

    fun testStorage(siteId: String?): Single<Any> {
        return LorvivikProtect.getApi().endpointsExternalStorage.testStorage(siteId)
            .compose(ApiSchedulingTransformer.instance)
    }
}

/*
 * Error consumer that removes one installer of one site from the in-memory cache. It acts only
 * when the failure's message is exactly error.empty.body and ignores every other error.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.Consumer;

public final class InstallerCacheEvictor implements Consumer {
    public final String siteId;
    public final String installerId;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        // The constant is the receiver of equals, so a throwable with a null message skips
        // eviction without throwing.
        if ("error.empty.body".equals(((Throwable) o).getMessage())) {
            MemoryCacheUpdate.deleteInstallerInCache(this.siteId, this.installerId);
        }
    }

    public InstallerCacheEvictor(String siteId, String installerId) {
        this.siteId = siteId;
        this.installerId = installerId;
    }
}

package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;

/**
 * An {@link ApiCallback} whose tag is provided by {@link #getServiceIdentifier()}.
 */
public abstract class ServiceBoundApiCallback<T> extends ApiCallback<T> implements SingleObserver<T> {

    /**
     * Requests are tagged by service, so they can be cancelled as a group by that identifier.
     */
    @NonNull
    @Override
    public String getTag() {
        return getServiceIdentifier();
    }

    /**
     * Get the {@link String} to use as the tag in {@link #getTag()}.
     * @return The identifier for the service
     */
    @NonNull
    public abstract String getServiceIdentifier();
}

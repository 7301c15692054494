/*
 * Shows the provider image and the storage text together when the value is true, and hides both
 * when it is false.
 */
package com.lorvivik.protect.sdk;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ProviderVisibilityConsumer implements Consumer<Boolean> {
    public final View view;
    public ProviderVisibilityConsumer(View view){
        this.view = view;
    }

    @Override
    public final void accept(Boolean isProviderVideo) {
        // GONE rather than INVISIBLE, so the hidden views take no layout space.
        view.findViewById(R.id.imageView_provider).setVisibility(isProviderVideo ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.textView_storage).setVisibility(isProviderVideo ? View.VISIBLE : View.GONE);
    }
}

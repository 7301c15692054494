/*
 * Shows each received integer as a drawable resource in the provider image view found inside the
 * bound view; every new value replaces the previous image.
 */
package com.lorvivik.protect.sdk;

import android.view.View;
import android.widget.ImageView;

import io.reactivex.functions.Consumer;

public final class ProviderImageConsumer implements Consumer<Integer> {
    public final View view;

    public ProviderImageConsumer(View view){
        this.view = view;
    }

    @Override
    public final void accept(Integer provider) {
        ((ImageView) view.findViewById(R.id.imageView_provider)).setImageResource(provider);
    }
}

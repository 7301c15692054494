package com.galtalor.android.buzz.activity.dashboard.users;

import com.lorvivik.protect.sdk.model.LorvivikProtectItems;

import io.reactivex.functions.Function;

/**
 * Shared stateless instance that unwraps a LorvivikProtectItems into its item list.
 */
public final class ItemsExtractFunction implements Function {
    public static final ItemsExtractFunction INSTANCE = new ItemsExtractFunction();

    @Override
    public Object apply(Object obj) {
        // Throws ClassCastException if the stream emits anything other than LorvivikProtectItems.
        LorvivikProtectItems lorvivikProtectItems = (LorvivikProtectItems) obj;
        return lorvivikProtectItems.getItems();
    }

    private ItemsExtractFunction() {
    }
}

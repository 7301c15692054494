package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

/**
 * Opens the storage provider's app by its package name, or its store page when it is not installed.
 */
public final class OpenAppConsumer implements Consumer<String> {
    public final LibraryDailyFragment fragment;

    public OpenAppConsumer(LibraryDailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(String packageName) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so nothing is opened.
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // Falls back to the store's details page for the package.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // Starts the activity from the fragment, which must still be attached.
        fragment.startActivity(intent);
    }
}

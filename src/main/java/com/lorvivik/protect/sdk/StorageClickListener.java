/*
 * Click listener that forwards every click to onClickStorage on the view model of the fragment
 * that owns the bound adapter.
 */
package com.lorvivik.protect.sdk;

import android.view.View;

public final class StorageClickListener implements View.OnClickListener {

    public final LibraryDailyFragment.EventGridAdapter adapter;
    public StorageClickListener(LibraryDailyFragment.EventGridAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.fragment.viewModel.onClickStorage();
    }
}

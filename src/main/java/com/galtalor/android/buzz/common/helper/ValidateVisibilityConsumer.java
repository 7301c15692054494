package com.galtalor.android.buzz.common.helper;

import android.view.View;

import com.quby.apps.toonSecurity.R;

import io.reactivex.functions.Consumer;

/**
 * Utility class to set the visibility of the validate button set by Rx request
 */
public final class ValidateVisibilityConsumer implements Consumer<Integer> {
    public final View view;

    public ValidateVisibilityConsumer(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Integer visibility) {
        if (view != null && view.findViewById(R.id.toolbar_validate) != null) {
            view.findViewById(R.id.toolbar_validate).setVisibility(visibility);
        }
    }
}

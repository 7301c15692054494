/*
 * Abstract base fragment whose initViewModel returns null, so subclasses supply no view model.
 */
package com.galtalor.android.buzz.activity;

import androidx.annotation.Nullable;

public abstract class GaltalorFragment extends LorvivikAbstractFragment {
    @Nullable
    @Override
    protected LorvivikViewModel initViewModel() {
        return null;
    }
}

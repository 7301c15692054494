/*
 * Abstract base activity whose initViewModel returns null, so subclasses hand the parent class no
 * view model.
 */
package com.galtalor.android.buzz.activity;

import org.jetbrains.annotations.Nullable;

public abstract class GaltalorActivity extends LorvivikAbstractActivity {

    public static String API_TAG = GaltalorActivity.class.getName();

    @Override
    @Nullable
    protected LorvivikViewModel initViewModel() {
        return null;
    }
}

/*
 * For each device it receives, makes the fragment's code container visible when that device is an
 * HkpLcdKeypad. It never hides the container, so one keypad among the devices keeps it shown. A
 * null fragment throws NullPointerException.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ShowKeypadCodeConsumer implements Consumer {
    public final EditUserFragment fragment;

    @Override
    public void accept(Object obj) {
        LorvivikProtectDevice lorvivikProtectDevice = (LorvivikProtectDevice) obj;
        Objects.requireNonNull(fragment);
        if (lorvivikProtectDevice instanceof HkpLcdKeypad) {
            fragment.mContainerCode.setVisibility(View.VISIBLE);
        }
    }

    public ShowKeypadCodeConsumer(EditUserFragment editUserFragment) {
        this.fragment = editUserFragment;
    }
}

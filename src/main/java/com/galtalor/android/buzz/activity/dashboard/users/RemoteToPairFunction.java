/*
 * Maps an HkpRemote to a Pair: the first element is its device definition id and the second is a
 * SpinnerArrayAdapter.SimpleEntry of device id and label. Input that is not an HkpRemote throws
 * ClassCastException. The single shared instance holds no state.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import androidx.core.util.Pair;

import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote;

import io.reactivex.functions.Function;

public final class RemoteToPairFunction implements Function {
    public static final RemoteToPairFunction INSTANCE = new RemoteToPairFunction();

    @Override
    public Object apply(Object obj) {
        LorvivikProtectDeviceJson lorvivikProtectDeviceJson = (HkpRemote) obj;
        return new Pair(lorvivikProtectDeviceJson.getDeviceDefinition().getDeviceDefinitionId(), new SpinnerArrayAdapter.SimpleEntry(lorvivikProtectDeviceJson.getDeviceId(), lorvivikProtectDeviceJson.getLabel()));
    }

    private RemoteToPairFunction() {
    }
}

/*
 * Builds a Location Services client on each subscription and passes it, with the emitter, to a new
 * thread running ClientConnectTask, which blocks while connecting and then signals the Single. The
 * subscriber keeps no state, so the single shared instance can serve every subscription.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.galtalor.android.buzz.ApplicationBuzz;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ClientConnectSubscriber implements SingleOnSubscribe<GoogleApiClient> {
    public static final ClientConnectSubscriber instance;

    private ClientConnectSubscriber() {
    }

    @Override
    public final void subscribe(SingleEmitter<GoogleApiClient> emitter) {
        GoogleApiClient client = (new GoogleApiClient.Builder(ApplicationBuzz.getContext()))
                .addApi(LocationServices.API)
                .build();
        (new Thread(new ClientConnectTask(client, emitter))).start();
    }

    static {
        ClientConnectSubscriber subscriber = new ClientConnectSubscriber();
        instance = subscriber;
    }
}

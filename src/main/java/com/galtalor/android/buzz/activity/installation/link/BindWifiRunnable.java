/*
 * Binds the app process to the link device's Wi‑Fi access point, then hands control back to the
 * install service. It walks every network the ConnectivityManager knows and binds the process to
 * each matching Wi‑Fi network. It then resets the attempt counter in the shared InstallLinkState
 * and fires the "test.connection.link" event so the service moves on to testing the connection.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

public final class BindWifiRunnable implements Runnable {
    public final InstallLinkService.BindLinkWifiAction action;

    public BindWifiRunnable(InstallLinkService.BindLinkWifiAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        InstallLinkService service = action.service;
        String bindingMessage = "binding to wifi : " + ((InstallLinkState) service.getState()).getSelectedScanResult();
        // The service is itself a Context, so it serves both for the system service lookup and,
        // through getState, as the source of the shared state.
        Context context = service;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // bindProcessToNetwork and getActiveNetwork need API 23; below that, or without a
        // ConnectivityManager, binding is skipped but the attempt reset and the event below still
        // run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && connectivityManager != null) {
            // bind the process to the link access point network
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // On API 28 and later, a Wi‑Fi network with empty extra info is bound without
                    // any name check. Otherwise its extra info must contain one of the two access
                    // point names. Each bind replaces the previous one, so when several networks
                    // match, the last one in getAllNetworks order stays bound.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1
                            && TextUtils.isEmpty(networkInfo.getExtraInfo())) {
                        connectivityManager.bindProcessToNetwork(network);
                    } else if (networkInfo.getExtraInfo().contains("Galtalor Security AP")
                            || networkInfo.getExtraInfo().contains("LorvivikHomeAlarm AP")) {
                        network.toString();
                        networkInfo.getExtraInfo();
                        Objects.requireNonNull(connectivityManager.getNetworkInfo(network)).toString();
                        connectivityManager.bindProcessToNetwork(network);
                    }
                } else {
                    network.toString();
                    Objects.requireNonNull(connectivityManager.getNetworkInfo(network)).toString();
                }
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            String activeNetworkMessage = "active network : " + activeNetwork + " + "
                    + connectivityManager.getNetworkInfo(activeNetwork);
        }
        ((InstallLinkState) service.getState()).resetAttempts();
        service.fireEvent("test.connection.link", null);
    }
}

/*
 * Pings the cloud API host through InstallLinkService.pingUrl on the service's handler, passing
 * the numeric arguments 0 and 5. The outcome goes to a ServerCheckCallback bound to the same
 * CheckServerAction.
 */
package com.galtalor.android.buzz.activity.installation.link;

public final class InstallLinkRunnable implements Runnable {
    public final InstallLinkService.CheckServerAction action;

    public InstallLinkRunnable(InstallLinkService.CheckServerAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        InstallLinkService service = action.service;
        InstallLinkService.pingUrl(service, service.handler, "https://api.alarm-cloud.example", 0, 5,
                new InstallLinkService.CheckServerAction.ServerCheckCallback(action));
    }
}

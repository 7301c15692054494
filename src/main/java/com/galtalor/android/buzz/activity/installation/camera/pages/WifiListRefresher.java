/*
 * When run, stops the Wi-Fi list page's refresh spinner, but only while the page is visible and
 * still refreshing; otherwise it does nothing.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

public final class WifiListRefresher implements Runnable {
    public final Page035_WifiList wifiListPage;

    @Override
    public final void run() {
        if (wifiListPage.isVisible() && wifiListPage.swipeRefreshLayout.isRefreshing()) {
            wifiListPage.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public WifiListRefresher(Page035_WifiList page035_WifiList) {
        this.wifiListPage = page035_WifiList;
    }
}

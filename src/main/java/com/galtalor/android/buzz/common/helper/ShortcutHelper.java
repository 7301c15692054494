/*
 * Keeps the launcher's dynamic shortcuts in step with the camera devices of the current site.
 * createAndUpdateShortcutsForCurrentSite checks the site and the user's profile, then passes
 * either the site's own device list or a list fetched from the API to updateSiteShortcuts. That
 * method builds up to four shortcuts, keyed by device id plus site id, and compares them with the
 * dynamic shortcuts already published. Stale ones are removed, existing ones are updated and new
 * ones are added.
 */
package com.galtalor.android.buzz.common.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.DeeplinkingHelper;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@TargetApi(Build.VERSION_CODES.N_MR1)
public class ShortcutHelper {


    /**
     * Must run on API 25 or later, where ShortcutManager exists; the class-level TargetApi only
     * silences the lint check.
     */
    private static void updateSiteShortcuts(LorvivikProtectSite site, List<LorvivikProtectDevice> devices) {
        HashMap<String, ShortcutInfo> shortcutInfos = new HashMap<>();
        ArrayList<ShortcutInfo> updateList = new ArrayList<>();
        ArrayList<String> removeList = new ArrayList<>();

        Context context = ApplicationBuzz.getContext();
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

        for (LorvivikProtectDevice device : devices) {

            String name = device.getLabel();
            final String dId = device.getDeviceDefinition().getDeviceDefinitionId();

            // Only these five device definition ids get a shortcut; every other device is skipped.
            if (!device.getDeviceDefinition().getDeviceDefinitionId().equals("mss_aio_1") &&
                    !device.getDeviceDefinition().getDeviceDefinitionId().equals("mss_camera_galtalor_1") &&
                    !device.getDeviceDefinition().getDeviceDefinitionId().equals("sp_indoor_cam1") &&
                    !device.getDeviceDefinition().getDeviceDefinitionId().equals("sp_outdoor_cam1") &&
                    !device.getDeviceDefinition().getDeviceDefinitionId().equals("mss_camera")) {
                continue;
            }

            // Once four shortcuts are collected, later devices are ignored, so the first four
            // qualifying devices in list order win.
            if (shortcutInfos.size() >= 4) {
                continue;
            }

            String id = buildShortcutId(device);
            // Rank starts at 4 for the first shortcut and falls by one for each one already built,
            // so the first three get 4, 3 and 2. For example, an "mss_aio_1" device found second
            // gets 3 + 4 = 7.
            int rank = 4 - shortcutInfos.size();

            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, buildShortcutId(device));
            // A device with an empty label falls back to "LIVE" for both labels.
            if (TextUtils.isEmpty(name)) {
                name = "LIVE";
            }
            // The long label is the name followed by the site label in parentheses, for example
            // "Garage (Home)".
            builder.setLongLabel(CommonHelpers.newStringBuilder(name, " (").append(site.getLabel()).append(")").toString());
            builder.setShortLabel(name);
            builder.setIntent(DeeplinkingHelper.INSTANCE.createIntentGoToCamera(site.getSiteId(), device.getDeviceId()));

            switch (device.getDeviceDefinition().getDeviceDefinitionId()) {
                case "mss_aio_1":
                    builder.setIcon(Icon.createWithResource(context, R.drawable.shortcut_one_android));
                    rank += 4;
                    break;
                case "mss_camera_galtalor_1":
                case "mss_camera":
                case "sp_indoor_cam1":
                    builder.setIcon(Icon.createWithResource(context, R.drawable.shortcut_security_camera_android));
                    break;
                case "sp_outdoor_cam1":
                    builder.setIcon(Icon.createWithResource(context, R.drawable.shortcut_soc_android));
                    break;
            }
            builder.setRank(rank); // Shortcut ranking is significant: it’s how the Launcher determines which shortcuts to show.
            shortcutInfos.put(id, builder.build());
        }

        // A shortcut already published with a matching id is moved from the map into the update
        // list. This leaves only the new shortcuts in the map for addDynamicShortcuts.
        for (ShortcutInfo shortcut : shortcutManager.getDynamicShortcuts()) {
            if (!shortcutInfos.containsKey(shortcut.getId())) {
                removeList.add(shortcut.getId());
            } else {
                updateList.add(shortcutInfos.remove(shortcut.getId()));
            }
        }
        // Removal comes before adding, so stale shortcuts do not count against the manager's limit
        // on dynamic shortcuts when the new ones are added.
        shortcutManager.removeDynamicShortcuts(removeList);
        shortcutManager.addDynamicShortcuts(new ArrayList(shortcutInfos.values()));
        shortcutManager.updateShortcuts(updateList);
    }

    /**
     * The device id and site id are joined with no separator.
     */
    private static String buildShortcutId(LorvivikProtectDevice device) {
        return device.getDeviceId() + device.getSiteId();
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void createAndUpdateShortcutsForCurrentSite(@NonNull final String tag) {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // With no current site, or when the user has neither the admin nor the owner profile,
        // every dynamic shortcut is removed and nothing is built.
        if (site == null || !(site.hasProfileEnabled("admin") || site.hasProfileEnabled("owner"))) {
            ApplicationBuzz.getContext().getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
            return;
        }
        // An empty device list triggers an API fetch, and the shortcuts are then updated later,
        // inside the success callback.
        if (site.getDevices().isEmpty()) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId()).subscribe(new ApiCallback() {
                @Override
                public void onApiSuccess(@NonNull Object s) {
                    // The callback result is cast to a device item list without a check.
                    final LorvivikProtectItems<LorvivikProtectDevice> items = (LorvivikProtectItems<LorvivikProtectDevice>) s;
                    updateSiteShortcuts(site, items.getItems());
                }

                @Override
                public @NonNull
                String getTag() {
                    // Returns the caller's tag so the request can be identified by that tag.
                    return tag;
                }
            });
        } else {
            updateSiteShortcuts(site, site.getDevices());
        }
    }
}

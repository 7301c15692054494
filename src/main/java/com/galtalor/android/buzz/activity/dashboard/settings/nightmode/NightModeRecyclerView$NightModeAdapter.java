package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationRecyclerView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectPir;
import com.lorvivik.protect.sdk.model.LorvivikProtectSic;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recycler view used in {@link NightModeSettingsFragment}.
 *
 * @see #NightModeRecyclerView$NightModeAdapter(RecyclerView, FragmentHolder)
 * @see #refresh(LorvivikProtectSite)
 */
class NightModeRecyclerView$NightModeAdapter extends RecyclerView.Adapter {

    private RecyclerView recyclerView;
    /**
     * Holds the rows in display order; positions reported by the RecyclerView index into this
     * list.
     */
    private List<LorvivikProtectDevice> devices = new ArrayList<>();
    private FragmentHolder fragmentHolder;

    /**
     * Construct the adapter with a RecyclerView to which it will be attached to and a
     * fragmentHolder to forward switch events.
     * @param recyclerView Recycler view on which adapter will be attached.
     * @param fragmentHolder fragment holder that will received adapter switch events.
     */
    NightModeRecyclerView$NightModeAdapter(RecyclerView recyclerView, FragmentHolder fragmentHolder) {
        super();
        this.recyclerView = recyclerView;
        this.fragmentHolder = fragmentHolder;
    }

    /**
     * Helper to add devices (product) of required product type inside
     * the targeted list.
     * @param list target list to fill.
     * @param site source of the devices.
     * @param type the product type to be filled.
     */
    private void addDevicesOfType(@NonNull List<LorvivikProtectDevice> list,
            @NonNull LorvivikProtectSite site,
            Class<? extends LorvivikProtectDevice> type) {
        // This sorts the list returned by the site in place, and the sort is repeated for every
        // type added by refresh.
        List<LorvivikProtectDevice> items = site.getDevices();
        Collections.sort(items, LorvivikProtectDevice.COMPARATOR_LABEL_ASC);
        for (LorvivikProtectDevice item : items) {
            // isInstance also matches subclasses, so a device that is an instance of two listed
            // types would appear twice.
            if (type.isInstance(item)) {
                list.add(item);
            }
        }
    }

    /**
     * Handle night mode switch toggled (called by the {@link NightModeRecyclerView$ItemViewHolder}).
     * Sends the new night mode setting of the device to the server.
     * @param itemViewHolder view holder from which event has been triggered.
     * @param buttonView button view (similar to itemViewHolder.switchEnabled)
     * @param isChecked true if switch has been turned on.
     */
    public void onNightModeToggled(NightModeRecyclerView$ItemViewHolder itemViewHolder,
            CompoundButton buttonView, boolean isChecked) {
        // The position can be -1 when the row is detached or changing, which the range check below
        // rejects.
        int pos = recyclerView.getChildAdapterPosition(itemViewHolder.itemView);
        // Only a switch that disagrees with the stored setting triggers a request, so silent
        // rebinds or repeated events with the same state send nothing.
        if (pos >= 0 && pos < devices.size() &&
                isChecked != devices.get(pos).getSettings().getGlobal().isNightModeEnabled()) {
            LorvivikProtectDevice device = devices.get(pos);
            boolean checked = buttonView.isChecked();
            NightModeSettingsFragment fragment = fragmentHolder.fragment;
            UpdaterDeviceSettings settings = new UpdaterDeviceSettings().setNightModeEnabled(checked);
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                // Without a current site the toggle is dropped and the switch keeps its new state
                // until the next refresh.
                LorvivikProtect.getApi().user.deviceChangeSettings(site.getSiteId(), device.getDeviceId(), settings)
                        .subscribe(new NightModeChangeCallback(fragment));
            }
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NightModeRecyclerView$ItemViewHolder itemHolder = (NightModeRecyclerView$ItemViewHolder) holder;
        LorvivikProtectDevice device = devices.get(position);

        itemHolder.label.setText(device.getLabel());
        // The value is set silently before the listener is replaced, so binding a recycled row
        // does not fire the previous row's listener.
        itemHolder.switchEnabled.setCheckedSilent(
                device.getSettings().getGlobal().isNightModeEnabled());
        itemHolder.switchEnabled.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onNightModeToggled(itemHolder, buttonView, isChecked));
        MyInstallationRecyclerView.INSTANCE.setDevicePicture(device, itemHolder.pic);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_night_mode_device, parent, false);
        return new NightModeRecyclerView$ItemViewHolder(view);
    }

    /**
     * Refresh the view
     */
    public void refresh(@NonNull LorvivikProtectSite site) {
        // The order of the calls below fixes the grouping on screen: cameras first, motion sensors
        // last, each group sorted by label.
        devices.clear();
        addDevicesOfType(devices, site, LorvivikProtectCamera.class);
        addDevicesOfType(devices, site, LorvivikProtectSic.class);
        addDevicesOfType(devices, site, LorvivikProtectAllInOne.class);
        addDevicesOfType(devices, site, LorvivikProtectSoc.class);
        addDevicesOfType(devices, site, LorvivikProtectTag.class);
        addDevicesOfType(devices, site, LorvivikProtectPir.class);
        // A full reload because devices may be added, removed or reordered by any update.
        notifyDataSetChanged();
    }
}

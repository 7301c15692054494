/*
 * Shows nearby Wi-Fi scan results as a vertical list, one row per network name, and passes a
 * tapped row to an optional listener. fill keeps only the strongest entry for each non-empty SSID
 * and orders those entries with WifiSignalComparator. It then gives the new list to the adapter,
 * whose rows show the name and a signal bar. One click listener shared by all rows maps the tapped
 * view back to its item and calls the registered OnWifiClickListener.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class WifiRecyclerView extends RecyclerView {

    /**
     * Null until setOnWifiClickListener runs; taps are dropped while it is null.
     */
    @Nullable
    private OnWifiClickListener wifiClickListener;



    public interface OnWifiClickListener {

        void onClick(ScanResult wifi);
    }

    @NonNull
    private final WifiAdapter adapter = new WifiAdapter(new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = getChildAdapterPosition(v);
            // Guards against a position of -1 for a detached row and against a position past the
            // end after the list shrank.
            if (wifiClickListener != null && position >= 0 && position < Objects.requireNonNull(getAdapter()).getItemCount()) {
                wifiClickListener.onClick(adapter.getItem(position));
            }
        }
    });

    public WifiRecyclerView(Context context) {
        this(context, null);
    }

    public WifiRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayoutManager(new LinearLayoutManager(context));
        setHasFixedSize(true);
        setAdapter(adapter);
    }

    public void fill(@NonNull List<ScanResult> wifis) {

        // Using a map to avoid duplicates
        HashMap<String, ScanResult> wifiMap = new HashMap<>();

        // Allows to keep only the network with the most signal for each SSID
        for (ScanResult scanResult : wifis) {
            // Results with an empty SSID are dropped and never shown.
            if (scanResult.SSID.length() > 0) {
                if (wifiMap.containsKey(scanResult.SSID)) {
                    final ScanResult previousWifi = wifiMap.get(scanResult.SSID);
                    // The strict comparison keeps the earlier entry on a tie. For example, "Home"
                    // at -70 and then at -55 leaves the -55 entry, while a later "Home" that is
                    // also at -55 does not replace it.
                    if (previousWifi != null && scanResult.level > previousWifi.level) {
                        wifiMap.put(scanResult.SSID, scanResult);
                    }
                } else {
                    wifiMap.put(scanResult.SSID, scanResult);
                }
            }
        }

        // A new list is built, so the adapter does not keep the caller's scan list.
        ArrayList<ScanResult> result = new ArrayList<>(wifiMap.values());
        Collections.sort(result, WifiSignalComparator.INSTANCE);

        adapter.setItems(result);
        // A full refresh is needed because both the content and the order may differ from the
        // previous fill.
        adapter.notifyDataSetChanged();
    }

    public void setOnWifiClickListener(@Nullable OnWifiClickListener l) {
        wifiClickListener = l;
    }

    public static class WifiViewHolder extends ViewHolder {

        @BindView(butterknife.R.id.text)
        TextView ssid;
        @BindView(R.id.wifi_signal)
        ProgressBar signal;

        WifiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private static class WifiAdapter extends Adapter {

        @NonNull
        private List<ScanResult> items;
        @NonNull
        private View.OnClickListener clickListener;

        WifiAdapter(@NonNull View.OnClickListener clickListener) {
            this.items = new ArrayList<>();
            this.clickListener = clickListener;
        }

        void setItems(List<ScanResult> items) {
            this.items = items;
        }

        ScanResult getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            WifiViewHolder h = (WifiViewHolder) holder;
            ScanResult item = items.get(position);
            h.ssid.setText(item.SSID);
            // calculateSignalLevel with 6 levels returns 0 to 5, which is multiplied by 106 here;
            // for example, bucket 2 gives progress 212.
            h.signal.setProgress(WifiManager.calculateSignalLevel(item.level, 6) * 106);
        }

        @NotNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v = layoutInflater.inflate(R.layout.recyclerview_wifi_item, parent, false);
            // All rows share one listener that finds the position when a row is tapped.
            v.setOnClickListener(clickListener);
            return new WifiViewHolder(v);
        }
    }
}

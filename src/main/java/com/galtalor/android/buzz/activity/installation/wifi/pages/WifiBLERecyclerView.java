/*
 * Shows Wi-Fi networks reported over BLE as a vertical list and passes a tapped row to an optional
 * listener. Callers supply the networks through fill, which takes the list as given, with no
 * filtering or sorting. They register an OnWifiClickListener to learn which entry was chosen. Each
 * row shows the network name and a signal bar. One click listener, created with the adapter and
 * shared by all rows, maps a tapped row view back to its position and item.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages;

import android.content.Context;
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
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class WifiBLERecyclerView extends RecyclerView {

    /**
     * Null until setOnWifiClickListener is called; taps are ignored while it is null.
     */
    @Nullable
    private OnWifiClickListener wifiClickListener;



    public interface OnWifiClickListener {

        void onClick(WifiScanResultBLE wifi);
    }

    @NonNull
    private final WifiAdapter adapter = new WifiAdapter(new OnClickListener() {
        @Override
        public void onClick(View v) {
            // getChildAdapterPosition can return -1 for a view no longer tied to a position, and
            // the range check below filters that out.
            int position = getChildAdapterPosition(v);
            if (wifiClickListener != null && position >= 0 && position < Objects.requireNonNull(getAdapter()).getItemCount()) {
                wifiClickListener.onClick(adapter.getItem(position));
            }
        }
    });

    public WifiBLERecyclerView(Context context) {
        this(context, null);
    }

    public WifiBLERecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiBLERecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayoutManager(new LinearLayoutManager(context));
        setHasFixedSize(true);
        setAdapter(adapter);
    }

    /**
     * The adapter keeps this list object itself, not a copy, so later changes to it are only shown
     * after another fill or notify.
     */
    public void fill(@NonNull List<WifiScanResultBLE> wifis) {
        adapter.setItems(wifis);
        // The whole data set is reported as changed because the list is replaced in one step.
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
        private List<WifiScanResultBLE> items;
        @NonNull
        private View.OnClickListener clickListener;

        WifiAdapter(@NonNull View.OnClickListener clickListener) {
            this.items = new ArrayList<>();
            this.clickListener = clickListener;
        }

        void setItems(List<WifiScanResultBLE> items) {
            this.items = items;
        }

        WifiScanResultBLE getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            WifiViewHolder h = (WifiViewHolder) holder;
            WifiScanResultBLE item = items.get(position);
            h.ssid.setText(item.getSsidAsString());
            // calculateSignalLevel with 6 levels gives a bucket from 0 to 5, which is multiplied
            // by 16, so an RSSI in bucket 3 sets progress 48.
            h.signal.setProgress(WifiManager.calculateSignalLevel(item.getRssi(), 6) * 16);
        }

        @NotNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v = layoutInflater.inflate(R.layout.recyclerview_wifi_item, parent, false);
            // Every row shares the view's click listener, which works out the position at tap
            // time.
            v.setOnClickListener(clickListener);
            return new WifiViewHolder(v);
        }
    }
}

/*
 * Image view that shows one of five signal icons. It starts at the 50 icon, and setLevel picks a
 * new icon from a numeric value.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtalor.android.buzz.R;

public class SignalIndicatorImageView extends AppCompatImageView {

    public SignalIndicatorImageView(Context context) {
        super(context);
        setImageResource(R.drawable.ic_range50);
    }

    public SignalIndicatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_range50);
    }

    public SignalIndicatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.ic_range50);
    }

    /**
     * Value ranges: 75 and above show range100, 50–74 show range75, 25–49 show range50, 1–24 show
     * range25, and 0 or below show range0. For example, 60 shows range75.
     */
    public void setLevel(int rssi) {
        if (rssi >= 75) {
            setImageResource(R.drawable.ic_range100);
        } else if (rssi >= 50) {
            setImageResource(R.drawable.ic_range75);
        } else if (rssi >= 25) {
            setImageResource(R.drawable.ic_range50);
        } else if (rssi >= 1) {
            setImageResource(R.drawable.ic_range25);
        } else {
            setImageResource(R.drawable.ic_range0);
        }
    }
}

package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtalor.android.buzz.R;

/**
 * Shows one of four Wi-Fi icons. It starts at two bars until a level is set.
 */
public class WifiIndicatorImageView extends AppCompatImageView {

    public WifiIndicatorImageView(Context context) {
        super(context);
        setImageResource(R.drawable.ic_wifi2);
    }

    public WifiIndicatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_wifi2);
    }

    public WifiIndicatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.ic_wifi2);
    }

    /**
     * Wi-Fi quality of a Link, in percent [0-100].
     */
    public void setLevelLink(int percent) {
        // Links and cameras share the same thresholds in setLevel.
        setLevel(percent);
    }

    /**
     * Wi-Fi quality of a camera, in percent [0-100].
     */
    public void setLevelVideoDevice(int percent) {
        setLevel(percent);
    }

    /**
     * Levels from 75 up show full, 50 to 74 two bars, 26 to 49 one bar, and 25 or less (a poor
     * signal for the SDK) none.
     */
    private void setLevel(int percent) {
        // Nothing clamps the input: 120 still shows full bars and -5 shows none. Exactly 75 and 50
        // round up to the higher icon.
        if (percent >= 75) {
            setImageResource(R.drawable.ic_wifi3);
        } else if (percent >= 50) {
            setImageResource(R.drawable.ic_wifi2);
        } else if (percent > 25) {
            setImageResource(R.drawable.ic_wifi1);
        } else {
            setImageResource(R.drawable.ic_wifi0);
        }
    }
}

package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtalor.android.buzz.R;

/**
 * The widget to display a battery level of different device.
 */
public class BatteryIndicatorImageView extends AppCompatImageView {


    public BatteryIndicatorImageView(Context context) {
        super(context);
        setImageResource(R.drawable.ic_battery_3);
    }

    public BatteryIndicatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_battery_3);
    }

    public BatteryIndicatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.ic_battery_3);
    }

    /**
     * Adjust level as the formula :
     * Level > 75% : Battery Level 1
     * Level > 50% : Battery Level 2
     * Level > 25% : Battery Level 3
     * Level >= 1% : Battery Level 4
     * Otherwise : Battery Level 5
     */
    public void setLevelFromCloud(int level) {
        // Level 1 is the fullest icon and 5 the emptiest; levels of 0 or below, including negative
        // values, show the emptiest icon.
        if (level > 75) {
            setImageResource(R.drawable.ic_battery_1);
        } else if (level > 50) {
            setImageResource(R.drawable.ic_battery_2);
        } else if (level > 25) {
            setImageResource(R.drawable.ic_battery_3);
        } else if (level >= 1) {
            setImageResource(R.drawable.ic_battery_4);
        } else {
            setImageResource(R.drawable.ic_battery_5);
        }
    }

    /**
     * The warning range, 25 or below, matches levels 3 through 5 of the icon scale above.
     */
    public static boolean shouldDisplayWarning(int level) {
        return level <= 25;
    }
}

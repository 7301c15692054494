/*
 * Colour utilities for tinting. adjustAlpha scales a colour's alpha channel, isColorDark rates a
 * colour by weighted luminance, and resolveColor reads a colour attribute from the current theme.
 * getDisabledColor combines these to pick a faded black or white that suits the theme's primary
 * text colour. setTint uses the result to build a four-state tint list for a CheckBox button.
 */
package com.galtalor.android.buzz.common.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.CheckBox;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.galtalor.android.buzz.R;

public class TintHelper {


    @ColorInt
    public static int adjustAlpha(@ColorInt int color, float factor) {
        // The alpha is scaled and rounded, so an opaque colour with factor 0.3 gets round(255 ×
        // 0.3) = round(76.5) = 77.
        int alpha = Math.round((float) Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static boolean isColorDark(@ColorInt int color) {
        // Weighted luminance of the RGB channels. The colour counts as dark when darkness is at
        // least 0.5; for example, pure red gives 1 − 0.299 = 0.701, which is dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    @ColorInt
    public static int getDisabledColor(Context context) {
        // Dark primary text yields black at 30% alpha, and anything else yields white at 30%
        // alpha. With no theme colour, resolveColor's fallback 0 has zero RGB, so it counts as
        // dark.
        return isColorDark(resolveColor(context, android.R.attr.textColorPrimary)) ? adjustAlpha(Color.BLACK, 0.3f) : adjustAlpha(Color.WHITE, 0.3f);
    }

    @ColorInt
    public static int resolveColor(Context context, @AttrRes int attr) {
        return resolveColor(context, attr, 0);
    }

    @ColorInt
    public static int resolveColor(Context context, @AttrRes int attr, int fallback) {
        // The TypedArray is recycled in the finally block on both return paths. The fallback is
        // returned when the attribute is absent or when getColor throws
        // UnsupportedOperationException.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } catch (UnsupportedOperationException e) {
            return fallback;
        } finally {
            a.recycle();
        }
    }

    public static final int abc_btn_check_material = R.animator.linear_indeterminate_line1_head_interpolator;

    public static void setTint(@NonNull CheckBox checkBox, @ColorInt int color) {
        final int disabledColor = getDisabledColor(checkBox.getContext());

        // Enabled and unchecked uses the theme colour of the same attribute id as
        // colorControlNormal, and enabled and checked uses the given colour. Both disabled states
        // share the faded disabled colour.
        checkBox.setButtonTintList(new ColorStateList(new int[][]{
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked}
        }, new int[]{
                TintHelper.resolveColor(checkBox.getContext(), 2130772138),
                color,
                disabledColor,
                disabledColor
        }));
    }

    public static final int colorControlNormal = 2130772138;
}

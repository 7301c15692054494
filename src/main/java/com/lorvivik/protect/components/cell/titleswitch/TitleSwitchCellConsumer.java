/*
 * Applies resource ids from a stream to a TitleSwitchCell: kind 0 writes the title text view, kind
 * 1 calls setSubtitle, and any other kind throws NullPointerException.
 */
package com.lorvivik.protect.components.cell.titleswitch;

import android.widget.TextView;

import com.lorvivik.protect.components.R;

import io.reactivex.functions.Consumer;

/**
 *
 * A class implementing the {@link Consumer} interface to work with the {@link TitleSwitchCell}.
 *
 */
public final class TitleSwitchCellConsumer<T> implements Consumer {

    public final Object cell;
    public final int kind;

    public TitleSwitchCellConsumer(int kind, Object cell) {
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final void accept(Object valRsc) {
        // Values must be Integers, or the cast in either branch throws ClassCastException; the
        // card likewise must be a TitleSwitchCell.
        switch (kind) {
            case 0:
                ((TitleSwitchCell) cell).setTextRsc((Integer) valRsc, (TextView) ((TitleSwitchCell) cell).findViewById(R.id.tscTitle));
                break;
            case 1:
                ((TitleSwitchCell) cell).setSubtitle((Integer) valRsc);
                break;
            default:
                throw null;
        }
    }
}
